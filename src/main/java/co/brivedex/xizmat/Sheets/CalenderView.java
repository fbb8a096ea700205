/*
 * Bottom sheet that lets the user pick a date and sends it over the app bus as a DateRequest.
 * onCreateDialog builds the content view itself, binds its views and shows today's date in the
 * label. On API 26 and above it also keeps the label in step with the picker. It saves the sheet
 * behavior, which onStart uses to expand the sheet. A click on the submit button reaches Submit
 * through the binding, which posts the picked date as year/month/day text and closes the sheet.
 */
package co.brivedex.xizmat.Sheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.xizmat.App;
import co.brivedex.xizmat.Models.profile.DateRequest;
import co.brivedex.xizmat.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalenderView extends BottomSheetDialogFragment {


    DatePicker datePicker;
    TextView dateText;
    Button Submit;

    int ProgressKeepColor;

    /**
     * Set in onCreateDialog and read in onStart; onCreateDialog runs first, so it is set by then.
     */
    private BottomSheetBehavior behavior;

    private Unbinder unbinder;


    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View contentView = View.inflate(getContext(), R.layout.layout_calender, null);


        unbinder = ButterKnife.bind(this, contentView);


        final Calendar today = Calendar.getInstance();
        // Calendar months start at 0, so 1 is added: month index 2 shows as 3. The parts are not
        // zero-padded, so day 5 shows as 5.
        dateText.setText(today.get(Calendar.YEAR) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DATE));

        // DatePicker's date-changed listener method exists only from API 26; below that the label
        // could not follow the picker, so it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            datePicker.setOnDateChangedListener((view, year, month, dayOfMonth) -> {
                Log.d("onSelectedDayChange", ": " + new GregorianCalendar(year, month, dayOfMonth).getTime());
                dateText.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
            });
            dateText.setVisibility(View.VISIBLE);
        }else {
            dateText.setVisibility(View.GONE);
        }

        dialog.setContentView(contentView);

        // The content view has a parent only after setContentView, so this lookup must follow it.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());


        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onStart() {
        super.onStart();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    public void Submit() {

        // Builds the same unpadded year/month/day text as the label, with the 0-based month
        // shifted by one; the sheet closes only after the event is sent.
        App.getBus().send(new DateRequest(datePicker.getYear() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getDayOfMonth()));
        dismiss();
    }


}
