package com.fenritor.app.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.HashSet;
import java.util.Set;

public class BasicApplication extends Application {
    private static BasicApplication app;

    private final String TAG = "fenritor";

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that code reached from the calls below can already use getInstance.
        app = this;
        registerRoutes();
        ARouter.init(this);

        // Only the shown settings change here; any option not set keeps the bus's default.
        LiveEventBus
                .config()
                .setContext(this)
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
     * ARouter finds its generated route tables by scanning the installed dex files, which a host
     * without dex (the JVM) doesn't have. Outside debug mode it reads their class names from its
     * cache for this version instead, so the cache is written with the tables that exist.
     */
    private void registerRoutes() {
        Set<String> tables = new HashSet<>();
        for (String module : new String[]{"app", "arouterapi"}) {
            for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                String name = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                try {
                    Class.forName(name);
                    tables.add(name);
                } catch (ClassNotFoundException ignored) {
                    // this module declares none of that kind
                }
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException ignored) {
            // our own package is always installed
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static BasicApplication getInstance() {
        return app;
    }


}
