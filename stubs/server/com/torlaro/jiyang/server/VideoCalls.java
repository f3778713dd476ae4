package com.torlaro.jiyang.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Videos, part of the news-server stand-in: the list of a category and the play count. (Their
 * comments and recommendations are in NewsCalls, their collections in SettingCalls.)
 */
final class VideoCalls {
    private final Data data;

    VideoCalls(Data data) {
        this.data = data;
    }

    Object answer(String path, NewsServer.Req r) {
        switch (path) {
            case "video/videos":
                return videoList(r);
            case "video/times":
                return times(r);
            default:
                return null;
        }
    }

    /** vtid, isnews 1 with time (newer than) / 2 with isnewsnum (older than); dates in seconds */
    private Object videoList(NewsServer.Req r) {
        int vtid = r.num("vtid");
        int isnews = r.num("isnews");
        Map<String, Object> m;
        if (!data.videoTypes.containsKey(vtid)) {
            m = NewsServer.answer(2, "分类不存在");
        } else if (isnews != 1 && isnews != 2) {
            m = NewsServer.answer(3, "参数错误");
        } else {
            List<Data.VideoItem> pool = new ArrayList<>();
            for (Data.VideoItem v : data.videos.values()) {
                if (v.vtid == vtid) {
                    pool.add(v);
                }
            }
            long time = isnews == 1 ? r.lng("time") : r.lng("isnewsnum");
            m = NewsServer.answer(0, "请求数据成功");
            m.put("videos", data.videoJson(Data.videoPage(pool, isnews, time), r.num("uid")));
            return m;
        }
        m.put("videos", new ArrayList<>());
        return m;
    }

    /** ?id= counts a play */
    private Object times(NewsServer.Req r) {
        Data.VideoItem v = data.videos.get(r.num("id"));
        if (v == null) {
            return NewsServer.answer(2, "视频不存在");
        }
        v.times++;
        return NewsServer.answer(0, "ok");
    }
}
