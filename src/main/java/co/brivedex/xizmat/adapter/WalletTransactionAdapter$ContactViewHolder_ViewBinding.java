/*
 * Fills the title, time and description views of a WalletTransactionAdapter row holder by id, and
 * clears them in unbind. Each lookup is required and type-checked, so it throws if a view is
 * absent or of another class. After one unbind the holder reference is null, so a second call
 * throws IllegalStateException.
 */
package co.brivedex.xizmat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

public class WalletTransactionAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private WalletTransactionAdapter.ContactViewHolder holder;

  public WalletTransactionAdapter$ContactViewHolder_ViewBinding(
      WalletTransactionAdapter.ContactViewHolder holder, View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    holder.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    holder.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletTransactionAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.txtTime = null;
    holder.txtDescription = null;
  }
}
