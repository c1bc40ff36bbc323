package com.fenritor.app.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class BasicApplication extends Application {
    private static BasicApplication app;

    private final String TAG = "fenritor";

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that code reached from the calls below can already use getInstance.
        app = this;
        ARouter.init(this);

        // Only the shown settings change here; any option not set keeps the bus's default.
        LiveEventBus
                .config()
                .supportBroadcast(this)
                .autoClear(true)
                .enableLogger(false);

        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // Whether to show thread info or not
                .methodCount(2)         // How many method line to show
                .methodOffset(7)        // Hides internal method calls up to offset
                .tag(TAG)      // Global tag for every log
                .build();

        // Logging is switched off entirely
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

    /**
     * Returns null until onCreate has run.
     */
    public static BasicApplication getInstance() {
        return app;
    }


}
