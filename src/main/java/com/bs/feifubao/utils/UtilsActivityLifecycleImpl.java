package com.bs.feifubao.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the app's live activities in creation order, the last one being the top. init registers
 * it once with the application; ActivityUtils reads the stack.
 */
public enum UtilsActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {
    INSTANCE;

    private final LinkedList<Activity> mActivityList = new LinkedList<>();
    private Application mApp;

    public void init(Application app) {
        if (mApp != null) {
            return;
        }
        mApp = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    Application getApp() {
        return mApp;
    }

    List<Activity> getActivityList() {
        return mActivityList;
    }

    /**
     * The most recently created or resumed activity that is still alive, or null.
     */
    Activity getTopActivity() {
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    private void setTop(Activity activity) {
        mActivityList.remove(activity);
        mActivityList.addLast(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setTop(activity);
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
    }
}
