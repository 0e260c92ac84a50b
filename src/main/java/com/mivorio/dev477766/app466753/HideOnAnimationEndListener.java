/*
 * Animation listener that sets a view to GONE once an animation finishes; start and repeat events
 * do nothing.
 */
package com.mivorio.dev477766.app466753;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEndListener implements Animation.AnimationListener {
   /**
    * Held weakly so that a listener still attached to an animation does not keep the view from
    * being garbage-collected.
    */
   final WeakReference<View> viewRef;
   final int endVisibility;

   public HideOnAnimationEndListener(View view) {
      this.viewRef = new WeakReference<>(view);
      // GONE rather than INVISIBLE, so the view also gives up its layout space.
      this.endVisibility = View.GONE;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      View view = this.viewRef.get();
      // If the view has already been collected, the end event is simply dropped.
      if (view != null) {
         view.setVisibility(this.endVisibility);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
