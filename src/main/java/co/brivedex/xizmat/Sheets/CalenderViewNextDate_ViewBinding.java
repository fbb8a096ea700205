/*
 * Wires CalenderViewNextDate to its inflated layout. The constructor looks up the picker, the date
 * label and the submit button by id into the sheet's fields, routes submit clicks to Submit, and
 * resolves the primary color into ProgressKeepColor. unbind clears those view fields and the click
 * listener. It works once, and a second call throws IllegalStateException.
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

public class CalenderViewNextDate_ViewBinding implements Unbinder {
    private CalenderViewNextDate target;

    private View submitView;

    public CalenderViewNextDate_ViewBinding(final CalenderViewNextDate target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has another type, so a mismatched
        // layout fails here, at bind time.
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'Submit' and method 'Submit'");
        target.Submit = Utils.castView(view, R.id.submit, "field 'Submit'", Button.class);
        submitView = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, so fast
        // repeat taps do not each call Submit.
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
        CalenderViewNextDate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above; ProgressKeepColor
        // is a primitive and is left as it is.
        this.target = null;

        target.datePicker = null;
        target.dateText = null;
        target.Submit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
