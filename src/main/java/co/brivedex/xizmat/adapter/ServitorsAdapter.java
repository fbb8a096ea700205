/*
 * Lists servitors as single-choice rows with a radio button, a name, a rate line and a header
 * image. selectedPosition holds the chosen row and starts at -1 for none. A tap on a row or its
 * radio button records that row, rebinds all rows, and marks only that servitor as selected in the
 * model list. Each holder also listens to the app event bus for Boolean values that dim or restore
 * its layout. setItems swaps the list wholesale, while updateItems applies a remove, insert,
 * reorder pass.
 */
package co.brivedex.xizmat.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.xizmat.App;
import co.brivedex.xizmat.Models.profile.DateRequest;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.ServitorsResponse;
import co.brivedex.xizmat.R;
import co.brivedex.xizmat.core.utils.UpdateHelper;

import com.wang.avi.AVLoadingIndicatorView;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ServitorsAdapter extends RecyclerView.Adapter<ServitorsAdapter.ContactViewHolder> {
    private final String TAG = ServitorsAdapter.class.getSimpleName();
    private RequestManager requestManager;
    private List<ServitorsResponse.Servitor> servitors = new ArrayList<>();
    private int selectedPosition = -1;

    public ServitorsAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Stores the caller's list itself, so the update passes below edit that same list.
     */
    public void setItems(List<ServitorsResponse.Servitor> servitors) {
        this.servitors = servitors;
        notifyDataSetChanged();
    }

    private void insertItem(int position, ServitorsResponse.Servitor contact) {
        servitors.add(position, contact);
        notifyItemInserted(position);
    }

    private void removeItemAt(int position) {
        servitors.remove(position);
        notifyItemRemoved(position);
    }

    private void moveItem(int fromPosition, int toPosition) {
        final ServitorsResponse.Servitor model = servitors.remove(fromPosition);
        servitors.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Matching uses equals. Example: current [A,B], new [B,C]. A is removed, leaving [B]. C is
     * inserted at index 1, giving [B,C]. No move is needed.
     */
    public void updateItems(List<ServitorsResponse.Servitor> servitors) {
        removeStaleItems(servitors);
        addMissingItems(servitors);
        reorderItems(servitors);
    }

    private void removeStaleItems(List<ServitorsResponse.Servitor> servitors) {

        // Walks backwards so a removal does not shift items still to be checked.
        for (int i = this.servitors.size() - 1; i >= 0; i--) {

            final ServitorsResponse.Servitor model = this.servitors.get(i);

            if (!servitors.contains(model)) {
                removeItemAt(i);
            }
        }
    }

    private void addMissingItems(List<ServitorsResponse.Servitor> models) {
        final int count = models.size();

        for (int i = 0; i < count; i++) {
            final ServitorsResponse.Servitor model = models.get(i);
            if (!servitors.contains(model)) {
                insertItem(i, model);
            }
        }
    }

    private void reorderItems(List<ServitorsResponse.Servitor> models) {
        // From the last target index down, each item found in the list is moved to its index in
        // the new list.
        for (int toPosition = models.size() - 1; toPosition >= 0; toPosition--) {
            final ServitorsResponse.Servitor model = models.get(toPosition);
            final int fromPosition = this.servitors.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_servitor, parent, false);
        return new ContactViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ContactViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // bindItem renews the event bus subscription and fills the rate and image; the name goes
        // on the radio button's text.
        holder.bindItem(servitors.get(i));
        holder.radioButton.setText("" + servitors.get(i).getName());

        // While nothing is selected, the row layout is disabled; once a row is chosen, the
        // checked-change listener below drives it.
        if (selectedPosition == -1)
            holder.layout.setEnabled(false);

        holder.radioButton.setChecked(i == selectedPosition);
        // The lambda captures i, so a tap records the position this row was bound at.
        View.OnClickListener clickListener = v -> {
            selectedPosition = i;
            notifyDataSetChanged();
            // Single choice: the tapped servitor is selected and every other one is cleared.
            for (int j = 0; j < servitors.size(); j++) servitors.get(j).setSelected(j == i);
        };
        holder.itemView.setOnClickListener(clickListener);
        holder.radioButton.setOnClickListener(clickListener);

        // Enables the layout exactly when this row's radio button is checked.
        holder.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> holder.layout.setEnabled(isChecked));
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return servitors == null ? 0 : servitors.size();
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView txt_rate;

        ImageView img_header;

        RadioButton radioButton;

        ConstraintLayout layout;

        AVLoadingIndicatorView Loading;

        String rate;

        /**
         * Event bus subscription for this row. It is disposed before each new bind, so one holder
         * keeps at most one subscription.
         */
        Disposable disposable;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each call replaces this row's subscription to the app event bus. DateRequest events are
         * ignored. Any other value is cast to Boolean, so a different type throws
         * ClassCastException inside the subscriber.
         */
        @SuppressLint({"CheckResult", "SetTextI18n"})
        void bindItem(ServitorsResponse.Servitor servitor) {
            if (disposable != null) disposable.dispose();
            // Subscribed on the io scheduler but observed on the main thread, because the handler
            // changes views.
            disposable = App.getEventBus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {

                Log.d(TAG, "accept: " + value);

                if (!(value instanceof DateRequest)) {
                    if ((Boolean) value) {
                        // On true, the layout is enabled only if this row's radio button is
                        // checked, then shown at full opacity. On false, it is drawn at half
                        // opacity.
                        if (radioButton.isChecked())
                            layout.setEnabled(true);
                        else
                            layout.setEnabled(false);
                        layout.setAlpha(1);
                        UpdateHelper.setViewEnabled(true, layout);
                    } else {
                        layout.setAlpha(0.5f);
                        UpdateHelper.setViewEnabled(false, layout);
                    }
                }
            });
            // The label read from resources, followed by the servitor's rate value.
            txt_rate.setText(rate + " " + servitor.getRate());


            // With an empty image path no load starts, so the view keeps the image it already had.
            if (!servitor.getImage().equals(""))
                requestManager
                        .load(servitor.getImage())
                        .into(img_header);
        }
    }
}
