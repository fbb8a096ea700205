/*
 * Binds and clears the single title view of a SubServiceAdapter row holder. The lookup is required
 * and type-checked, so a missing or non-TextView txtTitle throws. A second unbind throws
 * IllegalStateException.
 */
package co.brivedex.xizmat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

public class SubServiceAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SubServiceAdapter.ContactViewHolder holder;

  public SubServiceAdapter$ContactViewHolder_ViewBinding(SubServiceAdapter.ContactViewHolder holder,
      View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SubServiceAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
  }
}
