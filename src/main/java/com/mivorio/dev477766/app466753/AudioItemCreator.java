/*
 * Parcelable creator for AudioItem: every unparceled item is a new default instance, and arrays
 * come back empty.
 */
package com.mivorio.dev477766.app466753;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {

    @Override
    public final AudioItem createFromParcel(Parcel source) {
        return new AudioItem();
    }

    @Override
    public final AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }
}
