/*
 * Tests SlidingBanner through a minimal subclass that always wants to show. It checks when show
 * adds the view and whether the view later leaves, depending on placement and network. It also
 * checks that null arguments and the empty banner variants add nothing.
 */
package com.mivorio.dev477766.app466753;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Always wants to show and always reports a successful bind. The outcome therefore depends
     * only on the arguments and the placement passed to show, and the progress layout is inflated
     * as its content.
     */
    private static final class ProgressBanner extends SlidingBanner {
        @Override
        protected int getLayoutId() {
            return R.layout.actionbar_indeterminate_progress;
        }

        @Override
        protected boolean shouldShow() {
            return true;
        }

        @Override
        protected boolean bindView(Activity activity, View view) {
            return true;
        }
    }

    /**
     * JUnit creates a new BannerTest for each test, so every test starts with its own activity and
     * an empty container.
     */
    private final Activity activity = Robolectric.setupActivity(About45400.class);
    private final LinearLayout container = new LinearLayout(activity);

    private void networkOff() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to any code that asks this
        // ConnectivityManager.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void noneAddsTheBannerAndKeepsIt() {
        assertTrue(new ProgressBanner().show(activity, container, AdPlacement.NONE));
        assertEquals(1, container.getChildCount());
        // idleFor advances the paused main looper's clock and runs everything posted within that
        // span. Thirty seconds is past the twenty seconds seen in the UP test, so a banner still
        // visible afterwards shows that NONE did not hide it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void upWithNetworkSlidesOutAfterTwentySeconds() {
        assertTrue(new ProgressBanner().show(activity, container, AdPlacement.UP));
        View banner = container.getChildAt(0);
        // Waiting 19 seconds and then 2 more places the hide between 19 and 21 seconds after show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void downWithoutNetworkStays() {
        // With the network off, the test waits the same 30 seconds as the NONE case and expects
        // the DOWN banner to still be visible.
        networkOff();
        assertTrue(new ProgressBanner().show(activity, container, AdPlacement.DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void showNeedsAnActivityAndAContainer() {
        assertFalse(new ProgressBanner().show(null, container, AdPlacement.NONE));
        assertFalse(new ProgressBanner().show(activity, null, AdPlacement.NONE));
        // Neither rejected call adds a child to the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void emptyBannersNeverShow() {
        // Each listed subclass is expected to refuse to show even with a valid activity and
        // container, so the container stays empty after the loop.
        for (SlidingBanner banner : List.of(new EmptySlidingBanner(), new NoOpTransitionA(), new NoOpTransitionB(),
                new NoOpTransitionC(), new NoOpTransitionD(), new NoOpTransitionE())) {
            assertFalse(banner.show(activity, container, AdPlacement.UP));
        }
        assertEquals(0, container.getChildCount());
    }
}
