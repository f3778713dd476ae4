/*
 * Declares Retrofit endpoints for video types, video lists, view counting and posting video
 * comments, each returned as an RxJava 1 Observable. addVideoTimes sends the id as a query
 * parameter and yields the unparsed ResponseBody, while the others post a body built by the
 * caller.
 */
package com.torlaro.jiyang.module;

import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.module.video.list.VideoListBean;
import com.torlaro.jiyang.module.video.tab.VideoTabBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VideoApi {

    @POST("video") //   //获取视频类型列表
    Observable<VideoTabBean> getVideoType(@Body RequestBody body);

    @POST("video/videos")  //获取视频列表
    Observable<VideoListBean> getVideoList(@Body RequestBody body);


    @POST("video/times") //  //浏览次数
    Observable<ResponseBody> addVideoTimes(@Query("id") int id);

    @POST("video/addReView")  //发表评论
    Observable<RegistBean> sendComment(@Body RequestBody body);

}
