package com.fenritor.app.pmc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would under Robolectric: starts the launcher activity, follows the
 * activities it starts, finds views by id name or text across the activity and its dialogs,
 * clicks, types, goes back, and prints or saves what is on screen.
 */
public class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the activity the launcher intent names, as Android does on a tap on the app icon. */
    public Activity launch() {
        // Android's installer grants the declared permissions that need no dialog.
        for (String name : declaredPermissions()) {
            if (!RUNTIME_PERMISSIONS.contains(name)) {
                shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(name);
            }
        }
        Intent intent = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            ActivityController<? extends Activity> previous = stack.isEmpty() ? null : top();
            if (previous != null) {
                previous.pause();
            }
            controller.setup();
            if (previous != null) {
                previous.stop();
            }
            stack.add(controller);
            settle(300);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity class for " + intent, e);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /**
     * A later start after a log-in: the phone logs in on the server, the token, account and (when
     * given) estate are stored as a log-in stores them, then the launcher starts and the splash
     * runs to its next screen.
     */
    public Activity launchLoggedIn(String phone, String password, com.fenritor.app.library.member.model.DivideModel storedDivide) {
        com.fenritor.app.library.core.api.UCService uc = com.fenritor.app.library.core.api.ServiceManager.Companion.obtain().getService("uc");
        Object[] login = AppDriver.<com.fenritor.app.library.uc.user.model.UserModel>await(
                cb -> uc.login(phone, io.dcloud.common.util.Md5Utils.md5LowerCase(password), cb));
        com.fenritor.app.library.core.net.FenritorHttpService.getInstance().authorToken(null);
        com.fenritor.app.base.util.SPUtils.put(ApplicationProvider.getApplicationContext(), "KEY_SHOW_PRIVACY", false);
        com.fenritor.app.pmc.user.core.UserServiceManager users = com.fenritor.app.pmc.user.core.UserServiceManager.getInstance();
        users.saveToken(((com.fenritor.app.library.uc.user.model.UserModel) login[0]).getToken());
        users.saveAccount(phone);
        if (storedDivide != null) {
            users.saveDivideModel(storedDivide);
        }
        launch();
        long end = System.currentTimeMillis() + 8000;
        while (current() instanceof com.fenritor.app.pmc.user.core.ui.SplashViewModelActivity && System.currentTimeMillis() < end) {
            settle(100);
        }
        return current();
    }

    /** Lets the app run until the given screen is on top, for up to eight seconds; the top screen. */
    public Activity waitFor(Class<? extends Activity> screen) {
        long end = System.currentTimeMillis() + 8000;
        while (!screen.isInstance(current()) && System.currentTimeMillis() < end) {
            settle(100);
        }
        return current();
    }

    /** The activity on top, or null when every activity has finished. */
    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    /**
     * Lets the main looper and the background work (network calls) run for at least the given
     * time, the main looper's clock moving on as the time passes (so the app's delayed work runs),
     * then starts the activities that were asked for and drops the finished ones.
     */
    public void settle(long millis) {
        long now = System.currentTimeMillis(), end = now + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            long last = now;
            now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            noteToasts();
        } while (now < end);
        shadowOf(Looper.getMainLooper()).idle();
        noteToasts();
        Intent next;
        while ((next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            if (component == null) { // an implicit intent goes to the activity that declares it, if any
                android.content.pm.ResolveInfo to = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(next, 0);
                component = to == null ? null : new ComponentName(to.activityInfo.packageName, to.activityInfo.name);
            }
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                permissionAsker = current();
                permissionRequest = next;
            } else if (Intent.ACTION_GET_CONTENT.equals(next.getAction()) || Intent.ACTION_PICK.equals(next.getAction())) {
                int asker = stack.size() - 1; // the activity that asked: the top one still open (not a permission screen closing above it)
                while (asker > 0 && stack.get(asker).get().isFinishing()) asker--;
                pickerAsker = stack.get(asker).get();
                pickerRequest = next;
            } else if (component != null && component.getPackageName().equals(ApplicationProvider.getApplicationContext().getPackageName())) {
                start(new Intent(next).setComponent(component));
            } else { // an app that isn't here (dialer, installer, settings, browser, share sheet)
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                notes.add("intent: " + outside(next) + (inner == null ? "" : " of " + outside(inner)));
            }
        }
        if (runServices) {
            runStartedServices();
        }
        boolean topFinished = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                topFinished |= i == stack.size() - 1;
                Activity done = stack.get(i).get();
                try {
                    // Hands the result to the activity below when it started this one for a result.
                    if (i > 0) shadowOf(stack.get(i - 1).get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started without a request code
                }
                stack.remove(i).pause().stop().destroy();
                closeWindows(done);
            }
        }
        if (topFinished && !stack.isEmpty()) {
            top().restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What the step printed besides the screen ("toast: ...", "intent: ...", "notification: ...", "vibrate: ...", "share: ..."), in order; the runner prints and clears it. */
    public final List<String> notes = new ArrayList<>();
    /** Each showing of a toast so far (one toast may show again, with new text) with the main looper's time it showed at. */
    private final List<java.util.Map.Entry<android.widget.Toast, Long>> toasts = new ArrayList<>();
    /** The last vibration pattern the phone played (the door's success is told so). */
    private long[] vibration;
    /** Each notification posted so far (the app tells some door results only so). */
    private final java.util.Set<android.app.Notification> notifications = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** How many of the share stand-in's shares are noted (or were made before this driver started). */
    private int shares = com.umeng.socialize.ShareAction.OPENED.size();

    private void noteToasts() {
        for (; shares < com.umeng.socialize.ShareAction.OPENED.size(); shares++) {
            notes.add("share: " + com.umeng.socialize.ShareAction.OPENED.get(shares));
        }
        List<android.widget.Toast> shown = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getShownToasts();
        for (int i = toasts.size(); i < shown.size(); i++) {
            toasts.add(new java.util.AbstractMap.SimpleEntry<>(shown.get(i), android.os.SystemClock.uptimeMillis()));
            notes.add("toast: " + toastText(shown.get(i)));
        }
        android.app.NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
            if (notifications.add(n)) {
                notes.add("notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            }
        }
        long[] pattern = shadowOf(ApplicationProvider.getApplicationContext().getSystemService(android.os.Vibrator.class)).getPattern();
        if (pattern != null && pattern != vibration) {
            vibration = pattern;
            notes.add("vibrate: " + java.util.Arrays.toString(pattern));
        }
    }

    private static String toastText(android.widget.Toast t) {
        try {
            Field text = org.robolectric.shadows.ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return (String) text.get(shadowOf(t));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String outside(Intent i) {
        String app = i.getComponent() == null ? "" : " " + i.getComponent().getPackageName();
        String weChat = i.getStringExtra("_mmessage_content"), state = i.getStringExtra("_wxapi_sendauth_req_state"); // a request through the WeChat SDK
        return ((i.getAction() == null ? "" : i.getAction()) + app).trim() + (weChat == null ? "" : " " + weChat) + (state == null ? "" : " state=" + state)
                + (i.getDataString() == null ? "" : " " + i.getDataString()) + (i.getType() == null ? "" : " " + i.getType())
                + (i.getStringExtra(Intent.EXTRA_TEXT) == null ? "" : " \"" + i.getStringExtra(Intent.EXTRA_TEXT) + "\"");
    }

    private boolean runServices;
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private int startId;

    /**
     * From now on the services the app starts run as Android runs them (created once, then told of
     * each start; destroyed when stopped), on a device with an accelerometer.
     */
    public void runServices() {
        runServices = true;
        android.hardware.SensorManager sensors = ApplicationProvider.getApplicationContext().getSystemService(android.hardware.SensorManager.class);
        if (sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        }
    }

    private void runStartedServices() {
        android.app.Application application = ApplicationProvider.getApplicationContext();
        Intent next;
        while ((next = shadowOf(application).getNextStoppedService()) != null) {
            android.content.pm.ResolveInfo found = application.getPackageManager().resolveService(next, 0);
            if (found != null && services.containsKey(found.serviceInfo.name)) {
                services.remove(found.serviceInfo.name).destroy();
            }
        }
        while ((next = shadowOf(application).getNextStartedService()) != null) {
            android.content.pm.ResolveInfo found = application.getPackageManager().resolveService(next, 0);
            if (found == null) {
                System.out.println("service: none for " + next);
                continue;
            }
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = services.get(found.serviceInfo.name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(found.serviceInfo.name).asSubclass(android.app.Service.class), next).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError("no service class for " + next, e);
                }
                services.put(found.serviceInfo.name, service);
            }
            service.get().onStartCommand(next, 0, ++startId);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A door station calls the TC app through the cloud-call host (type "0" voice, "1" video). */
    public void doorCalls(String talkName, boolean video) {
        com.brirolor.call.CloudCallService.remoteCall(talkName, video ? "1" : "0");
        settle(1000);
    }

    /** The push channel hands a notification with these extras to each push receiver the manifest names. */
    public void push(java.util.Map<String, String> extras) throws Exception {
        android.app.Application application = ApplicationProvider.getApplicationContext();
        for (android.content.pm.ActivityInfo receiver : application.getPackageManager().getPackageInfo(application.getPackageName(),
                android.content.pm.PackageManager.GET_RECEIVERS).receivers) {
            Class<?> cls = Class.forName(receiver.name);
            if (com.alibaba.sdk.android.push.MessageReceiver.class.isAssignableFrom(cls)) {
                Method notification = cls.getMethod("onNotification", android.content.Context.class, String.class, String.class, java.util.Map.class);
                notification.invoke(cls.getDeclaredConstructor().newInstance(), application, "", "", extras);
            }
        }
        settle(1500);
    }

    /**
     * The phone comes to a door's Wi-Fi access point: it sees it with a strong signal and joins it,
     * and the access point's gateway (the door unit) is this machine.
     */
    public void nearWifi(String ssid) {
        // the Wi-Fi manager the door library reads (each context has its own under Robolectric)
        android.net.wifi.WifiManager wifi = com.torsano.accesscontrol.ble.SsidUtil.getInstance(ApplicationProvider.getApplicationContext()).getWifiManager();
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(java.util.Collections.singletonList(
                org.robolectric.shadows.ShadowScanResult.newInstance(ssid, "02:00:00:00:00:01", "[ESS]", -50, 2412)));
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(-50);
        shadowOf(info).setInetAddress(java.net.InetAddress.getLoopbackAddress());
        shadowOf(wifi).setConnectionInfo(info);
        android.net.DhcpInfo dhcp = new android.net.DhcpInfo();
        dhcp.serverAddress = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);
        settle(300);
    }

    /**
     * An app with this package is on the phone (e.g. a payment app the app looks for). WeChat is on it as the served
     * WeChat SDK recognizes it: signed as the SDK checks, at the SDK's own level, with a start screen, and with the
     * provider the SDK asks, which notes each request reaching it ("wechat: &lt;request&gt; &lt;values&gt;").
     */
    public void install(String packageName) throws Exception {
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = packageName;
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(ApplicationProvider.getApplicationContext().getPackageManager());
        if (packageName.equals("com.tencent.mm")) {
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            app.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) signature.get(null))};
            app.applicationInfo = new android.content.pm.ApplicationInfo();
            app.applicationInfo.packageName = packageName;
            app.applicationInfo.metaData = new android.os.Bundle();
            app.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        }
        packages.installPackage(app);
        if (packageName.equals("com.tencent.mm")) {
            ComponentName start = new ComponentName(packageName, packageName + ".Start");
            packages.addActivityIfNotPresent(start);
            android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(start, launcher);
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", new android.content.ContentProvider() {
                public boolean onCreate() { return true; }
                public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
                    if (!"genTokenForOpenSdk".equals(uri.getLastPathSegment())) { // (the SDK's token handshake before each request)
                        notes.add("wechat: " + uri.getLastPathSegment() + " " + java.util.Arrays.toString(args));
                    }
                    return null;
                }
                public String getType(android.net.Uri uri) { return null; }
                public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
                public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
                public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
            });
        }
    }

    /** A link handed to Android as a browser or another app does: ACTION_VIEW, resolved through the manifests' filters. */
    public void link(String uri) {
        ApplicationProvider.getApplicationContext().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle(1500);
    }

    /** The user goes to another app (e.g. the payment app) and comes back: the top screen stops, then restarts. */
    public void switchAwayAndBack() {
        top().pause().stop();
        settle(300);
        top().restart().start().resume();
        settle(1000);
    }

    /** The top screen is rebuilt from its saved state, as Android does on a rotation. */
    public void recreate() {
        top().recreate();
        settle(500);
    }

    /** The user shakes the phone: the accelerometer reads rest, then a jolt 150 ms later. */
    public void shake() throws InterruptedException {
        android.hardware.SensorManager sensors = ApplicationProvider.getApplicationContext().getSystemService(android.hardware.SensorManager.class);
        android.hardware.Sensor accelerometer = sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
        Thread.sleep(150);
        shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(accelerometer, new float[]{40, 30, 9.8f}).build());
        settle(1000);
    }

    /** The screen turns on: Android's broadcast reaches the receivers registered for it. */
    public void screenOn() {
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        settle(1000);
    }

    /** As Android does when it destroys an activity: the windows it left open (its dialogs) close with it. */
    private static void closeWindows(Activity done) {
        try {
            Object token = Activity.class.getMethod("getActivityToken").invoke(done);
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            global.getMethod("closeAll", android.os.IBinder.class, String.class, String.class)
                    .invoke(global.getMethod("getInstance").invoke(null), token, done.getClass().getName(), "Activity");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Calls a callback-style service method and lets the loopers run until it answers, for up to
     * ten seconds: the value it was called with, or the failure.
     */
    public static <T> Object[] await(java.util.function.Consumer<com.fenritor.app.base.event.CallBack<T>> call) {
        Object[] result = new Object[2];
        call.accept(new com.fenritor.app.base.event.CallBack<T>() {
            @Override
            public void call(T t) {
                result[0] = t;
            }

            @Override
            public void onFaild(Throwable e) {
                result[1] = e;
            }
        });
        AppDriver driver = new AppDriver();
        long end = System.currentTimeMillis() + 10000;
        do {
            driver.settle(50);
        } while (result[0] == null && result[1] == null && System.currentTimeMillis() < end);
        return result;
    }

    /** Waits up to the given time for a view with this text to show. */
    public boolean waitForText(String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle(100);
            if (find(text) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The window roots on screen, bottom first, stacked as Android stacks them: each activity's
     * window in the order the activities started, its dialogs above it (in the order they opened)
     * and below a later activity, a popup above the window it belongs to, system windows on top.
     */
    public static List<View> roots() {
        List<View> shown = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Method names = global.getMethod("getViewRootNames");
            Method rootView = global.getMethod("getRootView", String.class);
            for (String name : (String[]) names.invoke(instance)) {
                View v = (View) rootView.invoke(instance, name);
                if (v != null && v.isShown()) {
                    shown.add(v);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        List<View> windows = new ArrayList<>(), out = new ArrayList<>();
        for (View v : shown) {
            if (params(v).type < android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    || params(v).type > android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                windows.add(v);
            }
        }
        windows.sort(java.util.Comparator.comparingInt((View v) -> rank(v, shown))
                .thenComparingInt(v -> params(v).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
        for (View v : windows) {
            withPopups(v, shown, out);
        }
        return out;
    }

    /** An activity's windows share its token and rank where its own window (else the first of them) opened. */
    private static int rank(View window, List<View> shown) {
        if (params(window).type >= android.view.WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
            return Integer.MAX_VALUE;
        }
        int first = -1;
        for (int i = 0; i < shown.size(); i++) {
            if (params(shown.get(i)).token == params(window).token) {
                if (params(shown.get(i)).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                    return i;
                }
                first = first < 0 ? i : first;
            }
        }
        return first;
    }

    private static void withPopups(View window, List<View> shown, List<View> out) {
        out.add(window);
        for (View v : shown) {
            if (v != window && params(v).token != null && params(v).token == window.getWindowToken()) {
                withPopups(v, shown, out);
            }
        }
    }

    private static android.view.WindowManager.LayoutParams params(View root) {
        return root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                ? (android.view.WindowManager.LayoutParams) root.getLayoutParams() : new android.view.WindowManager.LayoutParams();
    }

    /** The windows a user sees: the top activity's window and those above it (its dialogs and popups). */
    public static List<View> screen() {
        List<View> roots = roots();
        int base = 0;
        for (int i = 0; i < roots.size(); i++) {
            base = params(roots.get(i)).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? i : base;
        }
        return roots.subList(base, roots.size());
    }

    /** The window a finger touches: the topmost one that takes touches. */
    private static View topWindow() {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if ((params(roots.get(i)).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
                return roots.get(i);
            }
        }
        throw new AssertionError("no window on screen");
    }

    /** The view whose id name or text is the key, on the top window (a step acts on it alone, as a finger does). */
    public View find(String key) {
        return find(topWindow(), key);
    }

    private static View find(View v, String key) {
        if (!v.isShown()) {
            return null;
        }
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x7f000000) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public View require(String key) {
        View v = find(key);
        if (v == null) {
            throw new AssertionError("no view '" + key + "' on screen:\n" + tree());
        }
        return v;
    }

    /**
     * Clicks the view, or the nearest clickable parent of a text that is not clickable itself (a
     * cell of a list or grid is tapped as such). A disabled view ignores the tap, as it does on a device.
     */
    public void click(String key) {
        View v = require(key);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target = target.isClickable() ? target : v;
        if (!target.isClickable() && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() == 1) {
            target = ((ViewGroup) v).getChildAt(0); // the frame of a bare icon (no id of its own): the icon
        }
        if (target instanceof android.widget.AdapterView && target != v) {
            tapItem(key);
        } else if (target.isEnabled()) {
            target.performClick();
        }
        settle(500);
    }

    /** A finger tap at x,y dp of the topmost window, for a control that has no id or word (an icon in a title bar). */
    public void tap(float xDp, float yDp) {
        View root = topWindow();
        float d = root.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, xDp * d, yDp * d, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, xDp * d, yDp * d, 0));
        settle(500);
    }

    /**
     * Brings a view of a long form or list into sight, as a finger's swipes do: while it is not on the
     * top window (a list binds only the rows in sight), the first list or scroll view that can moves
     * on by half its height; then its scroll view scrolls it into full view.
     */
    public void scroll(String key) {
        for (int i = 0; i < 40 && find(key) == null && scrollDown(topWindow()); i++) {
            settle(100);
        }
        View v = require(key);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(300);
    }

    private static boolean scrollDown(View v) {
        if (v.isShown() && v.canScrollVertically(1)) {
            if (v instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) v).scrollListBy(v.getHeight() / 2);
            } else {
                v.scrollBy(0, v.getHeight() / 2);
            }
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (scrollDown(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** A tap on the rating bar at the given star (1-5). */
    public void tapStars(int stars) {
        View bar = require("evaluate_star_view");
        float x = bar.getWidth() * (stars - 0.5f) / 5;
        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, 1, 0));
        settle(200);
    }

    /** A tap on a list or grid cell goes to the list's item listener. */
    public void tapItem(String key) {
        View v = require(key);
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        settle(1500);
    }

    /** The estate picker with location refused: Shenzhen found by its pinyin, then the estate tapped. */
    public void pickShenzhenEstate(String estate) {
        click("切换城市");
        click("同意");
        answerPermissions(false);
        back();
        type("et_search", "shen");
        click("深圳市");
        settle(1000);
        if (!waitForText(estate, 3000)) {
            throw new AssertionError("no estate '" + estate + "' listed:\n" + tree());
        }
        click(estate);
        settle(1000);
    }

    public void type(String key, String text) {
        View v = require(key);
        while (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) { // a composed input: its text field
            v = ((ViewGroup) v).getChildAt(0);
        }
        if (!(v instanceof EditText)) {
            throw new AssertionError(key + " is not a text field");
        }
        ((EditText) v).setText(text);
        settle(100);
    }

    /** WeChat, a sign-in host that isn't here, hands WXEntryActivity its answer to the request. */
    public void weChatAnswers(String state, String code) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        android.os.Bundle answer = new android.os.Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        String wechat = "com.tencent.mm";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        start(new Intent(ApplicationProvider.getApplicationContext(), com.prinero.life.wxapi.WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, wechat)));
        settle(1500);
    }

    private Activity permissionAsker;
    private Intent permissionRequest;

    /** Answers the permission request on screen, as the user does in Android's dialog. */
    public void answerPermissions(boolean allow) {
        answerPermissions(allow, false);
    }

    /** A refusal with "don't ask again" ticked leaves Android no rationale to show. */
    public void answerPermissions(boolean allow, boolean dontAskAgain) {
        Activity asker = permissionRequest != null ? permissionAsker : current();
        String[] names = permissionRequest != null
                ? permissionRequest.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
                : shadowOf(asker).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[names.length];
        android.app.Application application = ApplicationProvider.getApplicationContext();
        List<String> declared = declaredPermissions();
        for (int i = 0; i < names.length; i++) {
            // Android grants only what the manifest declares; the rest stay refused, with no dialog.
            boolean granted = allow && declared.contains(names[i]);
            results[i] = granted ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
            if (granted) {
                shadowOf(application).grantPermissions(names[i]);
            }
            // After a refusal Android shows the rationale, until the user ticks "don't ask again".
            shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(names[i],
                    !allow && !dontAskAgain && declared.contains(names[i]));
        }
        if (permissionRequest != null) {
            shadowOf(asker).receiveResult(permissionRequest, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            permissionRequest = null;
        } else {
            asker.onRequestPermissionsResult(shadowOf(asker).getLastRequestedPermission().requestCode, names, results);
        }
        settle(300);
    }

    /**
     * Android's permissions that a user grants in a dialog (dangerous) or in settings (write
     * settings), of those the app may declare; Robolectric's package manager knows no protection levels.
     */
    private static final List<String> RUNTIME_PERMISSIONS = java.util.Arrays.asList(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CALL_PHONE, android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_SETTINGS);

    /** The permissions the app's manifest declares (uses-permission). */
    private static List<String> declaredPermissions() {
        android.app.Application application = ApplicationProvider.getApplicationContext();
        try {
            String[] declared = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            return declared == null ? new ArrayList<>() : java.util.Arrays.asList(declared);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public void back() {
        View top = roots().isEmpty() ? null : topWindow();
        int type = top == null ? 0 : params(top).type;
        if (type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION && type != 0
                && type < android.view.WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
            // a dialog or popup on top takes the back key, as on a device
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle(500);
    }

    /** The screen as text: each view with its class, id, text and whether it is clickable. */
    public String tree() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName()).append('\n');
        for (View root : screen()) {
            dump(root, 0, sb);
        }
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (v instanceof android.webkit.WebView) {
            text = pageText((android.webkit.WebView) v);
        }
        if (id != null || (text != null && text.length() > 0) || v.isClickable()) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) {
                sb.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            if (v.isClickable()) {
                sb.append(" [clickable]");
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }

    private Activity pickerAsker;
    private Intent pickerRequest;

    /**
     * The photo picker hands one small picture from the cache to the screen that opened it, or,
     * when none is open, to the given activity as the answer to request 103.
     */
    public void pickPhoto(Activity activity) throws Exception {
        File f = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "p" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF4A90D9);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent answer = new Intent().setData(android.net.Uri.fromFile(f));
        if (pickerRequest != null) {
            shadowOf(pickerAsker).receiveResult(pickerRequest, Activity.RESULT_OK, answer);
            pickerRequest = null;
        } else {
            shadowOf(activity).callOnActivityResult(103, Activity.RESULT_OK, answer);
        }
        settle(800);
    }

    /** The contacts app hands one contact with this phone number to the screen that asked for it. */
    public void pickContact(String number) {
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.ContactsContract.AUTHORITY, new android.content.ContentProvider() {
            public boolean onCreate() { return true; }
            public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
                android.database.MatrixCursor contact = new android.database.MatrixCursor(projection);
                contact.addRow(new Object[]{number});
                return contact;
            }
            public String getType(android.net.Uri uri) { return null; }
            public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
            public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
            public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
        });
        Intent answer = new Intent().setData(android.net.Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_URI, "1"));
        shadowOf(pickerAsker).receiveResult(pickerRequest, Activity.RESULT_OK, answer);
        pickerRequest = null;
        settle(500);
    }

    /**
     * A tap on a link of a stand-in web page on screen. Robolectric's WebView runs no script, so
     * this reads the page the stand-in serves at the loaded URL (routed by its #fragment as on screen) and makes
     * the calls the link names in data-calls, as the page's script does on a tap: a page-bridge call by its name,
     * or, for &lt;interface&gt;.&lt;method&gt;, that method of an interface the app added (addJavascriptInterface) with the text given.
     */
    public void tapPage(String text) throws Exception {
        List<View> pages = new ArrayList<>();
        collectWebViews(topWindow(), pages);
        android.webkit.WebView page = (android.webkit.WebView) pages.get(pages.size() - 1);
        String html = pageSource(page);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("data-calls='([^']*)'>"
                + java.util.regex.Pattern.quote(text) + "</a>").matcher(html);
        if (!m.find()) {
            throw new AssertionError("no link '" + text + "' on " + shadowOf(page).getLastLoadedUrl() + ":\n" + html);
        }
        String calls = m.group(1).replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        for (com.google.gson.JsonElement c : com.google.gson.JsonParser.parseString(calls).getAsJsonArray()) {
            String name = c.getAsJsonArray().get(0).getAsString();
            if (name.contains(".")) {
                Object added = shadowOf(page).getJavascriptInterface(name.substring(0, name.indexOf('.')));
                Method call = added == null ? null : added.getClass().getMethod(name.substring(name.indexOf('.') + 1), String.class);
                if (call != null && call.isAnnotationPresent(android.webkit.JavascriptInterface.class)) { // (else the page's script finds none)
                    call.invoke(added, c.getAsJsonArray().get(1).getAsString());
                }
                continue;
            }
            Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
            Method call = bridge.getClass().getMethod("call", String.class, String.class);
            call.setAccessible(true);
            com.google.gson.JsonObject args = new com.google.gson.JsonObject();
            args.add("data", c.getAsJsonArray().get(1));
            call.invoke(bridge, name, args.toString());
        }
        settle(500);
    }

    private static void collectWebViews(View v, List<View> out) {
        if (v instanceof android.webkit.WebView && v.isShown()) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWebViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity and its dialogs and popups (where their gravity puts them, as they show) into a PNG. */
    public void screenshot(File file) throws Exception {
        List<View> roots = screen();
        if (roots.isEmpty()) {
            return;
        }
        View base = roots.get(0);
        int w = Math.max(1, base.getWidth()), h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            canvas.save();
            if (root != base) {
                android.view.WindowManager.LayoutParams p = params(root);
                canvas.translate(place(p.gravity & android.view.Gravity.HORIZONTAL_GRAVITY_MASK, android.view.Gravity.LEFT,
                        android.view.Gravity.RIGHT, w - root.getWidth(), p.x),
                        place(p.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK, android.view.Gravity.TOP,
                        android.view.Gravity.BOTTOM, h - root.getHeight(), p.y));
            }
            root.draw(canvas);
            drawPages(root, canvas);
            canvas.restore();
        }
        android.widget.Toast showing = null;
        for (java.util.Map.Entry<android.widget.Toast, Long> t : toasts) {
            long shows = t.getKey().getDuration() == android.widget.Toast.LENGTH_LONG ? 3500 : 2000;
            showing = !shadowOf(t.getKey()).isCancelled() && android.os.SystemClock.uptimeMillis() < t.getValue() + shows ? t.getKey() : showing;
        }
        if (showing != null && toastText(showing) != null) { // (a toast with a view of its own has no text)
            drawToast(canvas, showing, base.getResources().getDisplayMetrics().density);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Where a window's gravity puts it along one axis (centred when it names no side), moved by its offset. */
    private static float place(int gravity, int start, int end, int room, int offset) {
        return gravity == start ? offset : gravity == end ? room - offset : room / 2f + offset;
    }

    /** A toast as Android draws it: its text in a dark rounded box, near the bottom (or where its gravity puts it). */
    private static void drawToast(Canvas canvas, android.widget.Toast toast, float d) {
        String text = toastText(toast);
        android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14 * d);
        paint.setColor(android.graphics.Color.WHITE);
        int pad = (int) (12 * d), max = canvas.getWidth() - (int) (48 * d);
        android.text.StaticLayout layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, max)
                .setAlignment(android.text.Layout.Alignment.ALIGN_CENTER).build();
        float w = Math.min(max, android.text.Layout.getDesiredWidth(text, paint)) + 2 * pad, h = layout.getHeight() + 2 * pad;
        int vertical = toast.getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK;
        float left = (canvas.getWidth() - w) / 2, top = vertical == android.view.Gravity.CENTER_VERTICAL ? (canvas.getHeight() - h) / 2
                : vertical == android.view.Gravity.TOP ? 64 * d + toast.getYOffset() : canvas.getHeight() - h - 64 * d - toast.getYOffset();
        android.graphics.Paint box = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        box.setColor(0xE6323232);
        canvas.drawRoundRect(left, top, left + w, top + h, 20 * d, 20 * d, box);
        canvas.save();
        canvas.translate((canvas.getWidth() - max) / 2f, top + pad);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Robolectric's WebView draws nothing, so the screen shows the text of the page it loaded in its
     * place. The part after '#' stays in the page, as in a browser, except that a page whose script
     * routes by its #fragment (#/route?query) loads its path + route?query into it.
     */
    static String pageText(android.webkit.WebView page) {
        String html = pageSource(page);
        if (html == null) {
            return null;
        }
        return html.replaceAll("(?s)<(script|style|title)[^>]*>.*?</\\1>", "").replaceAll("(?i)<(br|/p|/h\\d|/div|/li)[^>]*>", "\n")
                .replaceAll("<[^>]+>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
                .replaceAll("\n\\s*\n+", "\n").trim();
    }

    /** The page the WebView loaded (the route of its #fragment for a page whose script routes so), or null for none. */
    static String pageSource(android.webkit.WebView page) {
        String url = shadowOf(page).getLastLoadedUrl();
        if (url == null || !url.startsWith("http")) {
            return null;
        }
        String html = pageHtml(page, url.replaceFirst("#.*", ""));
        int hash = url.indexOf("#/");
        if (hash >= 0 && html.contains("location.hash")) {
            html = pageHtml(page, url.substring(0, hash).replaceFirst("/*$", "/") + url.substring(hash + 2));
        }
        return html;
    }

    /** The page at the URL, fetched as the WebView's client would (else directly). */
    static String pageHtml(android.webkit.WebView page, String fetch) {
        try {
            java.io.InputStream in = null;
            android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
            if (client != null) {
                android.webkit.WebResourceResponse r = client.shouldInterceptRequest(page, new android.webkit.WebResourceRequest() {
                    public android.net.Uri getUrl() { return android.net.Uri.parse(fetch); }
                    public boolean isForMainFrame() { return true; }
                    public boolean isRedirect() { return false; }
                    public boolean hasGesture() { return false; }
                    public String getMethod() { return "GET"; }
                    public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
                });
                in = r == null ? null : r.getData();
            }
            if (in == null) {
                in = new java.net.URL(fetch).openStream();
            }
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            in.close();
            return html;
        } catch (Exception e) {
            return "(page " + fetch + " not loaded: " + e + ")";
        }
    }

    private static void drawPages(View v, Canvas canvas) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof android.webkit.WebView) {
            String text = pageText((android.webkit.WebView) v);
            // Robolectric's WebView measures nothing: it fills its parent below the views before it, as its layouts ask
            ViewGroup parent = (ViewGroup) v.getParent();
            int top = 0;
            for (int i = 0; i < parent.indexOfChild(v); i++) {
                top = Math.max(top, parent.getChildAt(i).getVisibility() == View.GONE ? 0 : parent.getChildAt(i).getBottom());
            }
            int w = parent.getWidth(), h = parent.getHeight() - top;
            if (text == null || w <= 0 || h <= 0) {
                return;
            }
            int[] at = new int[2];
            int[] root = new int[2];
            parent.getLocationInWindow(at);
            at[1] += top;
            v.getRootView().getLocationInWindow(root);
            android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(14 * v.getResources().getDisplayMetrics().density);
            paint.setColor(android.graphics.Color.BLACK);
            int pad = (int) (8 * v.getResources().getDisplayMetrics().density);
            canvas.save();
            canvas.translate(at[0] - root[0], at[1] - root[1]);
            canvas.clipRect(0, 0, w, h);
            canvas.drawColor(android.graphics.Color.WHITE);
            canvas.translate(pad, pad);
            android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, w - 2 * pad).build().draw(canvas);
            canvas.restore();
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                drawPages(((ViewGroup) v).getChildAt(i), canvas);
            }
        }
    }

    /**
     * ARouter, the HTTP client and the user cache keep their state in statics, and Robolectric
     * reuses the class loader between tests: forget the routes, the token and the cached user (with
     * the application it was made with), so the next test starts afresh.
     */
    public static void resetRouter() throws Exception {
        com.fenritor.app.library.core.net.FenritorHttpService.getInstance().authorToken(null);
        Field user = com.fenritor.app.pmc.user.core.UserServiceManager.class.getDeclaredField("instance");
        user.setAccessible(true);
        user.set(null, null);
        for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field f = c.getDeclaredField("hasInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }
}
