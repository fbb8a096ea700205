/*
 * Binds CalenderView to the views of its inflated layout. The constructor fills the sheet's
 * picker, label and button fields by id, connects the submit button's click to Submit, and stores
 * the primary color in ProgressKeepColor. unbind reverses the view and listener part. After one
 * unbind the binder is spent, and calling it again throws IllegalStateException.
 */
package co.brivedex.xizmat.Sheets;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

public class CalenderView_ViewBinding implements Unbinder {
    private CalenderView target;

    private View submitView;

    public CalenderView_ViewBinding(final CalenderView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view's type does not match, so
        // layout mismatches surface at bind time.
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'Submit' and method 'Submit'");
        target.Submit = Utils.castView(view, R.id.submit, "field 'Submit'", Button.class);
        submitView = view;
        // Clicks are debounced: after one is handled, others are ignored until a posted re-enable
        // runs, which keeps a quick double tap from calling Submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Submit();
            }
        });

        target.ProgressKeepColor = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        CalenderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields is what makes a second unbind hit the check above.
        this.target = null;

        target.datePicker = null;
        target.dateText = null;
        target.Submit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
