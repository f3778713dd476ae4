package com.torlaro.jiyang.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings and collections, part of the news-server stand-in: the push switch, the update check,
 * the launch advert, collecting news and videos, and the lists of collections.
 */
final class SettingCalls {
    private final Data data;

    SettingCalls(Data data) {
        this.data = data;
    }

    Object answer(String path, NewsServer.Req r) {
        switch (path) {
            case "setting/settingPush":
                return push(r);
            case "index/version":
                return version(r);
            case "advert/getVert":
                return advert();
            case "news/collect":
                return collect(r);
            case "video/collect":
                return collections(r);
            default:
                return null;
        }
    }

    /** token, id, isPush 1 on / 2 off */
    private Object push(NewsServer.Req r) {
        Data.User u = data.user(r.num("id"));
        int isPush = r.num("isPush");
        if (u == null) {
            return NewsServer.answer(1, "用户不存在");
        }
        if (isPush != 1 && isPush != 2) {
            return NewsServer.answer(3, "参数错误");
        }
        u.isPush = isPush;
        return NewsServer.answer(0, "设置成功");
    }

    /**
     * token, device: code 0 means a newer version exists. The app sends no version of its own; a
     * caller that sends sversionid hears code 1 when it already has the newest.
     */
    private Object version(NewsServer.Req r) {
        Data.Version v = data.version;
        Map<String, Object> m;
        if (r.has("sversionid") && r.num("sversionid") >= Integer.parseInt(v.sversionid)) {
            m = NewsServer.answer(1, "已是最新版本");
        } else {
            m = NewsServer.answer(0, "发现新版本");
        }
        m.put("sversionname", v.sversionname);
        m.put("sversionid", v.sversionid);
        m.put("versionnurl", data.base + v.file);
        m.put("versionrecord", v.versionrecord);
        return m;
    }

    /** the launch advert: data{time (seconds), url, imgUrl} */
    private Object advert() {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("time", data.advert.time);
        ad.put("url", data.base + data.advert.url);
        ad.put("imgUrl", data.base + data.advert.img);
        Map<String, Object> m = NewsServer.answer(0, "请求数据成功");
        m.put("data", ad);
        return m;
    }

    /** token, uid, type 1 news / 2 video, nsid, state 1 collect / 2 uncollect */
    private Object collect(NewsServer.Req r) {
        Data.User u = data.user(r.num("uid"));
        int type = r.num("type");
        int id = r.num("nsid");
        int state = r.num("state");
        if (u == null) {
            return NewsServer.answer(1, "请先登录");
        }
        if (!data.exists(type, id)) {
            return NewsServer.answer(2, "内容不存在");
        }
        if (state == 1) {
            u.collects.add(type + ":" + id);
            return NewsServer.answer(0, "收藏成功");
        }
        if (state == 2) {
            u.collects.remove(type + ":" + id);
            return NewsServer.answer(0, "已取消收藏");
        }
        return NewsServer.answer(3, "参数错误");
    }

    /**
     * token, uid, collecttype 1 news / 2 videos, isxs 1 first / 2 more, isxsnum offset: the
     * collections, last collected first, under news or videos.
     */
    private Object collections(NewsServer.Req r) {
        Data.User u = data.user(r.num("uid"));
        int type = r.num("collecttype");
        String key = type == 2 ? "videos" : "news";
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> m;
        if (u == null) {
            m = NewsServer.answer(1, "请先登录");
        } else if (type != 1 && type != 2) {
            m = NewsServer.answer(3, "参数错误");
        } else {
            List<Integer> ids = new ArrayList<>();
            for (String mark : u.collects) {
                if (mark.startsWith(type + ":")) {
                    ids.add(0, Integer.parseInt(mark.substring(2)));
                }
            }
            int offset = r.num("isxs") == 2 ? r.num("isxsnum") : 0;
            for (int id : Data.slice(ids, offset)) {
                list.add(type == 1 ? data.newsJson(data.news.get(id), u.uid) : data.videoJson(data.videos.get(id), u.uid));
            }
            m = NewsServer.answer(0, "请求数据成功");
        }
        m.put(key, list);
        return m;
    }
}
