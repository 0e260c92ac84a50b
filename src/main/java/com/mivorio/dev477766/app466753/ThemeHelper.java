package com.mivorio.dev477766.app466753;

import android.content.Context;

/**
 * Looks up the theme colours the pages give their action bar.
 */
public final class ThemeHelper {

    /**
     * Returns the value of the colour resource with the given name, e.g. "classic".
     */
    public int resolveTheme(Context context, String name) {
        int colorId = context.getResources().getIdentifier(name, "color", context.getPackageName());
        return context.getResources().getColor(colorId);
    }
}
