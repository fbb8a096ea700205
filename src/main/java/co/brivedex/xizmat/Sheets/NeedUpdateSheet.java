/*
 * Non-cancellable bottom sheet shown with a version-check result that may carry update
 * information. newInstance stores the result in the arguments, and onCreate unwraps it and keeps
 * its update part in updateInfo. The cancel button dismisses the sheet and then either runs the
 * mandatory-update handling or lets the host SplashScreen proceed. The update button first makes
 * sure storage write permission is held. It then either asks SplashScreen to download from the
 * direct link or opens a store details page. The host activity is saved in onAttach and used for
 * the permission calls.
 */
package co.brivedex.xizmat.Sheets;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.xizmat.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.xizmat.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.xizmat.R;
import co.brivedex.xizmat.core.utils.UpdateHelper;
import co.brivedex.xizmat.features.activities.splashScreen.SplashScreen;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NeedUpdateSheet extends BottomSheetDialogFragment {


    AppCompatTextView title;

    private Unbinder unbinder;
    /**
     * Holds one permission; Update checks index 0 only, while requestStoragePermission loops over
     * every entry.
     */
    private String[] permissions;

    /**
     * Set in onAttach, which runs before any click can arrive; Update and the permission paths
     * need it non-null.
     */
    private FragmentActivity activity;

    private CheckVersionAuthorizationResultsModel resultsModel;

    private CheckVersionAuthorizationUpdateModel updateInfo;




    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_need_update, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        // Back presses and outside taps do not close the sheet; closing goes through cancel.
        setCancelable(false);



        // Arguments must come from newInstance; without them getArguments returns null and this
        // line throws.
        resultsModel = Parcels.unwrap(getArguments().getParcelable("AndroidModelUpdateTag"));

        if (resultsModel != null) {

            // When resultsModel is null, updateInfo stays null, so exitOrContinue and openBazaar
            // later do nothing.
            updateInfo = resultsModel.getUpdate();
        }


    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public static NeedUpdateSheet newInstance(CheckVersionAuthorizationResultsModel updateInfo) {

        final NeedUpdateSheet sheet = new NeedUpdateSheet();
        Bundle bundle = new Bundle();


        bundle.putParcelable("AndroidModelUpdateTag", Parcels.wrap(updateInfo));
        sheet.setArguments(bundle);
        return sheet;
    }



    /**
     * Dismisses first, then decides what follows; any exception from either step, for example a
     * host activity that is not SplashScreen, is swallowed here.
     */
    void cancel() {
        try {
            dismiss();
            exitOrContinue();
        } catch (Exception ignored) {
        }
    }

    private void exitOrContinue() {

        if (updateInfo != null) {

            // Only a mandatory value of exactly 1 counts; a missing android entry or any other
            // value lets the splash screen proceed with the full result.
            if (updateInfo.getAndroid() != null && updateInfo.getAndroid().getMandatory() == 1) {

                UpdateHelper.handleMandatoryUpdate(activity);

            } else {

                ((SplashScreen) Objects.requireNonNull(getActivity())).proceed(resultsModel);
            }
        }
    }

    void Update() {
        // Only the first entry is checked; when it is already granted, the download or store path
        // runs at once.
        if (ContextCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        } else {
            openBazaar();
        }
    }

    private void requestStoragePermission() {
        List<String> permissionsNeeded = new ArrayList<>();

        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(perm);
            }
        }

        if (!permissionsNeeded.isEmpty()) {
            // Request code 1 is the one onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(activity, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openBazaar();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, this.permissions[0])) {
                    // A refusal asks again while the system still shows the prompt; once it is
                    // refused for good, asking again would be answered at once, without end.
                    requestStoragePermission();
                }
                return;
            }
        }
    }

    private void openBazaar() {

        if (updateInfo != null) {

            // Only a market link equal to the empty string sends the direct link to SplashScreen
            // for download; a null or non-empty market link, or a missing android entry, opens the
            // store page instead.
            if (updateInfo.getAndroid() != null && updateInfo.getAndroid().getMarket_link() != null && updateInfo.getAndroid().getMarket_link().equals("")) {

                ((SplashScreen) Objects.requireNonNull(getActivity())).downloadUpdate(updateInfo.getAndroid().getDirect_link());

            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("bazaar://details?id=" + "YOUR_APP_ID"));
                    // With the intent limited to that package, startActivity throws when the store
                    // app is not installed, and the toast below is shown instead.
                    intent.setPackage("com.farsitel.bazaar");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "اپلیکیشن بازار یافت نشد !", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Keeps the activity for permission calls and the mandatory-update handler; the cast
        // requires the host to be a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        super.onAttach(activity);
    }
}
