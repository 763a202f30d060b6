/*
 * Builds one OkHttp client and a Retrofit service on top of it, and reports network state to the
 * app through broadcasts of INTENT.ACTION_CHANGE_NET with an integer KEY_STATUS. The client is
 * reused when the base URL changes, so its logging and version-check interceptors stay in place.
 * checkCommonNet probes the current host and falls back to checkNetwork on a non-200 reply or an
 * error. checkNetwork first broadcasts device connectivity, then probes a fixed address, calling
 * itself again after each failure until the shared failure count passes five.
 */
package com.bs.feifubao.http;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.UpdateCode;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    private static ApiManager apiManager;
    private ApiService apiService;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    /**
     * Counts probe failures in checkNetwork; it resets to 0 on any response and after the give-up
     * broadcast.
     */
    private int mCheckNetFailureCount = 0;

    /**
     * Created on first use, so every caller that goes through here shares the same client and
     * service.
     */
    public static ApiManager getInstance() {
        if (apiManager == null) {
            apiManager = new ApiManager();
        }
        return apiManager;
    }

    public ApiManager() {
        // The network interceptor logs full bodies as they go over the wire.
        // ClientVersionInterceptor is added as an application interceptor, so OkHttp runs it once
        // per call, even across redirects.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("Novate2", HttpLoggingInterceptor.Level.BODY, Level.INFO);
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new ClientVersionInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // The base URL is read only once, here; later host switches go through changeBaseUrl.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BaseConstant.getMainHost())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.getGson()))
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    //更换url
    public void changeBaseUrl(String url) {
        Log.e("Novate2", "changebaseurl, address:" + url);
        // The new URL is saved and pushed to BaseConstant before Retrofit is rebuilt, because
        // Retrofit fixes its base URL when it is built and the old apiService would keep calling
        // the previous host.
        SPUtils.putTalk("KEY_BASE_URL", url);
        BaseConstant.setBaseUrl(url);
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.getGson()))
                .build();
        apiService = retrofit.create(ApiService.class);
        // Status 1 tells receivers that the host has changed.
        Intent it = new Intent("INTENT.ACTION_CHANGE_NET");
        it.putExtra("KEY_STATUS", 1);
        AppApplication.getInstance().sendBroadcast(it);
    }

    //网络检测
    public void checkNetwork(final Context context) {
        Intent it = new Intent("INTENT.ACTION_CHANGE_NET");
        // Status 0 if NetworkUtil reports a connection, 2 otherwise; this broadcast is sent on
        // every call, retries included.
        it.putExtra("KEY_STATUS", NetworkUtil.isNetworkConnected(context) ? 0 : 2);
        context.sendBroadcast(it);

        Request request = new Request.Builder()
                .url("http://apibase.example")
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("Novate2", "onFailure，" + e.getMessage());
                e.printStackTrace();
                mCheckNetFailureCount += 1;
                // Example: each of the first five failures calls checkNetwork again; the sixth
                // makes the count 6, which broadcasts status 2 and resets the counter instead of
                // retrying.
                if (mCheckNetFailureCount > 5) {
                    Intent it = new Intent("INTENT.ACTION_CHANGE_NET");
                    it.putExtra("KEY_STATUS", 2);
                    context.sendBroadcast(it);
                    mCheckNetFailureCount = 0;
                } else {
                    checkNetwork(context);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("Novate2", "获取code成功，" + response.code());
                Log.e("Novate2", "获取code成功，" + response.toString());
                Log.e("Novate2", "获取code成功，" + response.headers().toString());
                Log.e("Novate2", "获取code成功，" + response.body().toString());
                // Any HTTP response, whatever its code, counts as reachable and clears the failure
                // count; closing the response releases the connection.
                mCheckNetFailureCount = 0;
                response.close();
            }
        });
    }

    //公共检测网路
    public Disposable checkCommonNet(final Context context) {
        Log.e("Novate2", "checkCommonNet， url:" + BaseConstant.getMainHost());
        // The request runs on the io scheduler and results arrive on the main thread; the returned
        // Disposable is the caller's to dispose.
        return apiService.checkCommonNet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<retrofit2.Response<UpdateCode>>() {
                    @Override
                    public void accept(retrofit2.Response<UpdateCode> response) throws Exception {
                        Log.e("Novate2", "获取code成功，" + response.code());
                        Log.e("Novate2", "获取code成功，" + String.valueOf(response.body()));
                        try {
                            // A 200 reply broadcasts status 3; any other code falls back to the
                            // fixed-address probe.
                            if (200 != response.code()) {
                                checkNetwork(context);
                            } else {
                                Intent it = new Intent("INTENT.ACTION_CHANGE_NET");
                                it.putExtra("KEY_STATUS", 3);
                                context.sendBroadcast(it);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors fall back to the fixed-address probe as well.
                        checkNetwork(context);
                        throwable.printStackTrace();
                    }
                });
    }
}
