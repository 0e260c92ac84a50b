package com.mivorio.dev477766.app466753;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no state through a parcel; AudioItemCreator rebuilds it.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
