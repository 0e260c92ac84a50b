/*
 * A banner that never appears: show returns false at once, without inflating anything or touching
 * the container.
 */
package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptySlidingBanner extends SlidingBanner {

    @Override
    protected final boolean shouldShow() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup baseView, AdPlacement position) {
        // This overrides the base show, so no view is added, whatever arguments are passed.
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
