package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds dialog 0 of the pages, shown when a page fails to load.
 */
public final class DialogFactory {

    public static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.page_load_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
