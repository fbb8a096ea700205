/*
 * Date-picking bottom sheet on the same layout as CalenderView that sends the chosen date over the
 * app bus as a DateRequest. onCreateDialog inflates and binds the content view and puts today's
 * date in the label. On API 26 and above it also keeps the label in step with the picker, and it
 * stores the sheet behavior so onStart can expand the sheet. The binding routes submit clicks to
 * Submit, which posts the picker's date as year/month/day text and dismisses the sheet.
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

public class CalenderViewNextDate extends BottomSheetDialogFragment {


    DatePicker datePicker;
    TextView dateText;
    Button Submit;

    int ProgressKeepColor;

    private BottomSheetBehavior behavior;

    private Calendar today;

    private Unbinder unbinder;


    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View contentView = View.inflate(getContext(), R.layout.layout_calender, null);

        unbinder = ButterKnife.bind(this, contentView);


        today = Calendar.getInstance();
        // Calendar months are 0-based, so month index 11 shows as 12; no part is zero-padded.
        dateText.setText(today.get(Calendar.YEAR) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DATE));
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE) + 1, 0, 0);


        // The listener setter on DatePicker exists only from API 26, so on older versions the
        // label, which could not track the picker, is hidden.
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

        // The parent exists only once setContentView has placed the content view in the dialog, so
        // this call must come after it.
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
        // Relies on behavior from onCreateDialog, which the dialog fragment calls before onStart.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    public void Submit() {

        // Reads the picker directly rather than the label, so the sent date is right even where
        // the label is hidden; 1 is added to the 0-based month.
        App.getBus().send(new DateRequest(datePicker.getYear() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getDayOfMonth()));
        dismiss();
    }


}
