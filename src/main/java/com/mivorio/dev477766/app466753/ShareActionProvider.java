package com.mivorio.dev477766.app466753;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Action provider whose submenu lists the activities that take the share intent; a click starts
 * the chosen one.
 */
public class ShareActionProvider extends ActionProvider {
    final Context context;
    final String historyFileName = "share_history.xml";
    Availability availability;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(Intent shareIntent) {
        ShareIntents model = ShareIntents.get(context, historyFileName);
        model.setIntent(shareIntent);
        availability = model;
    }

    @Override
    public View onCreateActionView() {
        // The targets are offered in the submenu, so the item needs no view of its own.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return new ProviderCondition(this).isMet();
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        subMenu.clear();
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = ShareIntents.get(context, historyFileName).activities;
        for (int i = 0; i < activities.size(); i++) {
            ResolveInfo info = activities.get(i);
            subMenu.add(0, i, i, info.loadLabel(packageManager))
                    .setIcon(info.loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareMenuItemListener(this));
        }
    }
}
