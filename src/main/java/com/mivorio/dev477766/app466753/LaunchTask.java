package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run, e.g. once an interstitial has closed.
 */
final class LaunchTask implements Runnable {
    final Activity activity;
    final Intent intent;

    LaunchTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
