package com.fenritor.app.pmc;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start: runs the app under Robolectric with the stand-in server, as a user would.
 * It starts the launcher, then takes the steps of -Dapp.steps (';'-separated):
 * click:&lt;id|text&gt;, tap:&lt;x&gt;,&lt;y&gt; (dp on the top window), type:&lt;id&gt;=&lt;text&gt;, back, wait:&lt;ms&gt;, open:&lt;route path|activity class&gt;,
 * sms:&lt;id&gt;=&lt;phone&gt; (types the last code the stand-in server texted to the phone) and
 * wechat:&lt;state&gt;=&lt;auth code&gt; (WeChat's answer to a sign-in request, e.g. YYYZ_PASSWORD=c1),
 * allow, deny and deny-forever (the answer to Android's permission dialog; deny-forever ticks
 * "don't ask again"), photo (the album answers the open photo picker or the scanner's album pick with a small
 * picture), page:&lt;text&gt; (taps that link of the stand-in web page on screen: its page-bridge calls or a call to an
 * interface the app added) and scroll:&lt;id|text&gt; (brings a
 * view of a long form or list into sight). open: takes string extras as ARouter's withString hands them:
 * open:&lt;path&gt;?&lt;key&gt;=&lt;value&gt;&amp;&lt;key&gt;=&lt;value&gt;; in place of a route path it also takes the class name
 * of an activity that the manifest declares, started with an explicit intent and the same string extras.
 * The outside events: doorcall:&lt;door's talk name&gt;[,video] (a door station calls the TC app),
 * push:&lt;key&gt;=&lt;value&gt;&amp;... (a push with these extras reaches the app's push receivers), wifi:&lt;ssid&gt;
 * (the phone joins a door's access point), shake, screen-on, install:&lt;package&gt; (that app is on the phone; WeChat as
 * its SDK recognizes it), link:&lt;uri&gt; (a browser or another app hands Android the link: ACTION_VIEW),
 * app-switch (the user goes to another app and comes back) and office:&lt;order code&gt;=&lt;state&gt;[,&lt;fee&gt;]
 * (the property office moves a work order on in the stand-in server). The services the app starts run as
 * Android runs them.
 * Windows stack as on Android (an activity's dialogs above it, below a later activity); a step acts on the top one.
 * After the start and each step it prints the toasts shown (toast: text, each time one shows), the shares sent
 * (share: title url or text), the intents to other apps (intent: action data), the notifications posted
 * (notification: title text) and the vibrations played (vibrate: pattern), then the screen, and writes target/screens/NN-Activity.png (with a toast while it shows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {DeviceShadows.EmptyFlipper.class, DeviceShadows.TitledWebView.class, BlockingSleep.class})
public class AppRunner {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        app.runServices();
        app.launch();
        app.settle(1000);
        int n = 0;
        show(app, n++);
        String steps = System.getProperty("app.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("click:")) {
                app.click(arg);
            } else if (step.startsWith("tap:")) {
                String[] xy = arg.split(",");
                app.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            } else if (step.startsWith("type:")) {
                app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("sms:")) {
                String phone = arg.substring(arg.indexOf('=') + 1);
                app.type(arg.substring(0, arg.indexOf('=')), StandIn.get().backend.lastSmsCode(phone));
            } else if (step.startsWith("wechat:")) {
                app.weChatAnswers(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.equals("allow") || step.equals("deny") || step.equals("deny-forever")) {
                app.answerPermissions(step.equals("allow"), step.equals("deny-forever"));
            } else if (step.equals("photo")) {
                app.pickPhoto(app.current());
            } else if (step.equals("back")) {
                app.back();
            } else if (step.startsWith("wait:")) {
                app.settle(Long.parseLong(arg));
            } else if (step.startsWith("open:")) {
                String target = arg.replaceFirst("\\?.*", "");
                java.util.Map<String, String> extras = pairs(arg.contains("?") ? arg.substring(arg.indexOf('?') + 1) : "");
                if (target.startsWith("/")) {
                    com.alibaba.android.arouter.facade.Postcard open = ARouter.getInstance().build(target);
                    extras.forEach(open::withString);
                    open.navigation(app.current());
                } else {
                    android.content.Intent intent = new android.content.Intent().setClassName(app.current(), target);
                    extras.forEach(intent::putExtra);
                    if (app.current().getPackageManager().resolveActivity(intent, 0) == null) {
                        throw new IllegalArgumentException("the manifest declares no activity " + target);
                    }
                    app.current().startActivity(intent);
                }
                app.settle(500);
            } else if (step.startsWith("scroll:")) {
                app.scroll(arg);
            } else if (step.startsWith("doorcall:")) {
                app.doorCalls(arg.replace(",video", ""), arg.endsWith(",video"));
            } else if (step.startsWith("push:")) {
                app.push(pairs(arg));
            } else if (step.startsWith("wifi:")) {
                app.nearWifi(arg);
            } else if (step.startsWith("link:")) {
                app.link(arg);
            } else if (step.startsWith("install:")) {
                app.install(arg);
            } else if (step.equals("app-switch")) {
                app.switchAwayAndBack();
            } else if (step.equals("shake")) {
                app.shake();
            } else if (step.equals("screen-on")) {
                app.screenOn();
            } else if (step.startsWith("office:")) {
                String[] state = arg.substring(arg.indexOf('=') + 1).split(",");
                if (!StandIn.get().backend.officeSets(arg.substring(0, arg.indexOf('=')), state[0], state.length > 1 ? state[1] : null)) {
                    throw new IllegalArgumentException("no work order " + arg);
                }
                app.settle(300);
            } else if (step.startsWith("page:")) {
                app.tapPage(arg);
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            show(app, n++);
        }
    }

    /** The &lt;key&gt;=&lt;value&gt; pairs of an '&amp;'-separated list (none for an empty one). */
    private static java.util.Map<String, String> pairs(String list) {
        java.util.Map<String, String> pairs = new java.util.LinkedHashMap<>();
        for (String pair : list.isEmpty() ? new String[0] : list.split("&")) {
            pairs.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return pairs;
    }

    private static void show(AppDriver app, int n) throws Exception {
        app.notes.forEach(System.out::println);
        app.notes.clear();
        System.out.println(app.tree());
        String name = app.current() == null ? "closed" : app.current().getClass().getSimpleName();
        File png = new File(String.format("target/screens/%02d-%s.png", n, name));
        app.screenshot(png);
        System.out.println("screen: " + png);
    }
}
