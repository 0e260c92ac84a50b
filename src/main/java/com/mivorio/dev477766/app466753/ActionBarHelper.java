package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up and the menu items shared by every page.
 */
public final class ActionBarHelper {

    /**
     * Returns the action bar display options kept in the integer resource.
     */
    public static int getActionBarStyle(Context context) {
        return context.getResources().getInteger(R.integer.action_bar_display_options);
    }

    public static void configureActionBar(ActionBar actionBar, boolean homeAsUp, int color) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void applyActionBarStyle(Activity activity, ActionBar actionBar, int style) {
        actionBar.setDisplayOptions(style);
        actionBar.setTitle(activity.getTitle());
    }

    // Called from onStart, where the action bar may be missing.
    public static void updateActionBar(ActionBar actionBar, int style) {
        if (actionBar != null) {
            actionBar.setDisplayOptions(style);
        }
    }

    /**
     * Opens About45400 for the About item and returns true; returns false for any other item.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            ActivityLauncher.launchByName(activity, "About45400", item.getTitle().toString());
            return true;
        }
        return false;
    }
}
