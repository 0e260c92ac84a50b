/*
 * Resolves the app's launcher activity through the package manager's launch intent and drives it
 * through create, start, resume and visible. It then reads the URL the WebView last loaded and the
 * action-bar menu titles. The values are printed before they are asserted, so they appear in the
 * output even when an assertion fails.
 */
package com.mivorio.dev477766.app466753;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start: opens the launcher activity the way Android does and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This unchecked cast is why the method suppresses warnings, and Class.forName throws if
        // the component class is not on the test classpath.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).create().start().resume().visible().get();
        Menu menu = Pages.optionsMenu(activity);
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // Titles are joined with ", " and with no separator before the first one, so two items
            // give "Refresh, About", as asserted below.
            items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        String url = Shadows.shadowOf(Pages.webView(activity)).getLastLoadedUrl();
        System.out.println("Activity: " + launcher.getSimpleName());
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Page: " + url);
        System.out.println("Menu: " + items);
        assertEquals("file:///android_asset/Custompage247065/index.html", url);
        assertEquals("Refresh, About", items.toString());
    }
}
