/*
 * Registers two share targets for a plain-text ACTION_SEND intent with the shadow package manager.
 * It checks that ShareActionProvider fills an ActionBarSherlock submenu with them, listed as Mail
 * then Notes, and that picking an item starts that target's activity. A provider with no intent
 * offers no submenu, and its history then chooses nothing.
 */
package com.mivorio.dev477766.app466753;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Activity activity = Robolectric.setupActivity(About45400.class);

    /**
     * Builds a ResolveInfo the shadow package manager can return. The nonLocalizedLabel becomes
     * the submenu title, and the package and class name become the component that is started.
     */
    private ResolveInfo target(String label, String name) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.share";
        info.activityInfo.name = name;
        info.activityInfo.applicationInfo = activity.getApplicationInfo();
        return info;
    }

    @Test
    public void submenuListsTheTargetsAndAClickStartsTheChosenOne() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, target("Mail", "com.example.share.Mail"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, target("Notes", "com.example.share.Notes"));
        ShareActionProvider provider = new ShareActionProvider(activity);
        provider.setShareIntent(send);

        MenuBuilder menu = new MenuBuilder(activity);
        SubMenu targets = menu.addSubMenu("Share");
        // Performing the submenu item's action is what fills the submenu from the provider, so the
        // size check must come after this call.
        menu.performItemAction(targets.getItem().setActionProvider(provider), 0);
        assertEquals(2, targets.size());
        assertEquals("Mail", targets.getItem(0).getTitle().toString());
        assertEquals("Notes", targets.getItem(1).getTitle().toString());

        // Clicking the second item is expected to start ACTION_SEND aimed at the Notes component,
        // which the shadow records instead of launching.
        menu.performItemAction(targets.getItem(1), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("com.example.share.Notes", started.getComponent().getClassName());
    }

    @Test
    public void withoutAnIntentThereIsNothingToShare() {
        assertFalse(new ShareActionProvider(activity).hasSubMenu());
        // With no intent given for this history, index 0 has no activity to choose, so null is
        // expected.
        assertNull(ShareIntents.get(activity, "unused_history.xml").chooseActivity(0));
    }
}
