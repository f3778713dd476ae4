/*
 * Builds one Retrofit client when the process starts and keeps one implementation of each of the
 * four API interfaces in static fields, which screens read through the static getters. Each getter
 * returns null until onCreate has run.
 */
package com.torlaro.jiyang;

import android.app.Application;

import com.torlaro.jiyang.module.LoginApi;
import com.torlaro.jiyang.module.NewsApi;
import com.torlaro.jiyang.module.SittingApi;
import com.torlaro.jiyang.module.VideoApi;
import com.torlaro.jiyang.utils.SP;

import org.xutils.x;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用入口：初始化SP、xUtils，并创建各个接口
 */
public class App extends Application {
    private static NewsApi newsApi;
    private static LoginApi loginApi;
    private static SittingApi sittingApi;
    private static VideoApi videoApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // SP and xUtils get the application context here, before any activity is created, so their
        // static helpers work from every screen.
        SP.init(this);
        x.Ext.init(this);

        // 所有接口共用一个Retrofit，服务器地址来自base_url
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // All four proxies share the Gson converter and the RxJava call adapter, so interface
        // methods can return Observables.
        newsApi = retrofit.create(NewsApi.class);
        loginApi = retrofit.create(LoginApi.class);
        sittingApi = retrofit.create(SittingApi.class);
        videoApi = retrofit.create(VideoApi.class);
    }

    public static NewsApi getNewsApi() {
        return newsApi;
    }

    public static LoginApi getLoginApi() {
        return loginApi;
    }

    public static SittingApi getSittingApi() {
        return sittingApi;
    }

    public static VideoApi getVideoApi() {
        return videoApi;
    }
}
