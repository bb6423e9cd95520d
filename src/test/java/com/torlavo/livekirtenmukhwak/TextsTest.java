/*
 * Checks that every text button on banies opens Tab_Activity, and that its three WebViews load
 * asset pages from the gurmukhi/, english/ and hindi/ folders. Each page must ship in the assets
 * and carry the button's label as its h1. Each button must lead to its own Gurmukhi page, and the
 * tabs must carry the three language labels. A second test covers types reachable only through
 * constants and an unknown type, which must load nothing.
 */
package com.torlavo.livekirtenmukhwak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TabHost;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextsTest {

    private static final String ASSETS = "file:///android_asset/";

    private static Tab_Activity open(Intent intent) {
        return Robolectric.buildActivity(Tab_Activity.class, intent).setup().get();
    }

    private static Tab_Activity open(String type) {
        return open(new Intent().putExtra("type", type));
    }

    private static String url(Tab_Activity tabs, int webView) {
        return shadowOf((WebView) tabs.findViewById(webView)).getLastLoadedUrl();
    }

    /** The three pages the tabs were asked to load, checked to ship, one per language. */
    private static String[] pages(Tab_Activity tabs) throws Exception {
        String[] folders = {"gurmukhi/", "english/", "hindi/"};
        int[] views = {R.id.webView1, R.id.webView2, R.id.webView3};
        String[] texts = new String[3];
        // Index i pairs folder i with view i, so webView1 must hold Gurmukhi, webView2 English and
        // webView3 Hindi.
        for (int i = 0; i < 3; i++) {
            String url = url(tabs, views[i]);
            assertTrue(url, url.startsWith(ASSETS + folders[i]));
            // Opening throws IOException when the page is not in the assets, which fails the test.
            // The try block closes the stream.
            try (InputStream in = tabs.getAssets().open(url.substring(ASSETS.length()))) {
                texts[i] = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return texts;
    }

    @Test
    public void everyTextButtonOpensItsThreeShippedPages() throws Exception {
        banies list = Robolectric.buildActivity(banies.class).setup().get();
        List<Button> buttons = AppTest.buttons(list.getWindow().getDecorView());
        // Fixed count: adding or removing a text button means changing this number.
        assertEquals(24, buttons.size());
        Set<String> seen = new HashSet<>();
        for (Button button : buttons) {
            button.performClick();
            Intent sent = shadowOf(list).getNextStartedActivity();
            assertEquals(Tab_Activity.class.getName(), sent.getComponent().getClassName());
            // Robolectric only records the started intent, so Tab_Activity is built here from
            // exactly that intent.
            Tab_Activity tabs = open(sent);
            String label = button.getText().toString();
            for (String page : pages(tabs)) {
                // The heading must match the button label character for character, in all three
                // languages.
                assertTrue(label, page.contains("<h1>" + label + "</h1>"));
            }
            // add returns false for a Gurmukhi URL already seen, so two buttons may not open the
            // same text.
            assertTrue(label, seen.add(url(tabs, R.id.webView1)));
            TabHost host = tabs.findViewById(R.id.route_result_tabs);
            assertEquals("In Gurmukhi", shadowOf(shadowOf(host).getSpecByTag("Tab 1")).getIndicatorLabel());
            assertEquals("In English", shadowOf(shadowOf(host).getSpecByTag("Tab 2")).getIndicatorLabel());
            assertEquals("In Hindi", shadowOf(shadowOf(host).getSpecByTag("Tab 3")).getIndicatorLabel());
        }
    }

    @Test
    public void typesWithoutButtonsAndUnknownTypes() throws Exception {
        Tab_Activity sohila = open(constants.c_Kirtan_sohila);
        // The result is dropped; the call is made only for its folder and shipping checks.
        pages(sohila);
        assertEquals(ASSETS + "hindi/kirtansohila.htm", url(sohila, R.id.webView3));
        Tab_Activity basant = open(constants.c_Basant_ki_var);
        pages(basant);
        assertEquals(ASSETS + "english/basantkivar.htm", url(basant, R.id.webView2));
        // An unknown type must leave all three views without a loaded page.
        Tab_Activity none = open("no_such_text");
        assertEquals("", url(none, R.id.webView1));
        assertEquals("", url(none, R.id.webView2));
        assertEquals("", url(none, R.id.webView3));
    }
}
