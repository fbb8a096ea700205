/*
 * Shows services as rows with a logo, title, description and a per-row counter that the plus and
 * minus buttons change, and reports the total of all counters to a ServiceCountListener. setItems
 * replaces the whole list. updateItems compares a new list with the current one in three passes
 * (remove, insert, reorder), so RecyclerView gets per-item notifications. Row holders reach the
 * shared results list through the outer adapter. A bind, a count change or an update recomputes
 * the sum over every item.
 */
package co.brivedex.xizmat.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.xizmat.Models.thisProjectSequnceModel.Services;
import co.brivedex.xizmat.R;
import co.brivedex.xizmat.features.fragments.service.ServiceCountListener;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ContactViewHolder> {

    private List<Services.Results> results = new ArrayList<>();
    private RequestManager requestManager;
    private ServiceCountListener countListener;
    private ServiceClickListener clickListener;

    public ServicesAdapter(RequestManager requestManager, ServiceCountListener countListener) {
        try {
            this.requestManager = requestManager;
            this.countListener = countListener;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public void setClickListener(ServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Copies the list so that later edits by the caller do not change the rows. A null argument
     * makes the copy throw; that is caught and leaves an empty list.
     */
    public void setItems(List<Services.Results> results) {

        try {
            this.results = new ArrayList<>(results);
        } catch (Exception ex) {
            this.results = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    private void insertItem(int position, Services.Results contact) {
        results.add(position, contact);
        notifyItemInserted(position);
    }

    private void removeItemAt(int position) {
        results.remove(position);
        notifyItemRemoved(position);
    }

    private void moveItem(int fromPosition, int toPosition) {
        final Services.Results model = results.remove(fromPosition);
        results.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Items are matched with equals. Example: current [A,B,C], new [C,A,D]. Removal leaves [A,C].
     * Insertion puts D at index 2, giving [A,C,D]. Reordering moves A from 0 to 1, giving [C,A,D].
     * The total is reported once, after all three passes.
     */
    public void updateItems(List<Services.Results> categories) {

        removeStaleItems(categories);
        addMissingItems(categories);
        reorderItems(categories);

        countListener.onCountChanged(calculate_number());
    }

    private void removeStaleItems(List<Services.Results> models) {

        // Walks backwards so that removing index i does not shift the items not yet checked.
        for (int i = results.size() - 1; i >= 0; i--) {

            final Services.Results model = results.get(i);

            if (!models.contains(model)) {
                removeItemAt(i);
            }
        }
    }

    private void addMissingItems(List<Services.Results> models) {
        final int count = models.size();

        for (int i = 0; i < count; i++) {
            final Services.Results model = models.get(i);
            // Inserts at the item's index in the new list; the reorder pass then fixes any order
            // this leaves.
            if (!results.contains(model)) {
                insertItem(i, model);
            }
        }
    }

    private void reorderItems(List<Services.Results> models) {
        // Goes from the last target index down and moves each item found to its index in the new
        // list; an item with indexOf -1 is skipped.
        for (int toPosition = models.size() - 1; toPosition >= 0; toPosition--) {

            final Services.Results model = models.get(toPosition);
            final int fromPosition = results.indexOf(model);

            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);
        // The holder keeps the listener present at this point, so setClickListener must run before
        // rows are created for their clicks to reach it.
        return new ContactViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        contactViewHolder.bindItem(contactViewHolder, countListener, results.get(i));
    }

    /**
     * Using the position as the view type means RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView detail;
        ImageView btn_add;
        ImageView btn_minus;
        ImageView imgLogo;
        TextView txtCount;

        private final ServiceClickListener clickListener;

        ContactViewHolder(View itemView, ServiceClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
        }

        /**
         * onBindViewHolder passes this same holder as contactViewHolder. Every bind also reports
         * the total count, so the callback repeats each time a row is bound.
         */
        @SuppressLint("SetTextI18n")
        void bindItem(ContactViewHolder contactViewHolder, ServiceCountListener countListener, Services.Results itemContact) {

            requestManager
                    .load(itemContact.getIcon())
                    .into(imgLogo);

            // Concatenating with an empty string turns the int into text; setText with an int
            // would treat it as a string resource id.
            txtCount.setText(itemContact.getCnt() + "");
            detail.setText(itemContact.getSimple_description());
            title.setText(itemContact.getTitle());
            title.setTag(itemContact.getId());
            updateButtons(contactViewHolder, itemContact.getCnt());

            countListener.onCountChanged(calculate_number());

            // Listeners are replaced on every bind, so they act on the item currently shown.
            itemView.setOnClickListener(v -> clickListener.onServiceClick(itemContact));

            btn_add.setOnClickListener(v -> {
                itemContact.setCnt(itemContact.getCnt() + 1);
                txtCount.setText(itemContact.getCnt() + "");
                updateButtons(contactViewHolder, itemContact.getCnt());
                countListener.onCountChanged(calculate_number());
            });

            btn_minus.setOnClickListener(v -> {
                // Minus stops at zero: a count of 0 stays 0.
                itemContact.setCnt(itemContact.getCnt() <= 0 ? 0 : itemContact.getCnt() - 1);
                txtCount.setText(itemContact.getCnt() + "");
                updateButtons(contactViewHolder, itemContact.getCnt());
                countListener.onCountChanged(calculate_number());
            });

            imgLogo.setOnClickListener(v -> clickListener.onServiceClick(itemContact));

        }
    }

    /**
     * At zero only the plus button shows, with the full-style background. A positive count shows
     * minus and the count text, with the other background. Example: tapping plus at 0 gives 1,
     * which reveals both.
     */
    private static void updateButtons(ContactViewHolder contactViewHolder, int cnt) {

        if (cnt == 0) {
            contactViewHolder.btn_add.setBackgroundResource(R.drawable.selector_pluse_full);
            contactViewHolder.btn_minus.setVisibility(View.GONE);
            contactViewHolder.txtCount.setVisibility(View.GONE);
        } else {
            contactViewHolder.btn_add.setBackgroundResource(R.drawable.selector_pluse);
            contactViewHolder.btn_minus.setVisibility(View.VISIBLE);
            contactViewHolder.txtCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sums getCnt over every item and logs the running total after each one. An empty list gives
     * 0.
     */
    private int calculate_number() {
        int num = 0;
        int size = results.size();
        for (int j = 0; j < size; j++) {
            num = num + results.get(j).getCnt();
            Log.d("numberbadage", "calculate_number: " + num);
        }

        return num;
    }

    public interface ServiceClickListener {
        void onServiceClick(Services.Results results);
    }
}
