// Replacement for MVPArms' AppManager (not served): the stack of live activities, and starting or finishing screens by class.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack is fed by the activity lifecycle callbacks that init() registers, oldest first.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Starts following the application's activities; BaseApplication calls this once per application.
     */
    public AppManager init(Application application) {
        if (this.application != application) {
            // A new application (a new test under Robolectric) starts an empty stack.
            this.application = application;
            activities.clear();
            application.registerActivityLifecycleCallbacks(this);
        }
        return this;
    }

    /**
     * The activity on top of the stack, or null when none is alive.
     */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Starts from the top activity, or from the application in a new task when none is alive.
     */
    public void startActivity(Intent intent) {
        Context from = getTopActivity();
        if (from == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from = application;
        }
        from.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(activityClass);
    }

    /**
     * Finishes every live instance of the class.
     */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> activityClass) {
        killActivity(activityClass);
    }

    /**
     * Takes the class's screens out of the stack by finishing them, so the flow they began ends.
     */
    public void removeActivity(Class<?> activityClass) {
        killActivity(activityClass);
    }

    /**
     * Finishes the activities above the newest instance of the class; starts it when none is alive.
     */
    public void popToActivity(Class<?> activityClass) {
        List<Activity> stack = snapshot();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass().equals(activityClass)) {
                for (Activity above : stack.subList(i + 1, stack.size())) {
                    above.finish();
                }
                return;
            }
        }
        startActivity(activityClass);
    }

    /**
     * Finishes every activity except the instances of the class kept.
     */
    public void clearActivities(Class<?> keptClass) {
        for (Activity activity : snapshot()) {
            if (!activity.getClass().equals(keptClass)) {
                activity.finish();
            }
        }
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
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
