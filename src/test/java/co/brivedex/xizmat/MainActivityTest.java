/*
 * Drives the main screen after a normal start through SplashScreen, with BackendStub answering.
 * Lists fill from network answers, so every row read waits for its view holder. The cleaning
 * helper waits for the services list before tests count items, pick a date and a servitor, and
 * order. Order tests then read the detail screen's fields through the whole window.
 */
package co.brivedex.xizmat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.xizmat.features.activities.main.MainActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** The main screen, reached through the app's start, against the backend stand-in. */
public class MainActivityTest extends AppTestBase {

    private MainActivity main;

    @Before
    public void start() {
        main = startMain();
    }

    private View row(int list, int position) {
        RecyclerView rows = main.findViewById(list);
        // A holder exists once the list's answer has arrived and a layout pass has bound the row.
        await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int id) {
        // Searches the whole window, so it also finds views in fragments shown over the main
        // layout.
        return text(main.getWindow().getDecorView(), id);
    }

    /** Taps the first category (Cleaning: House cleaning 150,000 and Window cleaning 250,000). */
    private void openCleaning() {
        click(row(R.id.rvCategories, 0));
        // Waiting for the second service row means the category's services have loaded.
        row(R.id.rvServices, 1);
    }

    @Test
    public void categoryTapFillsTheServices() {
        openCleaning();
        assertEquals("House cleaning", text(row(R.id.rvServices, 0), R.id.txtTitle));
        assertEquals("Window cleaning", text(row(R.id.rvServices, 1), R.id.txtTitle));
    }

    @Test
    public void plusChangesTheTotal() {
        openCleaning();
        click(row(R.id.rvServices, 1).findViewById(R.id.imgPlus));
        click(row(R.id.rvServices, 0).findViewById(R.id.imgPlus));
        // The total counts units, not money: one tap on each service gives 2.
        assertEquals("2", text(R.id.txtTotal));
    }

    @Test
    public void serviceTapListsItsSubservices() {
        openCleaning();
        click(row(R.id.rvServices, 1));
        assertEquals("Outside", text(row(R.id.rvSubServices, 1), R.id.txtTitle));
    }

    @Test
    public void pickedDateShowsAndEnablesTheServitors() {
        View servitor = row(R.id.rvServitors, 0);
        // Servitor rows stay half transparent until a date has been picked.
        await(() -> servitor.getAlpha() == 0.5f);
        click(SheetsTest.pickDate(main, R.id.btnDate, "date").findViewById(R.id.submit));
        await(() -> servitor.getAlpha() == 1f);
        assertEquals("2027/2/5", text(R.id.txtDate));
    }

    /** Orders, then waits for the order's detail to show the given total. */
    private void orderAndAwaitTotal(String total) {
        click(main.findViewById(R.id.btnOrder));
        // The null check covers the time before the order detail is shown.
        await(() -> main.findViewById(R.id.txtFactorTotalPrice) != null && text(R.id.txtFactorTotalPrice).equals(total));
    }

    @Test
    public void orderOpensItsDetailWithTheComputedTotal() {
        openCleaning();
        click(row(R.id.rvServices, 0).findViewById(R.id.imgPlus));
        click(row(R.id.rvServices, 0).findViewById(R.id.imgPlus));
        click(row(R.id.rvServices, 1).findViewById(R.id.imgPlus));
        click(SheetsTest.pickDate(main, R.id.btnNextDate, "nextDate").findViewById(R.id.submit));
        click(row(R.id.rvServitors, 1).findViewById(R.id.radioButton));
        // Two house cleanings and one window cleaning: 2 × 150,000 + 250,000 = 550,000.
        orderAndAwaitTotal("550,000");
        assertEquals("2027/2/5", text(R.id.txtDateOrder));
        assertEquals("Sara Ahmadi", text(R.id.txtWorkerName));
    }

    @Test
    public void categoryTappedAgainKeepsTheCountedServicesInTheOrder() {
        openCleaning();
        click(row(R.id.rvServices, 0).findViewById(R.id.imgPlus));
        // deepCopy leaves the existing service untouched; the copy under id 13 makes the next load
        // return three services.
        JsonObject oven = backend.data.getAsJsonArray("services").get(1).getAsJsonObject().deepCopy();
        oven.addProperty("id", 13);
        backend.data.getAsJsonArray("services").add(oven);
        click(row(R.id.rvCategories, 0));
        // A third row proves the category was loaded again.
        row(R.id.rvServices, 2);
        click(SheetsTest.pickDate(main, R.id.btnDate, "date").findViewById(R.id.submit));
        click(row(R.id.rvServitors, 0).findViewById(R.id.radioButton));
        // Only the one house cleaning counted before the reload is ordered, so the total is
        // 150,000 and the new service adds nothing.
        orderAndAwaitTotal("150,000");
    }

    @Test
    public void rowTapAfterAnotherPickOrdersTheCheckedServitor() {
        openCleaning();
        click(row(R.id.rvServices, 0).findViewById(R.id.imgPlus));
        click(SheetsTest.pickDate(main, R.id.btnDate, "date").findViewById(R.id.submit));
        click(row(R.id.rvServitors, 1).findViewById(R.id.radioButton));
        // Tapping row 0 itself, after the radio on row 1, must move the pick to row 0, and the
        // order must go to that servitor.
        click(row(R.id.rvServitors, 0));
        assertTrue(((RadioButton) row(R.id.rvServitors, 0).findViewById(R.id.radioButton)).isChecked());
        orderAndAwaitTotal("150,000");
        assertEquals("Ali Rezaei", text(R.id.txtWorkerName));
    }

    @Test
    public void walletListShowsTheTransactions() {
        // The wallet list loads on start without any tap.
        assertEquals("250,000 \u0631\u064a\u0627\u0644 ", text(row(R.id.rvWallet, 0), R.id.txtTitle));
        assertEquals("Order payment", text(row(R.id.rvWallet, 1), R.id.txtDescription));
    }

    @Test
    public void messagesOpenTheNewestNotification() {
        click(main.findViewById(R.id.btnMessages));
        // The sheet's view appears after the fragment is added, so both are awaited.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("message") != null
                && main.getSupportFragmentManager().findFragmentByTag("message").getView() != null);
        View sheet = main.getSupportFragmentManager().findFragmentByTag("message").getView();
        assertEquals("Discount", text(sheet, R.id.title));
        assertEquals("10% off cleaning", text(sheet, R.id.description));
    }
}
