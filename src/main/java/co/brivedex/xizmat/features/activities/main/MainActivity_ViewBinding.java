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
    private MainActivity target;

    private View[] buttons;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
        target.rvSubServices = Utils.findRequiredViewAsType(source, R.id.rvSubServices, "field 'rvSubServices'", RecyclerView.class);
        target.rvServitors = Utils.findRequiredViewAsType(source, R.id.rvServitors, "field 'rvServitors'", RecyclerView.class);
        target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        buttons = new View[]{
                Utils.findRequiredView(source, R.id.btnDate, "method 'pickDate'"),
                Utils.findRequiredView(source, R.id.btnNextDate, "method 'pickNextDate'"),
                Utils.findRequiredView(source, R.id.btnOrder, "method 'order'"),
                Utils.findRequiredView(source, R.id.btnMessages, "method 'messages'")};
        Runnable[] actions = {target::pickDate, target::pickNextDate, target::order, target::messages};
        for (int i = 0; i < buttons.length; i++) {
            Runnable action = actions[i];
            buttons[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    action.run();
                }
            });
        }
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCategories = null;
        target.rvServices = null;
        target.rvSubServices = null;
        target.rvServitors = null;
        target.rvWallet = null;
        target.txtTotal = null;
        target.txtDate = null;

        for (View button : buttons) button.setOnClickListener(null);
        buttons = null;
    }
}
