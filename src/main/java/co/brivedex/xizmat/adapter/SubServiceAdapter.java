/*
 * Lists the subservices of a service as rows that show only their title. setSubservices keeps the
 * caller's list and redraws all rows. Binding sets the title text and adds no click handling.
 */
package co.brivedex.xizmat.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailService;
import co.brivedex.xizmat.R;

import java.util.ArrayList;
import java.util.List;

public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceAdapter.ContactViewHolder> {

    private List<DetailService.Subservices> subservices = new ArrayList<>();

    /**
     * A null list is allowed and yields zero rows through getItemCount.
     */
    public void setSubservices(List<DetailService.Subservices> subservices) {
        this.subservices = subservices;
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subservice, parent, false);
        return new ContactViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        contactViewHolder.bindSubservice(subservices.get(i));
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return subservices == null ? 0 : subservices.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        private ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bindSubservice(DetailService.Subservices itemContact) {
            // Nothing else is bound, so the row shows only getTitle.
            title.setText(itemContact.getTitle());
        }
    }
}
