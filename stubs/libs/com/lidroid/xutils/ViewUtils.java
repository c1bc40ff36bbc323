// Stand-in for xUtils 2 (com.lidroid.xutils): view injection into annotated fields; the app's holders carry no injection annotations, so there is nothing to set.
package com.lidroid.xutils;

import android.view.View;

public class ViewUtils {
    public static void inject(Object handler, View view) {
    }
}
