/*
 * Robolectric tests that drive the app's screens without a device. Buttons are found by their text
 * in the window's view tree and clicked, and the activity's shadow reports which screen the click
 * started. The connectivity shadow is set per network type before a screen is built, and its
 * banner row's visibility is then read. The banner view is compared with a private field read by
 * reflection, and the shadow WebView gives the Mukhwak page's last loaded URL. The connectivity
 * settings live on the application's ConnectivityManager and last between calls, so each banner
 * check sets both Wi-Fi and mobile.
 */
package com.torlavo.livekirtenmukhwak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The buttons below a view, in layout order. */
    static List<Button> buttons(View view) {
        // Depth-first in child-index order, so the list runs in layout order. A view that is
        // neither a Button nor a ViewGroup adds nothing.
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(buttons(group.getChildAt(i)));
            }
        }
        return found;
    }

    static Button button(Activity activity, String text) {
        for (Button b : buttons(activity.getWindow().getDecorView())) {
            // contentEquals compares characters, so a styled CharSequence label still matches
            // plain text. The first match wins, so a duplicate label further down is never
            // reached.
            if (text.contentEquals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Taps the button and returns the screen it started. */
    static String tap(Activity activity, String text) {
        button(activity, text).performClick();
        // getNextStartedActivity takes the oldest intent started and not yet read. Successive taps
        // therefore each read their own screen, in order. If the click started nothing, this
        // throws a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsAndOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest, so the test never names the entry activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // The launch intent is passed so the activity sees what the launcher would send. setup()
        // takes it through create, start, resume and visible.
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(Home.class.getName(), tap(main, "Start"));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(livegurbani.class.getName(), tap(home, "Live Kirtan"));
        assertEquals(Mukhwak.class.getName(), tap(home, "Mukhwak"));
        assertEquals(banies.class.getName(), tap(home, "Banies"));
    }

    private static void connect(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments are the detailed state, network type, subtype 0, available true, and the
        // matching coarse state.
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private static int bannerRow(Class<? extends Activity> screen, boolean wifi, boolean mobile) {
        connect(ConnectivityManager.TYPE_WIFI, wifi);
        connect(ConnectivityManager.TYPE_MOBILE, mobile);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs anything the screen posted to the main thread, such as the stub AdView's load
        // report, before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.adView).getVisibility();
    }

    @Test
    public void bannerShowsOnlyWhileConnected() {
        // Either connection alone must show the row (View.VISIBLE). With neither connected it must
        // be View.GONE.
        for (Class<? extends Activity> screen : List.of(Home.class, banies.class)) {
            assertEquals(View.VISIBLE, bannerRow(screen, true, false));
            assertEquals(View.VISIBLE, bannerRow(screen, false, true));
            assertEquals(View.GONE, bannerRow(screen, false, false));
        }
    }

    @Test
    public void bannerIsTheOneItsScreenPausesResumesAndDestroys() {
        for (Class<? extends Activity> screen : List.of(Home.class, Tab_Activity.class)) {
            // Tab_Activity needs a type extra to choose its pages, and the same intent is given to
            // Home as well.
            Activity activity = Robolectric.buildActivity(screen,
                    new Intent().putExtra("type", constants.c_Kirtan_sohila)).setup().get();
            ViewGroup row = activity.findViewById(R.id.adView);
            // The row's first child must be the very object held in the activity's field named
            // adView.
            assertSame(row.getChildAt(0), ReflectionHelpers.getField(activity, "adView"));
        }
    }

    @Test
    public void mukhwakLoadsItsPage() {
        Mukhwak mukhwak = Robolectric.buildActivity(Mukhwak.class).setup().get();
        WebView page = mukhwak.findViewById(R.id.mukhwakWebView);
        assertEquals(mukhwak.getString(R.string.mukhwak_url), shadowOf(page).getLastLoadedUrl());
    }
}
