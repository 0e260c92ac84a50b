package com.mivorio.dev477766.app466753;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.List;

/**
 * Test helpers that reach what a page shows.
 */
final class Pages {

    // One page of each family: the families keep their progress flags and clients apart.
    static final List<Class<? extends SherlockActivity>> FAMILIES =
            List.of(Custompage247066.class, Custompage247070.class, Custompage247085.class);

    static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    /** The options menu the action bar shows, once the page has built it. */
    static Menu optionsMenu(Activity page) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(page.getWindow().getDecorView()).getMenu();
    }

    private static ActionMenuView find(View view) {
        if (view instanceof ActionMenuView) {
            return (ActionMenuView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ActionMenuView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
