/*
 * Tests that build PayModule as the uni-app container does: a no-argument constructor, then the
 * private mUniSDKInstance field set by reflection to an instance whose context is the test
 * application. Each test calls unimpEventPay with a JSON request and a callback that stores its
 * answer in a one-slot array, then checks the latest toast and that slot.
 */
package com.example.unimmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.AbsSDKInstance;
import io.dcloud.feature.uniapp.common.UniModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The mini program's pay call, made as the uni-app container makes it (module by class, instance set). */
@RunWith(RobolectricTestRunner.class)
public class PayModuleTest {

    public static <T extends UniModule> T module(Class<T> type) throws Exception {
        T module = type.getDeclaredConstructor().newInstance();
        // The field is looked up on UniModule, not on the subclass, because getDeclaredField sees
        // only fields declared by the class it is called on.
        Field instance = UniModule.class.getDeclaredField("mUniSDKInstance");
        instance.setAccessible(true);
        instance.set(module, new AbsSDKInstance() {
            @Override
            public Context getContext() {
                return ApplicationProvider.getApplicationContext();
            }
        });
        return module;
    }

    @Test
    public void alipayWithoutTheAppAsksToInstallItAndEchoesTheRequest() throws Exception {
        JSONObject data = new JSONObject();
        data.put("appPayRequest", "{\"orderNo\":\"U1001\"}");
        data.put("payChannel", "1");
        Object[] answer = new Object[1];

        // Pay channel "1" with no Alipay app installed under Robolectric gives the install prompt.
        module(PayModule.class).unimpEventPay(data, d -> answer[0] = d);

        assertEquals("请安装支付宝APP进行支付", ShadowToast.getTextOfLatestToast());
        // assertSame checks identity: the callback receives the very JSONObject it was given, not
        // a copy.
        assertSame(data, answer[0]);
    }

    @Test
    public void emptyRequestIsRejectedWithoutAnswer() throws Exception {
        JSONObject data = new JSONObject();
        data.put("payChannel", "2");
        Object[] answer = new Object[1];

        // There is no appPayRequest key, so the module shows its data-error toast and never calls
        // back, leaving answer[0] null.
        module(PayModule.class).unimpEventPay(data, d -> answer[0] = d);

        assertEquals("数据出错啦..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, answer[0]);
    }
}
