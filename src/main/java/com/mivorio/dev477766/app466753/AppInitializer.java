package com.mivorio.dev477766.app466753;

import android.app.Activity;

/**
 * Start-up work every page runs at the end of onCreate.
 */
public final class AppInitializer {

    public static void initialize(Activity activity) {
        TextureSizeHelper.ensureMaxTextureSize(activity);
    }
}
