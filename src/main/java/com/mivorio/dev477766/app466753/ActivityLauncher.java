/*
 * Starts screens through the interstitial ad flow, so each launch first prepares an ad and then
 * hands a LaunchTask to InterstitialAd.show, which receives the activity and the intent.
 * launchByName resolves a class name relative to the app package. It opens that class as an
 * activity when it is one. Any other class is instantiated and its "runIntent" method is invoked
 * instead. Lookup and instantiation failures are logged rather than thrown.
 */
package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    private static final String TAG = "ActivityLauncher";

    /**
     * Launches the given intent through the interstitial ad flow.
     */
    public static void launch(Activity context, Intent intent) {
        InterstitialAd.prepare();
        InterstitialAd.show(context, new LaunchTask(context, intent));
    }

    /**
     * The title is used only in log messages, so it does not affect what gets launched.
     */
    public static void launchByName(Activity activity, String activityName, String title) {
        String packageName = activity.getPackageName();
        // The name is joined to the app package, so "Settings" in package "my.pkg" resolves to
        // "my.pkg.Settings".
        String className = packageName + "." + activityName;
        try {
            Class<?> activityClass = Class.forName(className);

            if (Activity.class.isAssignableFrom(activityClass)) {
                Intent intent = new Intent(activity, activityClass);
                // CLEAR_TOP makes an instance already in the back stack come to the front, and the
                // activities above it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                InterstitialAd.prepare();
                InterstitialAd.show(activity, new LaunchTask(activity, intent));
            } else {
                // A class that is not an activity needs a public no-argument constructor,
                // otherwise the catch at the end logs the failure.
                Object extensionObject = activityClass.newInstance();

                Method[] methods = activityClass.getDeclaredMethods();

                // Non-activity classes are run through their "runIntent" method
                for (Method m : methods) {

                    // Every declared method with this name is invoked, each with the activity as
                    // its single argument, and inherited methods are not searched.
                    if (m.getName().equals("runIntent")) {
                        try {
                            m.invoke(extensionObject, activity);
                        } catch (InvocationTargetException ex) {
                            // The cause is logged instead of the reflection wrapper, so the trace
                            // shows the real failure.
                            Log.e(TAG, "runIntent of '" + className + "' failed.", ex.getCause());
                        }
                    }
                }
            }
        } catch (ClassNotFoundException ex) {
            String message = "Unknown class '" + className + "' for '" + title + "' activity.";
            Log.e(TAG, message);
        } catch (InstantiationException | IllegalAccessException ex) {
            Log.e(TAG, "Cannot run '" + className + "' for '" + title + "'.", ex);
        }
    }
}
