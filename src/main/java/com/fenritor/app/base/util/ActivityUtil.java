package com.fenritor.app.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stack of open screens, oldest first: a screen adds itself when it is created and removes
 * itself when it finishes. The app also notes which class is its first screen (splash), its login
 * screen and its default screen (home).
 */
public class ActivityUtil {

    private static final List<Activity> activityList = new ArrayList<>();

    private static Class<?> firstClass;
    private static Class<?> loginClass;
    private static Class<?> defaultClass;

    private ActivityUtil() {
    }

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Removes the newest open screen of this class.
     */
    public static void removeActivity(Class<?> cls) {
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (activityList.get(i).getClass().equals(cls)) {
                activityList.remove(i);
                return;
            }
        }
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * The newest open screen, or null when none is open.
     */
    public static Activity getLastActivty() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    public static boolean contain(Class<?> cls) {
        for (Activity activity : activityList) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public static void setFirstClass(Class<?> cls) {
        firstClass = cls;
    }

    public static void setLoginClass(Class<?> cls) {
        loginClass = cls;
    }

    public static void setDefaultClass(Class<?> cls) {
        defaultClass = cls;
    }

    /**
     * Finishes every open screen.
     */
    public static void finishActivitys() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * Finishes every open screen but the last one when it is the login screen, which the caller
     * has just opened (an older login screen is finished too): the user is left on it alone.
     */
    public static void finishActivitysLastContain() {
        List<Activity> newestFirst = new ArrayList<>(activityList);
        Collections.reverse(newestFirst);
        Activity last = getLastActivty();
        for (Activity activity : newestFirst) {
            if (activity != last || loginClass == null || !activity.getClass().equals(loginClass)) {
                finish(activity);
            }
        }
    }

    /**
     * Finishes the screens above the newest one of this class, which stays open.
     */
    public static void finishToActivity(Class<?> cls) {
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity activity = activityList.get(i);
            if (activity.getClass().equals(cls)) {
                return;
            }
            finish(activity);
        }
    }

    /**
     * Finishes the newest num screens.
     */
    public static void finishActivitiesNum(int num) {
        for (int i = 0; i < num && !activityList.isEmpty(); i++) {
            finish(activityList.get(activityList.size() - 1));
        }
    }

    public static void finishLastTwoActivity() {
        finishActivitiesNum(2);
    }

    public static void finishLastThreeActivity() {
        finishActivitiesNum(3);
    }

    public static void finishLastFourActivity() {
        finishActivitiesNum(4);
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public static boolean isAppOnBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * A screen finished here leaves the stack at once, whether or not its own finish removes it.
     * Screens are finished newest first, so the removal by class in their finish takes this one.
     */
    private static void finish(Activity activity) {
        activity.finish();
        activityList.remove(activity);
    }
}
