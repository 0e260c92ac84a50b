package com.mivorio.dev477766.app466753;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share intent of one history file and the activities that take it, listed by index.
 */
final class ShareIntents implements Availability {
    private static final Map<String, ShareIntents> models = new HashMap<String, ShareIntents>();

    private final Context context;
    private Intent intent;
    final List<ResolveInfo> activities = new ArrayList<ResolveInfo>();

    private ShareIntents(Context context) {
        this.context = context;
    }

    /**
     * Returns the one model kept for the history file, creating it on first use.
     */
    static ShareIntents get(Context context, String historyFileName) {
        synchronized (models) {
            ShareIntents model = models.get(historyFileName);
            if (model == null) {
                model = new ShareIntents(context);
                models.put(historyFileName, model);
            }
            return model;
        }
    }

    void setIntent(Intent intent) {
        this.intent = intent;
        activities.clear();
        activities.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
    }

    /**
     * Returns the intent aimed at the activity at index, or null when there is none.
     */
    Intent chooseActivity(int index) {
        if (intent == null || index < 0 || index >= activities.size()) {
            return null;
        }
        ActivityInfo info = activities.get(index).activityInfo;
        Intent chosen = new Intent(intent);
        chosen.setComponent(new ComponentName(info.packageName, info.name));
        return chosen;
    }

    @Override
    public boolean isAvailable() {
        return !activities.isEmpty();
    }
}
