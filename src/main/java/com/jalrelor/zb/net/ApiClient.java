package com.jalrelor.zb.net;

import android.os.Handler;
import android.os.Looper;

import com.jalrelor.zb.model.AccountModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import reactive.WxCall;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口. 服务器地址是设置项 zb.api.url (系统属性), 登录后的 session 随每个请求带上
 */
public class ApiClient {

    public static final String URL_PROPERTY = "zb.api.url";

    private static ApiClient instance;
    private Retrofit retrofit;
    private String baseUrl;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    /** 服务器地址 (设置项 zb.api.url) */
    public static String baseUrl() {
        return System.getProperty(URL_PROPERTY, "http://localhost:8080/index.php/");
    }

    public <T> T create(Class<T> service) {
        String url = baseUrl();
        if (!url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String session = AccountModel.getInstance().getSessionId();
                if (session != null) {
                    request.header("Cookie", "PHPSESSID=" + session);
                }
                return chain.proceed(request.build());
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post) // 回调在主线程, 同 Android 上的 Retrofit
                    .addCallAdapterFactory(new WxCall.Factory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }
}
