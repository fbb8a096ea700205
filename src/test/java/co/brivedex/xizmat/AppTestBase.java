/*
 * Base for the Robolectric tests. Every test gets its own BackendStub on port 8089, started before
 * the test and stopped after it. Helpers run the main looper so that asynchronous answers and
 * debounced taps take effect before assertions.
 */
package co.brivedex.xizmat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendStub;
import co.brivedex.xizmat.features.activities.main.MainActivity;
import co.brivedex.xizmat.features.activities.splashScreen.SplashScreen;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs each test against a fresh backend stand-in on the api_base_url port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Replaced for each test; tests may edit its data to shape later answers.
     */
    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start(8089);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (Rx answers arrive there), for 5 s at most. */
    public static void await(BooleanSupplier condition) {
        // 250 rounds with a 20 ms sleep each make the 5 s limit; the looper runs before every
        // check so queued callbacks are seen.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure instead of ignoring it.
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 5 s");
    }

    /** A tap, then the main looper runs (the debouncing click listener waits for it). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The app's start: SplashScreen checks the version and opens MainActivity. */
    public static MainActivity startMain() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        Intent[] next = new Intent[1];
        // The lambda stores the intent while checking it, so the intent the splash started is kept
        // for the next line.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // MainActivity is built from that intent, so it receives whatever extras the splash put
        // in.
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }
}
