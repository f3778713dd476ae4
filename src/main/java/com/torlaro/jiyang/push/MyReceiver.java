/*
 * Receives JPush broadcasts and acts only when the user opens a notification. It parses the
 * notification's extra JSON and reads "type" and "data". A type of "1" turns the data into a news
 * bean; any other type turns it into a video bean. The bean is wrapped in NVObj with the other
 * slot null and posted as a sticky EventBus event. CommentActivity is started only after the post.
 * A sticky event stays stored after posting, so a subscriber that registers later still receives
 * it.
 */
package com.torlaro.jiyang.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.module.video.list.VideoListBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action falls through and does nothing.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // A notification without custom extras parses as "{}", which has no "type".
            String s = intent.getExtras().getString(JPushInterface.EXTRA_EXTRA, "{}");
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(s);
                // getString throws JSONException when the key is missing, so a notification
                // without type or data only logs the trace and opens nothing.
                String type = jsonObject.getString("type");
                //跳转至指定页面
                String data = jsonObject.getString("data");
                Intent intent1 = new Intent(context, CommentActivity.class);
                // A receiver's context is not an activity, so Android needs NEW_TASK to start an
                // activity from it.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only the exact string "1" selects news; every other value, including unexpected
                // ones, is parsed as a video.
                if (type.equals("1")) {
                    NewsDataBean.NewsBean bean = new Gson().fromJson(data, NewsDataBean.NewsBean.class);
                    EventBus.getDefault().postSticky(new NVObj(bean, null));
                } else {
                    VideoListBean.VideosBean bean = new Gson().fromJson(data, VideoListBean.VideosBean.class);
                    EventBus.getDefault().postSticky(new NVObj(null, bean));
                }
                context.startActivity(intent1);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
