/*
 * Keeps an ordered list of activities in one shared instance. Callers add and remove activities,
 * the most recently added entry counts as current, and finishAllActivity finishes every listed
 * activity and then empties the list.
 */
package com.yf.module_basetool.utils;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    /**
     * Kept in insertion order, and addActivity rejects duplicates, so the last element is always
     * the newest added activity.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public void register(Application application) {
        this.application = application;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivity() {
        // The loop runs over a copy, so a removeActivity call made while an activity finishes
        // cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
