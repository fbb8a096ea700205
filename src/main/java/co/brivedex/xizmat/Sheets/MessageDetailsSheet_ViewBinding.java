/*
 * Connects MessageDetailsSheet's title, date and description fields to the views with matching ids
 * in the inflated layout, and clears them again on unbind. The constructor throws if any of the
 * three is absent or is not an AppCompatTextView. unbind may run once, and a second call throws
 * IllegalStateException.
 */
package co.brivedex.xizmat.Sheets;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

public class MessageDetailsSheet_ViewBinding implements Unbinder {
    private MessageDetailsSheet target;

    public MessageDetailsSheet_ViewBinding(MessageDetailsSheet target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailsSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.date = null;
        target.description = null;
    }
}
