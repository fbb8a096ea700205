/*
 * Fills the six view fields of a ServicesAdapter row holder from its inflated row, and clears them
 * again. The constructor looks each view up by id with ButterKnife's required lookup, which throws
 * if a view is missing or has another type. unbind nulls the same fields. A binder can be unbound
 * only once, because a second unbind throws IllegalStateException.
 */
package co.brivedex.xizmat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

public class ServicesAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ServicesAdapter.ContactViewHolder holder;

  public ServicesAdapter$ContactViewHolder_ViewBinding(ServicesAdapter.ContactViewHolder holder,
      View source) {
    this.holder = holder;

    // The quoted field name appears only in the exception message when a lookup fails.
    holder.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    holder.detail = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'detail'", TextView.class);
    holder.btn_add = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'btn_add'", ImageView.class);
    holder.btn_minus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'btn_minus'", ImageView.class);
    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    holder.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCnt, "field 'txtCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicesAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.detail = null;
    holder.btn_add = null;
    holder.btn_minus = null;
    holder.imgLogo = null;
    holder.txtCount = null;
  }
}
