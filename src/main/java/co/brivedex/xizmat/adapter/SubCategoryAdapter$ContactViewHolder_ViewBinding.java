/*
 * Binds the title, description and logo views of a SubCategoryAdapter row holder from its inflated
 * row. The required, type-checked ButterKnife lookups throw when an id is missing or has the wrong
 * type. unbind nulls the three fields and the holder reference, so a second call throws
 * IllegalStateException.
 */
package co.brivedex.xizmat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

public class SubCategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ContactViewHolder holder;

  public SubCategoryAdapter$ContactViewHolder_ViewBinding(SubCategoryAdapter.ContactViewHolder holder,
      View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    holder.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubCategoryAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.txtDesc = null;
    holder.imgLogo = null;
  }
}
