/*
 * Robolectric tests that build each activity in Pages.FAMILIES and check its action bar against
 * resource values and its about menu item. They also check the About45400 link and how
 * ActivityLauncher handles an intent, a class reached by name, and an unknown name.
 * RunIntentTarget records the activity it was given in a static field, so the test can see the
 * result of a reflective call it never holds.
 */
package com.mivorio.dev477766.app466753;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.actionbarsherlock.app.SherlockActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    /** Reached by ActivityLauncher.launchByName through its class name. */
    public static final class RunIntentTarget {
        /**
         * Static because the test never holds the RunIntentTarget instance; the value is not reset
         * between tests.
         */
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void pageActionBarCarriesTheThemeColourAndDisplayOptions() throws Exception {
        for (Class<? extends SherlockActivity> page : Pages.FAMILIES) {
            SherlockActivity activity = Robolectric.setupActivity(page);
            assertEquals(activity.getResources().getInteger(R.integer.action_bar_display_options),
                    activity.getSupportActionBar().getDisplayOptions());
            // The action bar container is found through the framework's own id name, since the app
            // keeps no reference to it.
            View bar = activity.getWindow().getDecorView().findViewById(
                    Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
            // The colour is read from the private mBackground field by reflection; if the
            // container class has no such field, the test fails with NoSuchFieldException.
            Field background = bar.getClass().getDeclaredField("mBackground");
            background.setAccessible(true);
            assertEquals(activity.getColor(R.color.classic), ((ColorDrawable) background.get(bar)).getColor());
        }
    }

    @Test
    public void aboutMenuItemOpensTheAboutPage() {
        for (Class<? extends Activity> page : Pages.FAMILIES) {
            Activity activity = Robolectric.setupActivity(page);
            // The item is dispatched through onMenuItemSelected on the options panel, as a tap on
            // it would be.
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, Pages.optionsMenu(activity).findItem(R.id.about));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(About45400.class.getName(), started.getComponent().getClassName());
            // A bitwise test, so other flags may be set too; it needs only CLEAR_TOP.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    @Test
    public void aboutLinkOpensTheBrowser() {
        About45400 about = Robolectric.setupActivity(About45400.class);
        about.findViewById(R.id.aboutLink).performClick();
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(about.getString(R.string.about_url), started.getDataString());
    }

    @Test
    public void launcherStartsIntentsRunsOtherClassesAndIgnoresUnknownNames() {
        Activity activity = Robolectric.setupActivity(About45400.class);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        ActivityLauncher.launch(activity, intent);
        assertSame(intent, shadowOf(activity).getNextStartedActivity());

        // The target is not an activity, so nothing is started; the only effect is runIntent
        // receiving this activity.
        ActivityLauncher.launchByName(activity, "ActionBarTest$RunIntentTarget", "Run");
        assertSame(activity, RunIntentTarget.ranWith);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An unknown class name must neither throw nor start an activity.
        ActivityLauncher.launchByName(activity, "NoSuchPage", "Missing");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
