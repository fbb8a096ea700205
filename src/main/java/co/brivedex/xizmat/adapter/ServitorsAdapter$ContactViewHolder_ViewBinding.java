/*
 * Looks up the five view fields of a ServitorsAdapter row holder in its inflated row and nulls
 * them again on unbind. Each lookup is a required, type-checked ButterKnife lookup that throws if
 * the id is absent or the view has another type. The holder's rate text is read once from string
 * resources through the row's context. A second unbind throws IllegalStateException.
 */
package co.brivedex.xizmat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

import com.wang.avi.AVLoadingIndicatorView;

public class ServitorsAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ServitorsAdapter.ContactViewHolder holder;

  public ServitorsAdapter$ContactViewHolder_ViewBinding(ServitorsAdapter.ContactViewHolder holder,
      View source) {
    this.holder = holder;

    holder.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    holder.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    holder.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    holder.Loading = Utils.findRequiredViewAsType(source, R.id.Loadingsss, "field 'Loading'", AVLoadingIndicatorView.class);
    holder.layout = Utils.findRequiredViewAsType(source, R.id.ConstraintLayout2, "field 'layout'", ConstraintLayout.class);
    // rate is a plain string, not a view, and unbind below leaves it set.
    holder.rate = source.getContext().getResources().getString(R.string.rate);
  }

  @Override
  public void unbind() {
    ServitorsAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.txt_rate = null;
    holder.img_header = null;
    holder.radioButton = null;
    holder.Loading = null;
    holder.layout = null;
  }
}
