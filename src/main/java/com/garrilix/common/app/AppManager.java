/*
 * Tracks live activities through the lifecycle callbacks: each activity is added when it is
 * created and removed when it is destroyed. finishAllActivities finishes them all at once. Only
 * the create and destroy callbacks act; the others are empty.
 */
package com.garrilix.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are open, in the order they were created. The application registers
 * it for the activity lifecycle callbacks.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * A single instance is made eagerly, so the registered callbacks and every caller of
     * getInstance share one list.
     */
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** Finishes every open activity. */
    public void finishAllActivities() {
        // Loops over a copy, so changes that the callbacks make to the list cannot disturb this
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the list at once instead of waiting for each onActivityDestroyed; those later
        // removals then find nothing to remove.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
