/*
 * Static helpers that the screens use for view state, price text and mandatory updates; the
 * private constructor prevents instances.
 */
package co.brivedex.xizmat.core.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

public final class UpdateHelper {

    private UpdateHelper() {
    }

    /**
     * Enables or disables the view and, for a group, every view inside it.
     */
    public static void setViewEnabled(boolean enabled, View view) {
        view.setEnabled(enabled);
        // Recurses depth first, so nested groups are switched down to their deepest views.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabled(enabled, group.getChildAt(i));
            }
        }
    }

    /**
     * Groups the digits by thousands: 1250000 gives 1,250,000.
     */
    public static String formatPrice(String price) {
        // Locale.US fixes the comma and Latin digits whatever the device language; text that is
        // not a whole number makes parseLong throw NumberFormatException.
        return String.format(Locale.US, "%,d", Long.parseLong(price));
    }

    /**
     * A mandatory update that the user declined: this version may not run, so the app closes.
     */
    public static void handleMandatoryUpdate(FragmentActivity activity) {
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity.
        activity.finishAffinity();
    }
}
