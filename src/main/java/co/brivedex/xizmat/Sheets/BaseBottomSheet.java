/*
 * Base class for the app's bottom sheets: each subclass supplies a layout and four hooks, and the
 * fragment lifecycle calls them in a fixed order. onCreate injects dependencies and calls loadData
 * before any view exists. onCreateView inflates getLayoutRes and binds views, and onViewCreated
 * then calls initViews, so initViews can use both the loaded data and the bound views.
 * onDestroyView calls releaseData and unbinds. The dialog opens fully expanded, and its keyboard
 * mode follows resizeForKeyboard.
 */
package co.brivedex.xizmat.Sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.xizmat.App;
import co.brivedex.xizmat.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    /**
     * Only onCreateDialog reads this, and it runs after onCreate, so a subclass must set it in a
     * field initializer or in loadData. Both values resize the window for the keyboard; true keeps
     * the keyboard shown, false keeps it hidden.
     */
    protected boolean resizeForKeyboard = false;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Forces left-to-right layout on the sheet's views whatever the device locale is.
        ViewCompat.setLayoutDirection(view, View.LAYOUT_DIRECTION_LTR);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getComponent().inject(this);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseData();
        // Unbind comes after releaseData so releaseData can still reach bound views; a second
        // unbind on the same binder would throw.
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet's frame view is looked up when the dialog is shown, so the request to expand
        // it is made in the show listener.
        bottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        // With a null window no input mode is set; the else belongs to the inner if.
        if (bottomSheetDialog.getWindow() != null)
            if (resizeForKeyboard)
                bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            else
                bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        return bottomSheetDialog;
    }

    public abstract void loadData();

    public abstract void releaseData();

    public abstract void initViews();

    public abstract int getLayoutRes();
}
