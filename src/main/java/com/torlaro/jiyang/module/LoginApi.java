/*
 * Retrofit description of the login endpoints: each method POSTs the given form body to its path
 * and returns an RxJava Observable; the request is sent when the Observable is subscribed, as
 * LaunchActivity does.
 */
package com.torlaro.jiyang.module;

import com.torlaro.jiyang.module.mine.login.bean.GetVerifyCodeBean;
import com.torlaro.jiyang.module.mine.login.bean.LoginBean;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginApi {

    //本地登录
    @POST("login/login")
    Observable<LoginBean> getLoginResult(@Body RequestBody body);

    //第三方登录
    @POST("login/login_other")
    Observable<LoginBean> getOtherLoginResult(@Body RequestBody body);

    //注册
    @POST("login/register")
    Observable<RegistBean> getRegistResult(@Body RequestBody body);
    //获取短信验证码
    @POST("login/sendSms")
    Observable<GetVerifyCodeBean> getVerifyCode(@Body RequestBody body);
}
