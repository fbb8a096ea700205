/*
 * Shows wallet transactions as rows with an amount title, a time, and a description marked by an
 * up or down arrow. A row shows the increase amount when it is above zero and the decrease amount
 * otherwise. The listener given to the constructor is passed to every bind.
 */
package co.brivedex.xizmat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.xizmat.R;
import co.brivedex.xizmat.core.utils.UpdateHelper;
import co.brivedex.xizmat.contract.wallet.WalletModels;

import java.util.ArrayList;
import java.util.List;

public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.ContactViewHolder> {

    private List<WalletModels.WalletTransaction> walletTransactions = new ArrayList<>();
    private WalletModels.WalletTransactionListener listener;



    public WalletTransactionAdapter(Context context, WalletModels.WalletTransactionListener walletTransactionListener) {
        try {
            this.listener = walletTransactionListener;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * The list is stored without notifying the adapter, so rows already on screen keep their
     * content until a notify call is made.
     */
    public void setTransactions(List<WalletModels.WalletTransaction> walletTransactions) {
        this.walletTransactions = walletTransactions;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallet_transaction, parent, false);
        return new ContactViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        contactViewHolder.bindTransaction(walletTransactions.get(i), listener);

    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return walletTransactions == null ? 0 : walletTransactions.size();
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        TextView txtTime;

        TextView txtDescription;


        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bindTransaction(WalletModels.WalletTransaction transaction, WalletModels.WalletTransactionListener walletTransactionListener) {
            // Prefixing an empty string turns the value into text; a null value shows as "null".
            txtTime.setText("" + transaction.getTime());
            txtDescription.setText("" + transaction.getDescription());

            // The increase amount is turned to text and parsed as a long, so text that is not a
            // whole number throws NumberFormatException. Example: an increase of 2500 shows
            // formatPrice of 2500 with an up arrow. An increase of 0 falls to the else branch and
            // shows the decrease amount with a down arrow.
            if (Long.parseLong(String.valueOf(transaction.getIncreaseAmount())) > 0) {
                title.setText(UpdateHelper.formatPrice(String.valueOf(transaction.getIncreaseAmount())) + " \u0631\u064a\u0627\u0644 ");
                // The arrow drawable goes at the right end of the description text, and the other
                // three sides get none.
                txtDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_color, 0);
            } else {
                title.setText(UpdateHelper.formatPrice(String.valueOf(transaction.getDecreaseAmount())) + " \u0631\u064a\u0627\u0644  ");
                txtDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_color, 0);
            }

        }

    }
}
