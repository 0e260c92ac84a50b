/*
 * Animation listener that sets the given SlidingPanel to GONE when an animation ends, ignoring
 * start and repeat events.
 */
package com.mivorio.dev477766.app466753;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelOnAnimationEnd implements Animation.AnimationListener {
   /**
    * The panel is held strongly, unlike the weak reference in HideOnAnimationEndListener.
    */
   final SlidingPanel panel;

   HidePanelOnAnimationEnd(SlidingPanel slidingPanel) {
      this.panel = slidingPanel;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // The panel is hidden only once the animation has finished.
      this.panel.setVisibility(View.GONE);
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
