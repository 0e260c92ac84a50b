/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a Parcel through its Parcel
 * constructor when the saved view state is restored.
 */
package com.mivorio.dev477766.app466753;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelSavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {
   @Override
   public final SlidingPanel.SavedState createFromParcel(Parcel source) {
      return new SlidingPanel.SavedState(source);
   }

   @Override
   public final SlidingPanel.SavedState[] newArray(int size) {
      // Returns an array of the requested size whose slots are all null.
      return new SlidingPanel.SavedState[size];
   }
}
