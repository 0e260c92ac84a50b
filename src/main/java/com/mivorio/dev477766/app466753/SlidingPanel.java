/*
 * hide() plays a half-second downward slide and hands its end to HidePanelOnAnimationEnd. The
 * visibility int rides in a SavedState that wraps the superclass state, so a recreated panel comes
 * back shown or hidden. Saving wraps, restoring unwraps, and the parcel form writes super fields
 * before the int.
 */
package com.mivorio.dev477766.app466753;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides down out of view when hidden and keeps its visibility across a restart.
 */
public class SlidingPanel extends LinearLayout {

    public SlidingPanel(Context context) {
        super(context);
    }

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides the panel down by its own height; it becomes GONE when the animation ends.
     */
    public void hide() {
        // The pairs are from-X, to-X, from-Y and to-Y relative to the panel's own size; Y runs
        // from 0 to 1.0, so a 120 px tall panel moves down 120 px.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(500);
        animation.setAnimationListener(new HidePanelOnAnimationEnd(this));
        startAnimation(animation);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.visibility = getVisibility();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast requires that the state came from onSaveInstanceState above; any other
        // Parcelable throws ClassCastException here.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setVisibility(savedState.visibility);
    }

    static final class SavedState extends BaseSavedState {
        /**
         * Parcelable requires this public static CREATOR field to rebuild SavedState from a
         * parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SlidingPanelSavedStateCreator();

        int visibility;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            // Reads in the order writeToParcel writes: the super fields first, then the visibility
            // int.
            visibility = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(visibility);
        }
    }
}
