/*
 * Contract that returns an array of class names for a given Context.
 */
package com.mivorio.dev477766.app466753;

import android.content.Context;

public interface ClassNamesProvider {
    String[] getClassNamesArray(Context context);
}
