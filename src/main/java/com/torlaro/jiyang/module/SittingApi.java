/*
 * Declares Retrofit endpoints for account settings: avatar and password changes, news and video
 * collections, the user's news and video comments, the advert image, push settings and update
 * checks. Calls return RxJava 1 Observables. Every call except getAD posts a RequestBody built by
 * the caller, while getAD is a GET with no parameters.
 */
package com.torlaro.jiyang.module;

import com.torlaro.jiyang.module.mine.NicknameBean;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.module.mine.sitting.CheckUpDataBean;
import com.torlaro.jiyang.module.mine.sitting.collect.news.NewsCollectBean;
import com.torlaro.jiyang.module.mine.sitting.collect.video.VideoCollectBean;
import com.torlaro.jiyang.module.mine.sitting.comment.news.SittingCommentNewsBean;
import com.torlaro.jiyang.module.mine.sitting.comment.video.SittingCommentVideoBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface SittingApi {


    @POST("user/modify_head")   //  //上传头像
    Observable<NicknameBean> changeHead(@Body RequestBody body);

    @POST("user/modify_pwd")    //   //更改密码
    Observable<RegistBean> changePSW(@Body RequestBody body);


    @POST("video/collect")  //获取新闻收藏
    Observable<NewsCollectBean> getNewsCollect(@Body RequestBody body);


    /**
     * Shares index/getdata with getVideoInfo. The request body decides what comes back, and this
     * method parses the reply as news comments.
     */
    @POST("index/getdata")  //获取新闻评论
    Observable<SittingCommentNewsBean> getNewsInfo(@Body RequestBody body);

    @GET("advert/getVert")   // //获取广告图
    Observable<ADBean> getAD();


    @POST("video/collect")  //获取视频收藏
    Observable<VideoCollectBean> getVideosCollect(@Body RequestBody body);

    @POST("setting/settingPush")   //   //消息推送设置
    Observable<RegistBean> setPush(@Body RequestBody body);


    @POST("index/version")    //  //版本更新
    Observable<CheckUpDataBean> checkUpdata(@Body RequestBody body);


    @POST("index/getdata")   //获取视频评论
    Observable<SittingCommentVideoBean> getVideoInfo(@Body RequestBody body);

}
