/*
 * Builds one Retrofit PublicService for the app, reached through getInstance. The nested Holder
 * creates the instance only when it is first read, and JVM class initialization runs that creation
 * once. The constructor prepares HttpClient before init, so the shared OkHttp client exists when
 * Retrofit takes it.
 */
package com.brirolor.mobileapi.base;

import android.util.Log;

import com.brirolor.http.HttpClient;
import com.brirolor.http.TcException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("WeakerAccess")
public class PublicApiClient {

    /**
     * Read only once, while the instance is built, so it must be set before the first getInstance
     * call; later changes do not switch the host.
     */
    protected static boolean isDebug = false;

    private static final class Holder {

        private static PublicApiClient INSTANCE = new PublicApiClient();
    }

    protected static PublicApiClient getInstance() {
        return Holder.INSTANCE;
    }

    //--------------------------------------------------------------------------------------------//

    private final String tag = this.getClass().getSimpleName();
    private PublicService publicService;

    PublicApiClient() {
        HttpClient.init();
        init();
    }

    private void init() {
        Log.v(tag, "Development model is " + (isDebug ? "debug" : "release"));
        publicService = new Retrofit.Builder()
                .baseUrl(isDebug ? "http://testcloud.example/" : "http://public.example/") //设置BaseUrl host地址
                .client(HttpClient.get())
                .addConverterFactory(GsonConverterFactory.create()) //自动转换成java对象
                .build()
                .create(PublicService.class);
    }

    PublicService getPublicService() {
        if (null == publicService) {
            throw new TcException(0, "PublicService is null!");
        }
        return publicService;
    }
}
