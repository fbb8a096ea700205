/*
 * Decides at launch whether to show an update sheet or open the main screen, by comparing the
 * installed versionCode with the version the server reports. The check runs on an IO thread and
 * its answer is handled on the main thread; the subscription sits in disposables, which onDestroy
 * clears. proceed opens MainActivity, downloadUpdate queues a file download, and permission
 * answers are passed on to the sheet by its tag.
 */
package co.brivedex.xizmat.features.activities.splashScreen;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.brivedex.xizmat.App;
import co.brivedex.xizmat.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.xizmat.R;
import co.brivedex.xizmat.Sheets.NeedUpdateSheet;
import co.brivedex.xizmat.features.activities.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: asks the server for the newest version, offers a newer one through
 * NeedUpdateSheet and otherwise goes on to the main screen.
 */
public class SplashScreen extends AppCompatActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        int version;
        try {
            // An app can always look up its own package, so NameNotFoundException is rethrown as
            // an unchecked error instead of being handled.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        disposables.add(App.getInstance().getComponent().api().checkVersion(version)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    // Example: server 42 with 41 installed shows the sheet, while server 41 or
                    // lower goes straight on.
                    if (results.getUpdate().getAndroid().getVersion() > version) {
                        // onRequestPermissionsResult finds the sheet again through the tag update,
                        // so the two tags must match.
                        NeedUpdateSheet.newInstance(results).show(getSupportFragmentManager(), "update");
                    } else {
                        proceed(results);
                    }
                }, e -> Log.d("checkVersion", ": " + e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * NeedUpdateSheet asks for the storage permission through this activity: the answer goes on to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment sheet = getSupportFragmentManager().findFragmentByTag("update");
        // The sheet may already be gone, so a missing fragment is skipped.
        if (sheet != null) sheet.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void proceed(CheckVersionAuthorizationResultsModel results) {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash, so Back from the main screen does not return to it.
        finish();
    }

    /**
     * Hands the new version's link to Android's download manager.
     */
    public void downloadUpdate(String link) {
        // VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps the notification during the download and after
        // it ends; the id that enqueue returns is not kept.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }
}
