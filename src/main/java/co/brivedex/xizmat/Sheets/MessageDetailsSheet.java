/*
 * Bottom sheet that shows one notification's title, creation time and HTML description.
 * newInstance stores the notification in the arguments. loadData, run from
 * BaseBottomSheet.onCreate, unwraps it before any view exists. initViews, run after the views are
 * bound, writes it into the three text views.
 */
package co.brivedex.xizmat.Sheets;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.xizmat.App;
import co.brivedex.xizmat.Models.BaseModel.Notifications;
import co.brivedex.xizmat.R;

import org.parceler.Parcels;

public class MessageDetailsSheet extends BaseBottomSheet {


    /**
     * Stays null when the sheet has no arguments; then the views keep their layout text.
     */
    private Notifications notification;
    AppCompatTextView title;
    AppCompatTextView date;
    AppCompatTextView description;


    @Override
    public void loadData() {
        readArguments();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_message_details;
    }

    @Override
    public void releaseData() {

    }

    private void readArguments() {
        // Injection runs a second time here, after BaseBottomSheet.onCreate; the argument's static
        // type, MessageDetailsSheet, decides which inject overload Java picks.
        App.getInstance().getComponent().inject(this);
        if (getArguments() != null) {
            notification = Parcels.unwrap(getArguments().getParcelable("MessageModel"));
        }
    }

    @Override
    public void initViews() {
        bindMessage();
    }

    private void bindMessage() {
        try {
            if (notification != null) {
                title.setText(notification.getTitle());
                date.setText(notification.getCreated_at());
                if (notification.getDescription() != null) {
                    // The description is rendered from HTML markup; a null description leaves the
                    // view's text unchanged.
                    description.setText(Html.fromHtml(notification.getDescription()));
                }
            }
        } catch (Exception e) {
            Log.d("Nesws", "initView: " + e);
        }
    }

    public static MessageDetailsSheet newInstance(Notifications notification) {
        final MessageDetailsSheet msgDetailSheet = new MessageDetailsSheet();
        final Bundle args = new Bundle();
        // The key must match the one read back in readArguments.
        args.putParcelable("MessageModel", Parcels.wrap(notification));
        msgDetailSheet.setArguments(args);
        return msgDetailSheet;
    }
}
