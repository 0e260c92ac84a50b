/*
 * SlidingBanner that never shows anything: its bind, should-show and show methods return false,
 * and the layout id is 0.
 */
package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpTransitionD extends SlidingBanner {
    @Override
    protected final boolean bindView(Activity activity, View view) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean shouldShow() {
        return false;
    }

    /**
     * Every argument is ignored, and false is returned unconditionally.
     */
    @Override
    public final boolean show(Activity activity, ViewGroup parentView, AdPlacement position) {
        return false;
    }
}
