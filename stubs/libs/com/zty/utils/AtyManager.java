// Stand-in for the zty utilities (com.zty): keeps the open activities, newest last, and can finish them all.
package com.zty.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AtyManager {
    private static final AtyManager INSTANCE = new AtyManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AtyManager getInstance() {
        return INSTANCE;
    }

    public void pushAty(Activity activity) {
        activities.add(activity);
    }

    public void popAty(Activity activity) {
        activities.remove(activity);
    }

    public void popAllBottomAty() {
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isFinishing()) {
                all.get(i).finish();
            }
        }
    }
}
