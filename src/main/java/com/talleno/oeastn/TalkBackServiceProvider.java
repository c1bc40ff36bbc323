/*
 * Builds shared Retrofit instances for the talkback services and hands out service proxies from
 * static getters. The constructor keeps the application context and creates one OkHttpClient with
 * 15-second connect and read timeouts and the signing interceptor. It then builds a Retrofit for
 * the talkback host, plus a second one when a separate face host is configured. Every getter reads
 * the static fields, so the constructor must have run before any of them is called. Constructing
 * again replaces the shared instances for later calls.
 */
package com.talleno.oeastn;

import android.content.Context;
import android.text.TextUtils;

import com.talleno.oeastn.api.AppService;
import com.talleno.oeastn.api.EcommunityApiService;
import com.talleno.oeastn.api.FaceRecognizeService;
import com.talleno.oeastn.api.UploadDeviceTokenService;
import com.talleno.oeastn.api.YiHaoSwitchService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the talkback cloud's Retrofit services on the host setting
 * (SettingsUtils.getPrefDefaultHostTalkback; faces on getPrefFaceRecognizeHost when one is set),
 * with every request signed by SignInterceptor.
 */
public class TalkBackServiceProvider {
    private static Context sContext;
    private static Retrofit sRetrofit;
    private static Retrofit sFaceRetrofit;

    public TalkBackServiceProvider(Context context) {
        // Only the application context goes into the static field, so no activity is held after it
        // closes.
        sContext = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
                .build();
        String host = SettingsUtils.getPrefDefaultHostTalkback(sContext);
        sRetrofit = build(client, host);
        String faceHost = SettingsUtils.getPrefFaceRecognizeHost(sContext);
        // An empty face host reuses the main Retrofit, so face calls then go to the talkback host.
        sFaceRetrofit = TextUtils.isEmpty(faceHost) ? sRetrofit : build(client, faceHost);
    }

    private static Retrofit build(OkHttpClient client, String host) {
        return new Retrofit.Builder()
                .baseUrl(host.endsWith("/") ? host : host + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static Context getContext() {
        return sContext;
    }

    public static YiHaoSwitchService getTalkBackService() {
        return sRetrofit.create(YiHaoSwitchService.class);
    }

    public static EcommunityApiService getVisitorService() {
        return sRetrofit.create(EcommunityApiService.class);
    }

    public static FaceRecognizeService getFaceService() {
        return sFaceRetrofit.create(FaceRecognizeService.class);
    }

    public static UploadDeviceTokenService getPushService() {
        return sRetrofit.create(UploadDeviceTokenService.class);
    }

    public static AppService getCallSettingService() {
        return sRetrofit.create(AppService.class);
    }
}
