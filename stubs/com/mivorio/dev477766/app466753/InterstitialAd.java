package com.mivorio.dev477766.app466753;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial: it shows no ads and runs the task at once.
 */
public final class InterstitialAd {

    public static void prepare() {
    }

    public static void show(Activity activity, Runnable task) {
        task.run();
    }
}
