/*
 * Declares the Retrofit endpoints for news lists, channels, tags, likes, collections, view counts,
 * article text, comments and recommendations. Each returns an RxJava 1 Observable that parses the
 * reply into a bean. Most calls post a RequestBody that the caller builds, so the caller chooses
 * its format. View counts, article text and recommendations instead send the id and type as query
 * parameters on the POST URL. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface.
 */
package com.torlaro.jiyang.module;

import com.torlaro.jiyang.module.comment.RecommendNewsBean;
import com.torlaro.jiyang.module.comment.RecommendVideoBean;
import com.torlaro.jiyang.module.comment.normal.CommentBean;
import com.torlaro.jiyang.module.comment.normal.NewsContentBean;
import com.torlaro.jiyang.module.concern.ConcernNewsBean;
import com.torlaro.jiyang.module.concern.GetNewsByTagBean;
import com.torlaro.jiyang.module.concern.MyTagBena;
import com.torlaro.jiyang.module.concern.RandomTagBean;
import com.torlaro.jiyang.module.concern.fragment.bean.ConcernBean;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.module.report.tab.NewsTabBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NewsApi {

    @POST("news/news")  ////首页新闻列表
    Observable<NewsDataBean> getNewsList(@Body RequestBody body);

    @POST("news/newsType") //  //获取频道列表
    Observable<NewsTabBean> getNewsTab(@Body RequestBody body);

    @POST("news/collect") ////新闻收藏/取消
    Observable<RegistBean> collectNews(@Body RequestBody body);

    @POST("news/channel") //  //修改频道
    Observable<RegistBean> changeTab(@Body RequestBody body);


    @POST("tag/index")  //关注页面标签信息
    Observable<ConcernBean> getConcernBean(@Body RequestBody body);


    @POST("tag/myTag") //  //获取我的标签
    Observable<MyTagBena> getMytag(@Body RequestBody body);

    @POST("news/getNewsByTag")  //获取标签新闻
    Observable<ConcernNewsBean> getNewsByTag(@Body RequestBody body);


    /**
     * Sends a POST with no body and no parameters.
     */
    @POST("tag/getTags") //  //获取随机标签
    Observable<RandomTagBean> getRandomTag();

    @POST("tag/getNewsByTag")  //根据标签查新闻
    Observable<GetNewsByTagBean> getTagNews(@Body RequestBody body);

    @POST("tag/attention")  //关注/取消关注标签
    Observable<RegistBean> setTag(@Body RequestBody body);

    @POST("news/thumb")  ////新闻点赞
    Observable<RegistBean> like(@Body RequestBody body);

    /**
     * The reply is returned as a raw ResponseBody and is not mapped to a bean.
     */
    @POST("news/times")  ////浏览次数
    Observable<ResponseBody> addNewsTimes(@Query("id")int id);


    @POST("news/getText")  ////获取新闻正文
    Observable<NewsContentBean> getNewsContent(@Query("id")int id);

    @POST("news/addReView")  ////发表评论
    Observable<RegistBean> sendComment(@Body RequestBody body);

    @POST("index/review")  //获取评论
    Observable<CommentBean> getCommentList(@Body RequestBody body);

    /**
     * Shares its path with getVideoRecommend, and only the bean the reply is parsed into differs.
     * The caller's choice of method must therefore match the kind of list that the given type
     * returns.
     */
    @POST("index/recommend")   //获取新闻推荐列表
    Observable<RecommendNewsBean> getNewsRecommend(@Query("id") int id, @Query("type") int type);

    @POST("index/recommend")   //获取视频推荐列表
    Observable<RecommendVideoBean> getVideoRecommend(@Query("id") int id, @Query("type") int type);


}
