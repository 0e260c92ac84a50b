package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad network's page hooks: it shows no ads. The banner it attaches never shows,
 * and the lifecycle calls do nothing.
 */
public final class InterstitialHelper {

    public static void attachAdLayout(Activity activity, LinearLayout layout, AdPlacement placement) {
        new EmptySlidingBanner().show(activity, layout, placement);
    }

    public static void onActivityBackPressed(Activity activity) {
    }

    public static void onActivityDestroy(Activity activity) {
    }

    public static void onActivityPause(Activity activity) {
    }

    public static void onActivityResume(Activity activity) {
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}
