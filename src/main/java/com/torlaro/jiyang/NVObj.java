/*
 * Carries the item a detail screen shows, and turns news items from four other list responses into
 * NewsDataBean.NewsBean. Each tag2goal overload builds a new bean and copies the same nine fields
 * through getters and setters. Source fields that are not listed, such as date and newsType on the
 * tag and concern items, are dropped.
 */
package com.torlaro.jiyang;

import com.torlaro.jiyang.module.concern.ConcernNewsBean;
import com.torlaro.jiyang.module.concern.GetNewsByTagBean;
import com.torlaro.jiyang.module.mine.sitting.collect.news.NewsCollectBean;
import com.torlaro.jiyang.module.mine.sitting.comment.news.SittingCommentNewsBean;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.module.video.list.VideoListBean;

/**
 * The item a detail screen shows, posted to it as a sticky event: a news item or a video, the
 * other one null. The tag2goal methods turn the news items of other lists into the bean the detail
 * screens read.
 */
public class NVObj {
    /**
     * The constructor stores both arguments as given and does not check that one of them is null,
     * so a reader should test each getter for null.
     */
    private NewsDataBean.NewsBean newBean;
    private VideoListBean.VideosBean videosBean;

    public NVObj(NewsDataBean.NewsBean newBean, VideoListBean.VideosBean videosBean) {
        this.newBean = newBean;
        this.videosBean = videosBean;
    }

    public NewsDataBean.NewsBean getNewBean() {
        return newBean;
    }

    public VideoListBean.VideosBean getVideosBean() {
        return videosBean;
    }

    /**
     * A null argument throws NullPointerException at the first getter. Otherwise the nine values
     * are passed to the setters as read from the source.
     */
    public static NewsDataBean.NewsBean tag2goal(GetNewsByTagBean.NewsBean tag) {
        NewsDataBean.NewsBean goal = new NewsDataBean.NewsBean();
        goal.setNid(tag.getNid());
        goal.setNtitle(tag.getNtitle());
        goal.setNauthor(tag.getNauthor());
        goal.setNauthor_headimg(tag.getNauthor_headimg());
        goal.setNowtime(tag.getNowtime());
        goal.setNewsurl(tag.getNewsurl());
        goal.setNewsimg(tag.getNewsimg());
        goal.setComments(tag.getComments());
        // The collect flag travels with the item, so a detail screen reading the result sees the
        // same value the list had.
        goal.setIscollect(tag.isIscollect());
        return goal;
    }

    /**
     * Same nine-field copy, for an item of the followed-tags feed. Java picks the overload from
     * the static type of the argument.
     */
    public static NewsDataBean.NewsBean tag2goal(ConcernNewsBean.NewsBean tag) {
        NewsDataBean.NewsBean goal = new NewsDataBean.NewsBean();
        goal.setNid(tag.getNid());
        goal.setNtitle(tag.getNtitle());
        goal.setNauthor(tag.getNauthor());
        goal.setNauthor_headimg(tag.getNauthor_headimg());
        goal.setNowtime(tag.getNowtime());
        goal.setNewsurl(tag.getNewsurl());
        goal.setNewsimg(tag.getNewsimg());
        goal.setComments(tag.getComments());
        goal.setIscollect(tag.isIscollect());
        return goal;
    }

    /**
     * Copies a collected news item. iscollect is still read from the source rather than set to a
     * fixed value.
     */
    public static NewsDataBean.NewsBean tag2goal(NewsCollectBean.NewsBean tag) {
        NewsDataBean.NewsBean goal = new NewsDataBean.NewsBean();
        goal.setNid(tag.getNid());
        goal.setNtitle(tag.getNtitle());
        goal.setNauthor(tag.getNauthor());
        goal.setNauthor_headimg(tag.getNauthor_headimg());
        goal.setNowtime(tag.getNowtime());
        goal.setNewsurl(tag.getNewsurl());
        goal.setNewsimg(tag.getNewsimg());
        goal.setComments(tag.getComments());
        goal.setIscollect(tag.isIscollect());
        return goal;
    }

    /**
     * This overload takes the nested InfoBean, so callers pass a DynamicBean's info, not the
     * DynamicBean itself.
     */
    public static NewsDataBean.NewsBean tag2goal(SittingCommentNewsBean.DynamicBean.InfoBean tag) {
        NewsDataBean.NewsBean goal = new NewsDataBean.NewsBean();
        goal.setNid(tag.getNid());
        goal.setNtitle(tag.getNtitle());
        goal.setNauthor(tag.getNauthor());
        goal.setNauthor_headimg(tag.getNauthor_headimg());
        goal.setNowtime(tag.getNowtime());
        goal.setNewsurl(tag.getNewsurl());
        goal.setNewsimg(tag.getNewsimg());
        goal.setComments(tag.getComments());
        goal.setIscollect(tag.isIscollect());
        return goal;
    }
}
