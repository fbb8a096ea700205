/*
 * Shows subcategories as rows with a title, a description and an icon loaded through Glide, and
 * forwards row taps to a CategoryClickListener. setCategories swaps in the caller's list and
 * redraws every row. Each bind refills the views and replaces the row's click handler.
 */
package co.brivedex.xizmat.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.xizmat.Models.thisProjectSequnceModel.Category;
import co.brivedex.xizmat.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ContactViewHolder> {

    private RequestManager requestManager;
    private CategoryClickListener categoryListener;
    private List<Category.Results> categories = new ArrayList<>();

    /**
     * Holders take the listener when they are created, so this must run before rows are first
     * created; later calls do not reach existing holders.
     */
    public void setCategoryListener(CategoryClickListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public SubCategoryAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * The list is kept by reference; a null list gives zero rows through getItemCount.
     */
    public void setCategories(List<Category.Results> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sub_category, parent, false);
        return new ContactViewHolder(itemView, categoryListener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        contactViewHolder.bindCategory(categories.get(i));
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();

    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView txtDesc;
        ImageView imgLogo;

        private final CategoryClickListener clickListener;

        private ContactViewHolder(View itemView, CategoryClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
        }

        @SuppressLint("SetTextI18n")
        void bindCategory(Category.Results itemContact) {
            title.setText(itemContact.getTitle());
            // The icon is loaded asynchronously by the adapter's Glide RequestManager into the
            // logo view.
            requestManager
                    .load(itemContact.getIcon())
                    .into(imgLogo);
            txtDesc.setText(itemContact.getDescription());

            // Uses the listener captured at creation; if that was null, a tap throws
            // NullPointerException.
            itemView.setOnClickListener(v -> clickListener.onCategoryClick(itemContact));
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(Category.Results categories);
    }
}
