package com.fenritor.app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.user.core.ui.LoginViewModelActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.common.util.Md5Utils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The service layer as the screens use it: ServiceManager, the HTTP client, errors and routes. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLayerTest {
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetRouter();
    }

    private static UCService uc() {
        return ServiceManager.Companion.obtain().getService("uc");
    }

    @Test
    public void loginWithRegisteredAccountGetsToken() {
        Object[] r = AppDriver.<UserModel>await(cb -> uc().login(PHONE, Md5Utils.md5LowerCase("Test@1234"), cb));

        assertTrue(String.valueOf(r[1]), r[1] == null);
        String token = ((UserModel) r[0]).getToken();
        assertFalse(token == null || token.isEmpty());
        assertEquals(token, FenritorHttpService.getInstance().getToken());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() {
        Object[] r = AppDriver.<UserModel>await(cb -> uc().login(PHONE, Md5Utils.md5LowerCase("Wrong@1234"), cb));

        assertTrue(r[1] instanceof FenritorHttpException);
        BaseResponse<?> response = ((FenritorHttpException) r[1]).getResponse();
        assertFalse(response.isState());
        assertNotNull(response.getMsg());
    }

    @Test
    public void tokenStoredBeforeRestartAuthorisesLibraryCall() {
        Object[] login = AppDriver.<UserModel>await(cb -> uc().login(PHONE, Md5Utils.md5LowerCase("Test@1234"), cb));
        String token = ((UserModel) login[0]).getToken();
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "KEY_TOKEN", token);
        // a new run knows only what was stored
        FenritorHttpService.getInstance().authorToken(null);

        Object[] r = AppDriver.<UserInfoModel>await(cb -> uc().queryUserInfo(PHONE, cb));

        assertTrue(String.valueOf(r[1]), r[1] == null);
        assertEquals(PHONE, ((UserInfoModel) r[0]).getAccount());
    }

    @Test
    public void expiredLoginLogsOutToLoginScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "KEY_TOKEN", "expired");
        Object[] r = AppDriver.<UserInfoModel>await(cb -> uc().queryUserInfo(PHONE, cb));

        ThrowableParser.onFailed((Throwable) r[1]);
        AppDriver driver = new AppDriver();
        driver.settle(100);

        assertEquals("", SPUtils.get(app, "KEY_TOKEN", "x"));
        assertTrue(driver.current() instanceof LoginViewModelActivity);
    }

    @Test
    public void envelopeIsReadUnderEveryName() {
        BaseResponse<List<String>> byValue = new Gson().fromJson("{\"state\":true,\"code\":\"200\",\"message\":\"ok\",\"value\":[\"a\"]}",
                new TypeToken<BaseResponse<List<String>>>() { }.getType());
        BaseResponse<String> byData = new Gson().fromJson("{\"state\":false,\"msg\":\"bad\",\"data\":\"x\"}",
                new TypeToken<BaseResponse<String>>() { }.getType());

        assertTrue(byValue.isState());
        assertEquals("a", byValue.getData().get(0));
        assertEquals("ok", byValue.getMsg());
        assertFalse(byData.isState());
        assertEquals("x", byData.getValue());
        assertEquals("bad", byData.getMessage());
    }

    @Test
    public void everyRouteResolvesToItsClass() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        index.setAccessible(true);
        Map<String, RouteMeta> routes = new HashMap<>();
        for (Class<? extends IRouteGroup> group : ((Map<String, Class<? extends IRouteGroup>>) index.get(null)).values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        assertTrue(routes.containsKey("/user/LoginActivity"));
        assertTrue(routes.containsKey("/user/service"));
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            String path = route.getKey();
            RouteMeta meta = route.getValue();
            if (meta.getType() == RouteType.ACTIVITY) {
                ARouter.getInstance().build(path).navigation(activity);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertNotNull(path, started);
                assertEquals(path, meta.getDestination().getName(), started.getComponent().getClassName());
            } else if (meta.getType() == RouteType.PROVIDER) {
                assertTrue(path, meta.getDestination().isInstance(ARouter.getInstance().build(path).navigation()));
            }
        }
    }
}
