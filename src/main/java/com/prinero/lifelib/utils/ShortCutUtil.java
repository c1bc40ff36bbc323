/*
 * Creates and detects a home-screen shortcut with the fixed id openDoor_shortcut that opens
 * ShortCutActivity with an action name extra. On API 25 and later it uses ShortcutManager: a
 * disabled pinned copy blocks everything; otherwise, on API 26+, it asks the launcher to pin the
 * shortcut when supported, with a broadcast callback to ShortcutsReciever, then replaces the
 * dynamic shortcuts with it. Below API 25 it sends the legacy install-shortcut broadcast. It
 * detects existing shortcuts by querying the launcher favorites provider, whose authority comes
 * from provider permissions, with stock launcher authorities as fallback.
 */
package com.prinero.lifelib.utils;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.prinero.lifelib.R;
import com.prinero.lifelib.smartentry.util.LogUtils;
import com.prinero.lifelib.receiver.ShortcutsReciever;
import com.prinero.lifelib.ui.activity.main.ShortCutActivity;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ShortCutUtil {

    /**
     * Shared by the pinned and the dynamic shortcut; hasShortcut looks for this id among pinned
     * shortcuts, so changing it stops existing pins from being recognised.
     */
    private static final String mPinShortcutId = "openDoor_shortcut";

    public static void addShortCut(Context mContext, String actionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = mContext.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> infos = shortcutManager.getPinnedShortcuts();
            LogUtils.i("ShortCutUtil", "infos.size()" + infos.size());
            //查找已固定的同id快捷方式，若已被禁用则不再执行添加操作
            ShortcutInfo needToAddInfo = null;
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getId().equals(mPinShortcutId)) {
                    needToAddInfo = infos.get(i);
                    break;
                }
            }

            if (needToAddInfo != null) {
                LogUtils.i("ShortCutUtil", "info.isEnabled()" + needToAddInfo.isEnabled());
                //icon标记为disable(红灰色了：)
                if (!needToAddInfo.isEnabled()) {
                    return;
                }
            }

            Intent mIntent = new Intent(Intent.ACTION_MAIN, Uri.EMPTY, mContext.getApplicationContext(), ShortCutActivity.class);
            mIntent.putExtra("com.prinero.life.shortcuts.ACTION_NAME", actionName);
            // The constructor set ACTION_MAIN; this replaces it with ACTION_VIEW. ShortcutInfo
            // rejects an intent without an action, and the explicit class still targets
            // ShortCutActivity.
            mIntent.setAction(Intent.ACTION_VIEW);
            ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(mContext, mPinShortcutId)
                    .setIcon(Icon.createWithResource(mContext, R.mipmap.onekey))
                    .setShortLabel(mContext.getString(R.string.openDoor_oneKey))
                    .setIntent(mIntent).build();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The pin is only requested when the default launcher reports support; otherwise
                // the shortcut is still published as dynamic below.
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    LogUtils.i("ShortCutUtil", "8.0后新增了使用固定快捷方式,先判断手机是否支持固定快捷方式");
                    Intent callbackIntent = new Intent(mContext, ShortcutsReciever.class);
                    callbackIntent.setAction("com.prinero.life.shortcuts.ACTION_0E");
                    // The launcher sends this broadcast only once the shortcut is actually pinned.
                    // Its action is fixed whatever actionName was passed. UPDATE_CURRENT reuses
                    // request code 0's PendingIntent.
                    PendingIntent pintent = PendingIntent.getBroadcast(mContext, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    shortcutManager.requestPinShortcut(pinShortcutInfo, pintent.getIntentSender());
                }
            }
            // Runs whether or not a pin was requested, replacing all of this app's dynamic
            // shortcuts with this single one.
            shortcutManager.setDynamicShortcuts(Arrays.asList(pinShortcutInfo));
        } else {
            createShortCut(mContext, actionName);
        }
    }

    /**
     * Legacy path below API 25. The launcher handling this broadcast builds the shortcut from the
     * name, icon resource and launch-intent extras. Nothing comes back, so whether it was created
     * is not known here.
     */
    private static void createShortCut(Context context, String actionName) {
        LogUtils.i("ShortCutUtil createShortCut", "onclick to create shortcut");
        Intent shortcut = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra("duplicate", false); // 不允许重复创建
        //快捷方式名称
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.openDoor_oneKey));
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context.getApplicationContext(), R.mipmap.onekey));
        Intent mIntent = new Intent(Intent.ACTION_MAIN, Uri.EMPTY, context.getApplicationContext(), ShortCutActivity.class);
        mIntent.putExtra("com.prinero.life.shortcuts.ACTION_NAME", actionName);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, mIntent);
        //用户点击快捷方式，会启动这个对象。
        context.sendBroadcast(shortcut);
    }

    /**
     * Resolves the home app through the HOME intent and scans that app's providers for a read
     * permission matching .*launcher.*READ_SETTINGS. Pattern.matches needs the whole string to
     * match, so the permission must end in READ_SETTINGS. Returns the first matching authority, or
     * null when none matches.
     */
    protected String getAuthorityFromPermission(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        final PackageManager packageManager = context.getPackageManager();
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        if (resolveInfo == null) return null;

        List<ProviderInfo> providers = packageManager.queryContentProviders(
                resolveInfo.activityInfo.packageName,
                resolveInfo.activityInfo.applicationInfo.uid,
                PackageManager.GET_PROVIDERS);

        if (providers != null) {
            for (int i = 0, j = providers.size(); i < j; i++) {
                ProviderInfo provider = providers.get(i);
                if (provider.readPermission == null)
                    continue;

                boolean equals = Pattern.matches(".*launcher.*READ_SETTINGS", provider.readPermission);

                if (equals) {
                    return provider.authority;
                }
            }
        }

        return null;
    }

    /**
     * Queries the favorites table under that authority for rows with this title and returns true
     * if one exists. Any query exception is swallowed and gives false. The match path closes the
     * cursor itself; the isClosed check in finally stops a second close.
     */
    protected boolean hasShortcut(Context context, String title) {
        final long nowTime = System.currentTimeMillis();

        String AUTHORITY = getAuthorityFromPermission(context);

        if (AUTHORITY == null)
            return false;

        final long nowTime2 = System.currentTimeMillis();
        final String AUTHORITY_URI = "content://" + AUTHORITY + "/favorites?notify=true";

        Cursor c = null;
        try {
            Uri CONTENT_URI = Uri.parse(AUTHORITY_URI);
            //查询首先根据uri找到该表格
            c = context.getContentResolver().query(CONTENT_URI, null, " title= ? ", new String[]{title}, null);
            //能够遍历的下代表有值
            if (c != null && c.moveToNext()) {
                c.close();
                //已经存在
                return true;
            }

        } catch (final Exception e) {

        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }

        return false;
    }

    /**
     * 判断是否存在该快捷方式
     *
     * @param context
     * @return
     */
    public static boolean hasShortcut(Context context) {
        // On API 25+ only pinned shortcuts with the fixed id count; the dynamic one from
        // addShortCut is not checked. Older versions look for a favorites row titled with the
        // shortcut label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> infos = shortcutManager.getPinnedShortcuts();
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getId().equals(mPinShortcutId)) {
                    return true;
                }
            }
        } else {
            return isShortCutExist(context, context.getString(R.string.openDoor_oneKey));
        }
        return false;
    }

    /**
     * False for a null context, an empty title, a query that throws or one that returns no rows.
     * getAuthority always returns a full content URI, so the query always runs once these checks
     * pass.
     */
    public static boolean isShortCutExist(Context context, String title) {
        boolean isInstalled = false;
        if(context==null || TextUtils.isEmpty(title)){
            return isInstalled;
        }
        String mAuthority = ShortCutUtil.getAuthority(context);
        LogUtils.i("ShortCutUtil", "AUTHORITY = " + mAuthority);
        ContentResolver cr = context.getContentResolver();
        if(!TextUtils.isEmpty(mAuthority)){
            try {
                Cursor cursor = cr.query(Uri.parse(mAuthority), new String[]{"title", "iconResource"},
                        "title=?", new String[]{title}, null);
                if (cursor != null && cursor.getCount() > 0) {
                    isInstalled = true;
                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }

        return isInstalled;
    }

    public static String getAuthority(Context context) {
        String AUTHORITY = ShortCutUtil.getAuthorityFromPermissionDefault(context);
        LogUtils.i("ShortCutUtil", "获取默认 AUTHORITY = " + AUTHORITY);
        if (AUTHORITY == null || AUTHORITY.trim().equals("")) {
            final String currentLauncherPackageName = ShortCutUtil.getCurrentLauncherPackageName(context);//获取当前手机的入口包名称
            // With no resolvable home package the name is empty and the permission searched
            // becomes just .permission.READ_SETTINGS.
            AUTHORITY = ShortCutUtil.getThirdAuthorityFromPermission(context, currentLauncherPackageName + ".permission.READ_SETTINGS");
        }

        LogUtils.i("ShortCutUtil", "获取特殊第三方 AUTHORITY = " + AUTHORITY);
        if (TextUtils.isEmpty(AUTHORITY)) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.FROYO) {
                AUTHORITY = "com.android.launcher.settings";
            } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                AUTHORITY = "com.android.launcher2.settings";
            } else {
                AUTHORITY = "com.android.launcher3.settings";
            }
        }

        LogUtils.i("ShortCutUtil", "写死 AUTHORITY = " + AUTHORITY);
        return "content://" + AUTHORITY + "/favorites?notify=true";
    }

    public static String getAuthorityFromPermissionDefault(Context context) {
        String READ_PERMISSION = "com.android.launcher.permission.READ_SETTINGS";
        return getThirdAuthorityFromPermission(context, READ_PERMISSION);
    }

    /**
     * Returns the first installed provider whose read or write permission equals the given string
     * and whose authority literally contains .launcher.settings. Empty input, a null package list,
     * no match and any exception all give an empty string rather than null, which getAuthority's
     * empty checks expect.
     */
    public static String getThirdAuthorityFromPermission(Context context, String READ_PERMISSION) {
        if (TextUtils.isEmpty(READ_PERMISSION)) {
            return "";
        }

        try {
            final PackageManager packageManager = context.getPackageManager();
            final List<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packages == null) {
                return "";
            }

            for (PackageInfo packageInfo : packages) {
                final ProviderInfo[] providers = packageInfo.providers;
                if (providers == null) {
                    continue;
                }

                for (ProviderInfo provider : providers) {
                    if (READ_PERMISSION.equals(provider.readPermission)
                            || READ_PERMISSION.equals(provider.writePermission)) {
                        if (!TextUtils.isEmpty(provider.authority) && provider.authority.contains(".launcher.settings")) {
                            return provider.authority;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Returns empty when nothing resolves, and also when the match is in the platform package
     * "android", as the chooser is when no default home app is set.
     */
    public static String getCurrentLauncherPackageName(Context context) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        final ResolveInfo res = context.getPackageManager().resolveActivity(intent, 0);
        if (res == null || res.activityInfo == null) {
            return "";
        }

        if (res.activityInfo.packageName.equals("android")) {
            return "";
        } else {
            return res.activityInfo.packageName;
        }
    }
}
