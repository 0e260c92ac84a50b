/*
 * A base class for banners that inflate a subclass layout into a container. When the network is
 * available, the banner slides off its edge after twenty seconds. Subclasses supply the layout id
 * and decide through shouldShow whether it appears. They fill the inflated view in bindView. show
 * must run on a thread with a Looper, because it creates a Handler for the delayed slide-out. The
 * lifecycle hooks are empty by default.
 */
package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlidingBanner {

    BannerConfig config;
    boolean visible = false;
    private boolean active = false;

    /**
     * This id is only inflated when shouldShow returns true.
     */
    protected abstract int getLayoutId();

    protected abstract boolean shouldShow();

    /**
     * The return value is ignored by show, and the view is added whatever this returns.
     */
    protected abstract boolean bindView(Activity activity, View view);

    /**
     * An optional hook with no default behaviour, for subclasses that react to the activity
     * pausing.
     */
    protected void onPause(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    /**
     * This returns true when a view was inflated and added. It returns false when shouldShow is
     * false, no inflater exists or inflation yields null.
     */
    public boolean show(final Activity activity, ViewGroup baseView, AdPlacement position) {

        if ((activity == null) || (baseView == null)) {
            return false;
        }

        boolean visible = false;
        View view = null;
        LayoutInflater inflater = activity.getLayoutInflater();
        int layoutId = getLayoutId();

        if (shouldShow() && (inflater != null)) {
            // A null parent means the root's own layout params are dropped, and addView applies
            // the container defaults.
            view = inflater.inflate(layoutId, null);
            if (view != null) {
                bindView(activity, view);
            }
        }

        if (view != null) {

            baseView.addView(view);
            Animation ranim;

            // Slide the banner out of view after a delay
            switch (position) {
                case UP:
                    // Without a network the banner stays put, and it is still reported as visible.
                    if (NetworkUtil.isNetworkAvailable(activity)){
                      Handler handler = new Handler();
                      // The Y value moves from 0 to -1 of the banner's own height, so it slides up
                      // exactly out of its edge.
                      ranim = new TranslateAnimation(
                              TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                              TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                              TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                              TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                      ranim.setDuration(500);
                      ranim.setInterpolator(new AccelerateInterpolator(1.0f));
                      // The listener receives the view, so the banner can be hidden after the
                      // slide instead of snapping back.
                      ranim.setAnimationListener(new HideOnAnimationEndListener(view));
                      // The start is 20000 ms later, and the slide then takes another 500 ms, so
                      // the banner is gone after about 20.5 seconds.
                      handler.postDelayed(new AnimationStarter(view, ranim), 20000L);
                    }
                    
                    break;

                case DOWN:
                    if (NetworkUtil.isNetworkAvailable(activity)){
                      Handler handler = new Handler();
                      // An end Y of +1 of its own height slides the banner downward off a bottom
                      // placement.
                      ranim = new TranslateAnimation(
                              TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                              TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                              TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                              TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                      ranim.setDuration(500);
                      ranim.setInterpolator(new AccelerateInterpolator(1.0f));
                      ranim.setAnimationListener(new HideOnAnimationEndListener(view));
                      handler.postDelayed(new AnimationStarter(view, ranim), 20000L);
                      // This returns true directly, which has the same effect as reaching the
                      // visible assignment below.
                      return true;
                    }
                     break;
                default:
                    break;
            }
            // Reached for UP in any case, for DOWN without a network, and for any other placement,
            // where the banner stays on screen.
            visible = true;
        }

        return visible;
    }
}
