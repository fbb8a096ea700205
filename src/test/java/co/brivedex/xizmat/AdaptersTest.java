/*
 * Exercises the list adapters one at a time, each mounted in a RecyclerView inside a real activity
 * so rows are created and bound as on a device. Data comes from lenient Gson parsing of short JSON
 * literals, taps go through the base class's click, and assertions read the bound row views back.
 * The services tests watch the count callback through a shared one-slot array. The servitors test
 * drives the app bus and counts log lines, and the wallet test checks formatted amounts and arrow
 * drawables.
 */
package co.brivedex.xizmat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.xizmat.Models.profile.DateRequest;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.Category;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailService;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.Services;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.ServitorsResponse;
import co.brivedex.xizmat.adapter.ServicesAdapter;
import co.brivedex.xizmat.adapter.ServitorsAdapter;
import co.brivedex.xizmat.adapter.SubCategoryAdapter;
import co.brivedex.xizmat.adapter.SubServiceAdapter;
import co.brivedex.xizmat.adapter.WalletTransactionAdapter;
import co.brivedex.xizmat.contract.wallet.WalletModels;
import co.brivedex.xizmat.features.activities.splashScreen.SplashScreen;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class AdaptersTest extends AppTestBase {

    /**
     * One slot so the listener lambda can write it; -1 means the callback has not fired since the
     * last reset.
     */
    private final int[] total = {-1};

    /**
     * Gson accepts the unquoted keys and single quotes used here; Arrays.asList returns a
     * fixed-size list backed by the parsed array, so elements can be changed in place but the list
     * cannot grow.
     */
    private static <T> List<T> list(String json, Class<T[]> type) {
        return Arrays.asList(new Gson().fromJson(json, type));
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as layout passes and posted callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the adapter in a RecyclerView inside a real activity and binds its rows. */
    private static RecyclerView host(RecyclerView.Adapter<?> adapter) {
        // SplashScreen serves only as a host with a window; each call builds a new activity.
        SplashScreen activity = Robolectric.setupActivity(SplashScreen.class);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        // The layout pass during idle creates and binds the visible rows; before it,
        // findViewHolderForAdapterPosition returns null.
        idle();
        return recycler;
    }

    private static <T extends View> T view(RecyclerView recycler, int row, int id) {
        // Throws NullPointerException if the row has not been laid out.
        return recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static String text(RecyclerView recycler, int row, int id) {
        return ((TextView) view(recycler, row, id)).getText().toString();
    }

    private ServicesAdapter services(List<Services.Results> items) {
        ServicesAdapter adapter = new ServicesAdapter(App.getInstance().getComponent().requestManager(),
                count -> total[0] = count);
        adapter.setItems(items);
        return adapter;
    }

    @Test
    public void servicesPlusAndMinusChangeCountAndTotal() {
        List<Services.Results> items = list("[{id:1,title:'A'},{id:2,title:'B'}]", Services.Results[].class);
        RecyclerView recycler = host(services(items));
        View plus = view(recycler, 0, R.id.imgPlus);
        View minus = view(recycler, 0, R.id.imgMinus);
        // Two taps on the first row take its count from 0 to 1 to 2; the second row stays at 0, so
        // the listener reports 2.
        click(plus);
        click(plus);
        assertEquals(2, total[0]);
        assertEquals("2", text(recycler, 0, R.id.txtCnt));
        assertEquals(View.VISIBLE, minus.getVisibility());

        // Three taps from 2 would reach -1, but the count stops at 0, and the minus button and the
        // count text hide again.
        click(minus);
        click(minus);
        click(minus);
        assertEquals(0, items.get(0).getCnt());
        assertEquals(0, total[0]);
        assertEquals(View.GONE, minus.getVisibility());
        assertEquals(View.GONE, view(recycler, 0, R.id.txtCnt).getVisibility());
    }

    @Test
    public void servicesRebindShowsStoredCount() {
        // A count already present in the data (cnt 2) must show on the first bind, with the minus
        // button visible.
        RecyclerView recycler = host(services(list("[{id:1,title:'A',cnt:2}]", Services.Results[].class)));
        assertEquals("2", text(recycler, 0, R.id.txtCnt));
        assertEquals(View.VISIBLE, view(recycler, 0, R.id.txtCnt).getVisibility());
        assertEquals(View.VISIBLE, view(recycler, 0, R.id.imgMinus).getVisibility());
    }

    @Test
    public void servicesUpdateItemsKeepsCountedRow() {
        List<Services.Results> items = list("[{id:1,title:'A'},{id:2,title:'B'}]", Services.Results[].class);
        items.get(0).setCnt(2);
        ServicesAdapter adapter = services(items);
        RecyclerView recycler = host(adapter);
        // Reset so the next assertion proves that updateItems itself called the listener, before
        // any looper run.
        total[0] = -1;
        // The new list drops id 2, adds id 3 and brings id 1 back under a new title, while the old
        // id 1 carries count 2.
        adapter.updateItems(list("[{id:3,title:'C'},{id:1,title:'A2'}]", Services.Results[].class));
        assertEquals(2, total[0]);
        idle();
        // Two rows remain, C then the id 1 row, which still shows the old title A rather than A2,
        // so the counted entry is kept in place of its fresh copy.
        assertEquals(2, adapter.getItemCount());
        assertEquals("C", text(recycler, 0, R.id.txtTitle));
        assertEquals("A", text(recycler, 1, R.id.txtTitle));
    }

    @Test
    public void servitorsSingleChoiceAndBusEnablement() throws Exception {
        ServitorsAdapter adapter = new ServitorsAdapter(App.getInstance().getComponent().requestManager());
        adapter.setItems(list("[{id:1,name:'X',rate:'4',image:''},{id:2,name:'Y',rate:'5',image:''}]",
                ServitorsResponse.Servitor[].class));
        RecyclerView recycler = host(adapter);
        // Picking one servitor must uncheck the previously picked row.
        click(view(recycler, 0, R.id.radioButton));
        assertTrue(((RadioButton) view(recycler, 0, R.id.radioButton)).isChecked());
        click(view(recycler, 1, R.id.radioButton));
        RadioButton radio = view(recycler, 0, R.id.radioButton);
        assertTrue(((RadioButton) view(recycler, 1, R.id.radioButton)).isChecked());
        assertFalse(radio.isChecked());

        // false disables the rows (half alpha, radio off) and true enables them; bus delivery is
        // asynchronous, so await polls the looper.
        View layout = view(recycler, 0, R.id.ConstraintLayout2);
        App.getBus().send(false);
        await(() -> layout.getAlpha() == 0.5f && !radio.isEnabled());
        // A date event alone must not re-enable the rows; the sleep and idle give any late
        // handling time to run before alpha is checked.
        App.getBus().send(new DateRequest("2027/1/1"));
        Thread.sleep(100);
        idle();
        assertEquals(0.5f, layout.getAlpha(), 0f);
        App.getBus().send(true);
        await(() -> layout.getAlpha() == 1f && radio.isEnabled());

        // Each shown row handles a bus event once, however often the picks above rebound it.
        DateRequest event = new DateRequest("2027/2/2");
        // Counts log lines tagged ServitorsAdapter that carry this event's text.
        java.util.function.LongSupplier handled = () -> ShadowLog.getLogsForTag("ServitorsAdapter").stream()
                .filter(log -> log.msg.equals("accept: " + event)).count();
        App.getBus().send(event);
        await(() -> handled.getAsLong() >= 2);
        // After the first two handlings arrive, this waits a little longer so that any extra
        // handling would be counted before the exact check.
        Thread.sleep(100);
        idle();
        assertEquals(2, handled.getAsLong());
    }

    @Test
    public void subCategoryAndSubServiceRows() {
        List<Category.Results> categories = list("[{id:1,title:'T1',description:'D1'},{id:2,title:'T2',description:'D2'}]",
                Category.Results[].class);
        Category.Results[] tapped = new Category.Results[1];
        SubCategoryAdapter adapter = new SubCategoryAdapter(App.getInstance().getComponent().requestManager());
        adapter.setCategoryListener(category -> tapped[0] = category);
        adapter.setCategories(categories);
        RecyclerView recycler = host(adapter);
        assertEquals("T2", text(recycler, 1, R.id.txtTitle));
        assertEquals("D2", text(recycler, 1, R.id.txtDesc));
        // Tapping the whole second row must hand the listener the very object from the list, not a
        // copy.
        click(recycler.findViewHolderForAdapterPosition(1).itemView);
        assertSame(categories.get(1), tapped[0]);

        SubServiceAdapter subServices = new SubServiceAdapter();
        subServices.setSubservices(list("[{title:'S1'}]", DetailService.Subservices[].class));
        assertEquals("S1", text(host(subServices), 0, R.id.txtTitle));
    }

    @Test
    public void walletRowsShowAmountAndArrow() {
        // Hosted while still empty; rows appear only after the transactions are set and
        // notifyDataSetChanged is followed by a looper run.
        WalletTransactionAdapter adapter = new WalletTransactionAdapter(App.getInstance(), null);
        RecyclerView recycler = host(adapter);
        adapter.setTransactions(list("[{increaseAmount:250000},{decreaseAmount:120000}]",
                WalletModels.WalletTransaction[].class));
        adapter.notifyDataSetChanged();
        idle();
        // Amounts get thousands separators (250000 shows as 250,000) followed by the escaped
        // suffix; the decrease row ends with two spaces, the increase row with one.
        assertEquals("250,000 \u0631\u064a\u0627\u0644 ", text(recycler, 0, R.id.txtTitle));
        assertEquals("120,000 \u0631\u064a\u0627\u0644  ", text(recycler, 1, R.id.txtTitle));
        assertEquals(R.drawable.ic_arrow_up_color, arrow(recycler, 0));
        assertEquals(R.drawable.ic_arrow_down_color, arrow(recycler, 1));
    }

    /**
     * Returns the resource id of the txtDescription view's third compound drawable, the right one
     * in left, top, right, bottom order; increase rows use the up arrow and decrease rows the down
     * arrow.
     */
    private static int arrow(RecyclerView recycler, int row) {
        TextView description = view(recycler, row, R.id.txtDescription);
        return shadowOf(description.getCompoundDrawables()[2]).getCreatedFromResId();
    }
}
