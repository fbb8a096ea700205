/*
 * Tests the app's bottom sheets: the two date sheets on the main screen, the message sheet, and
 * the update sheet that SplashScreen shows when BackendStub reports a newer version. The update
 * tests change the version data before starting SplashScreen. They then follow the permission
 * request, the grant or refusal, and the store or download step after it. Each step is read from
 * Robolectric's records of started intents and download requests.
 */
package co.brivedex.xizmat;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import co.brivedex.xizmat.Models.BaseModel.Notifications;
import co.brivedex.xizmat.Models.profile.DateRequest;
import co.brivedex.xizmat.Sheets.MessageDetailsSheet;
import co.brivedex.xizmat.features.activities.main.MainActivity;
import co.brivedex.xizmat.features.activities.splashScreen.SplashScreen;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SheetsTest extends AppTestBase {

    /** Opens a date sheet from the main screen, picks 5 February 2027 and returns the sheet's root. */
    static View pickDate(MainActivity main, int button, String tag) {
        // The button shows the sheet under the given tag; its views live in the dialog's window,
        // not the activity's.
        click(main.findViewById(button));
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        View root = sheet.requireDialog().getWindow().getDecorView();
        ((DatePicker) root.findViewById(R.id.datePicker)).updateDate(2027, 1, 5);
        return root;
    }

    @Test
    public void dateSheetsFollowThePickerAndPostTheDate() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        List<Object> posted = new ArrayList<>();
        // Collects only DateRequest events from the event bus.
        App.getEventBus().toObservable().filter(event -> event instanceof DateRequest).subscribe(posted::add);
        String[] tags = {"date", "nextDate"};
        int[] buttons = {R.id.btnDate, R.id.btnNextDate};
        for (int i = 0; i < 2; i++) {
            View root = pickDate(main, buttons[i], tags[i]);
            assertEquals("2027/2/5", text(root, R.id.date));
            // Each submit must post exactly one more DateRequest, carrying the shown date, and
            // dismiss its sheet.
            click(root.findViewById(R.id.submit));
            assertEquals(i + 1, posted.size());
            assertEquals("2027/2/5", ((DateRequest) posted.get(i)).getDate());
            assertNull(main.getSupportFragmentManager().findFragmentByTag(tags[i]));
        }
    }

    @Test
    public void messageSheetShowsTheNotification() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Notifications notification = new Gson().fromJson(
                "{title: 'Hello', created_at: '2026-12-01 09:00', description: '<b>Big</b> news'}", Notifications.class);
        MessageDetailsSheet sheet = MessageDetailsSheet.newInstance(notification);
        sheet.show(main.getSupportFragmentManager(), "message");
        await(() -> sheet.getView() != null);
        assertEquals("Hello", text(sheet.getView(), R.id.title));
        assertEquals("2026-12-01 09:00", text(sheet.getView(), R.id.date));
        // The HTML tags are rendered, leaving only their text.
        assertEquals("Big news", text(sheet.getView(), R.id.description));
    }

    /** SplashScreen when the stand-in offers version 2, and the NeedUpdateSheet that it shows. */
    private View updateSheet(SplashScreen[] splash, int minSupported, String marketLink) {
        JsonObject version = backend.data.getAsJsonObject("version");
        // newest is 2 on every call; min_supported decides whether the update can be skipped.
        version.addProperty("newest", 2);
        version.addProperty("min_supported", minSupported);
        version.addProperty("market_link", marketLink);
        splash[0] = Robolectric.setupActivity(SplashScreen.class);
        // The version check answers asynchronously, so the update sheet is awaited.
        await(() -> splash[0].getSupportFragmentManager().findFragmentByTag("update") != null);
        return splash[0].getSupportFragmentManager().findFragmentByTag("update").requireView();
    }

    @Test
    public void cancelGoesOnUnlessTheUpdateIsMandatory() {
        SplashScreen[] splash = new SplashScreen[1];
        // With min_supported 1, cancel carries on to MainActivity.
        click(updateSheet(splash, 1, "market").findViewById(R.id.cancel));
        assertEquals(MainActivity.class.getName(), shadowOf(splash[0]).getNextStartedActivity().getComponent().getClassName());

        // With min_supported 2, equal to the newest version, cancel closes the splash and starts
        // nothing.
        click(updateSheet(splash, 2, "market").findViewById(R.id.cancel));
        assertTrue(splash[0].isFinishing());
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
    }

    @Test
    public void updateAsksForStorageAndTheGrantOpensTheStore() {
        SplashScreen[] splash = new SplashScreen[1];
        View update = updateSheet(splash, 1, "market").findViewById(R.id.update);
        click(update);
        // Robolectric records the permission request as a started activity with the system's
        // request action.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(splash[0]).getLastRequestedPermission().requestedPermissions);
        Intent ask = shadowOf(splash[0]).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());

        shadowOf(splash[0].getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Feeds back a granted result for that request; the splash then opens the store page with
        // ACTION_VIEW, limited to one package.
        shadowOf(splash[0]).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        Intent store = shadowOf(splash[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.farsitel.bazaar", store.getPackage());
    }

    @Test
    public void updateAsksAgainAfterARefusalUntilItIsFinal() {
        SplashScreen[] splash = new SplashScreen[1];
        click(updateSheet(splash, 1, "market").findViewById(R.id.update));
        Intent refused = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        // Rationale true marks the refusal as not final, so the app asks again.
        shadowOf(splash[0].getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        shadowOf(splash[0]).receiveResult(shadowOf(splash[0]).getNextStartedActivity(), Activity.RESULT_OK, refused);
        Intent again = shadowOf(splash[0]).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", again.getAction());

        // Rationale false after a refusal is the final case, and nothing more is started.
        shadowOf(splash[0].getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
        shadowOf(splash[0]).receiveResult(again, Activity.RESULT_OK, refused);
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
    }

    @Test
    public void updateDownloadsTheDirectLinkWhenTheMarketLinkIsEmpty() {
        SplashScreen[] splash = new SplashScreen[1];
        View update = updateSheet(splash, 1, "").findViewById(R.id.update);
        // Granted beforehand, so the tap skips the request and goes straight to the download.
        shadowOf(splash[0].getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        click(update);
        DownloadManager downloads = (DownloadManager) splash[0].getSystemService(Context.DOWNLOAD_SERVICE);
        // With an empty market link, exactly one download request is queued, for the server's
        // direct download path, and no activity is started.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://127.0.0.1:8089/download/xizmat.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
    }
}
