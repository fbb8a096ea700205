/*
 * Shows the order detail fragment for order 1 inside MainActivity and checks it against
 * BackendStub's answers. It covers loading and a failed load, the shown fields, a reload on swipe,
 * and a reject that works only once. It also checks the intent that each contact, map and payment
 * control starts.
 */
package co.brivedex.xizmat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.xizmat.features.activities.main.MainActivity;
import co.brivedex.xizmat.features.fragments.order.orderDetail.OrderDetailFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailTest extends AppTestBase {

    private MainActivity main;
    private View view;

    /** Shows the stand-in's order 1 the way the main screen shows an order. */
    private void showOrder() {
        // Started directly, without going through SplashScreen; it only hosts the fragment.
        main = Robolectric.setupActivity(MainActivity.class);
        OrderDetailFragment detail = OrderDetailFragment.newInstance(1);
        // commitNow makes the view exist before requireView is called.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        view = detail.requireView();
    }

    private void openOrder() {
        showOrder();
        // Waiting for the state text means the order has loaded.
        await(() -> text(view, R.id.txtState).equals("pending"));
    }

    @Test
    public void aFailedLoadHidesTheLoadingView() {
        // With the server stopped the load fails; the loading view must still go away and the
        // fields stay empty.
        backend.stop();
        showOrder();
        View loading = view.findViewById(R.id.layout_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        await(() -> loading.getVisibility() == View.GONE);
        assertEquals("", text(view, R.id.txtState));
    }

    @Test
    public void showsTheOrderAndReloadsItOnSwipe() throws Exception {
        openOrder();
        assertEquals("XZ-1001", text(view, R.id.txtPeygiri));
        assertEquals("2026/12/20", text(view, R.id.txtDateOrder));
        assertEquals("12 Main St, Tehran", text(view, R.id.txtAddress));
        assertEquals("400,000", text(view, R.id.txtFactorTotalPrice));
        assertEquals("House cleaning", text(view, R.id.txtTitle));
        assertEquals("Ali Rezaei", text(view, R.id.txtWorkerName));
        assertEquals("Xizmat Co", text(view, R.id.txtProviderName));
        RecyclerView subservices = view.findViewById(R.id.rvSubServices);
        assertEquals(3, subservices.getAdapter().getItemCount());
        assertEquals("Kitchen", text(subservices.findViewHolderForAdapterPosition(1).itemView, R.id.txtTitle));

        // Holds the data object's lock while editing it, so the change does not interleave with
        // code that locks the same object.
        synchronized (backend.data) {
            backend.data.getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("state", "done");
        }
        // Reads the private listener field and calls it as a swipe would; setRefreshing alone does
        // not notify the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        await(() -> text(view, R.id.txtState).equals("done"));
    }

    @Test
    public void rejectChangesTheOrderOnceThenShowsTheRefusal() {
        openOrder();
        click(view.findViewById(R.id.btnReject));
        await(() -> text(view, R.id.txtState).equals("rejected"));
        assertEquals("Order rejected", ShadowToast.getTextOfLatestToast());

        // A second reject answers with a different toast.
        click(view.findViewById(R.id.btnReject));
        await(() -> "Order already rejected".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachActionStartsItsIntentOnTheOrdersData() {
        openOrder();
        // Each entry holds a control id, the expected intent action and the expected data; the
        // last two controls open the same payment address.
        Object[][] actions = {
                {R.id.imgCall, Intent.ACTION_DIAL, "tel:09120000001"},
                {R.id.imgSms, Intent.ACTION_SENDTO, "smsto:09120000001"},
                {R.id.imgChat, Intent.ACTION_VIEW, "http://127.0.0.1:8089/chat/1"},
                {R.id.txtMap, Intent.ACTION_VIEW, "geo:35.7,51.4"},
                {R.id.btn, Intent.ACTION_VIEW, "http://127.0.0.1:8089/pay/1"},
                {R.id.layoutNext, Intent.ACTION_VIEW, "http://127.0.0.1:8089/pay/1"}};
        for (Object[] action : actions) {
            click(view.findViewById((int) action[0]));
            // getNextStartedActivity removes the recorded intent, so each round sees only the
            // intent from its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(action[1], intent.getAction());
            assertEquals(action[2], intent.getDataString());
        }
    }
}
