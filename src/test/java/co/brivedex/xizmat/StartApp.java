/*
 * Dumps screen text to standard output: start prints the splash view tree, then blocks until the
 * main screen's three lists have rows before printing that tree. The two print overloads walk each
 * tree depth first.
 */
package co.brivedex.xizmat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.xizmat.features.activities.main.MainActivity;
import co.brivedex.xizmat.features.activities.splashScreen.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (not one of the tests): the backend stand-in, then SplashScreen under
 * Robolectric, followed to the main screen; prints the text that each screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        print("SplashScreen", Robolectric.setupActivity(SplashScreen.class).getWindow().getDecorView());
        MainActivity main = startMain();
        View screen = main.getWindow().getDecorView();
        for (int list : new int[]{R.id.rvCategories, R.id.rvServitors, R.id.rvWallet}) {
            // Each list is checked until it holds at least one child view, so the printout below
            // includes row texts rather than empty lists.
            await(() -> ((RecyclerView) screen.findViewById(list)).getChildCount() > 0);
        }
        print("MainActivity", screen);
    }

    private static void print(String name, View screen) {
        System.out.println("== " + name);
        print(screen);
    }

    private static void print(View view) {
        // An empty TextView prints nothing and ends the walk there. Buttons and EditTexts are
        // TextViews, so they print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, so text prints depth first in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
