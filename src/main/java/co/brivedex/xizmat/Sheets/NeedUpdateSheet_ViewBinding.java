/*
 * Attaches NeedUpdateSheet's title field to its view and routes the cancel and update buttons to
 * the sheet's cancel and Update methods, each through a debouncing listener. unbind clears the
 * title and both listeners and may run only once; a second call throws IllegalStateException.
 */
package co.brivedex.xizmat.Sheets;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

public class NeedUpdateSheet_ViewBinding implements Unbinder {
    private NeedUpdateSheet target;

    private View cancelView;
    private View updateView;

    public NeedUpdateSheet_ViewBinding(final NeedUpdateSheet target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        // The cancel button is looked up only for its click; no sheet field holds it, so
        // cancelView keeps it so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.update, "method 'Update'");
        updateView = view;
        // Taps made before the debouncing listener re-enables itself are ignored, so a quick
        // double tap calls Update once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Update();
            }
        });
    }

    @Override
    public void unbind() {
        NeedUpdateSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        // Both listeners are detached so the buttons no longer call into the sheet after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
