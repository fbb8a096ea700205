/*
 * Connects MainActivity's fields and click methods to the views under source, and undoes this in
 * unbind. The constructor fills the seven view fields and wires the four buttons, keeping the
 * button views so that unbind can detach their listeners.
 */
package co.brivedex.xizmat.features.activities.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

/**
 * Binds MainActivity's lists and labels and routes its four buttons.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is caught.
     */
    private MainActivity target;

    private View dateView;
    private View nextDateView;
    private View orderView;
    private View messagesView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source,
        // naming the field given in quotes; a view of another type also fails with an error.
        target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
        target.rvSubServices = Utils.findRequiredViewAsType(source, R.id.rvSubServices, "field 'rvSubServices'", RecyclerView.class);
        target.rvServitors = Utils.findRequiredViewAsType(source, R.id.rvServitors, "field 'rvServitors'", RecyclerView.class);
        target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnDate, "method 'pickDate'");
        dateView = view;
        // DebouncingOnClickListener drops further clicks until the next main-thread frame, so a
        // quick double tap runs pickDate only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNextDate, "method 'pickNextDate'");
        nextDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickNextDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrder, "method 'order'");
        orderView = view;
        // The same guard keeps a double tap from sending two orders.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMessages, "method 'messages'");
        messagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.messages();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields and listeners to null drops the references between the activity and
        // its views.
        target.rvCategories = null;
        target.rvServices = null;
        target.rvSubServices = null;
        target.rvServitors = null;
        target.rvWallet = null;
        target.txtTotal = null;
        target.txtDate = null;

        dateView.setOnClickListener(null);
        dateView = null;
        nextDateView.setOnClickListener(null);
        nextDateView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        messagesView.setOnClickListener(null);
        messagesView = null;
    }
}
