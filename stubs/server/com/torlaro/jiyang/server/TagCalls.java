package com.torlaro.jiyang.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tags, part of the news-server stand-in: random tags, the tag tree, following, and the news of
 * one tag or of all the tags a user follows.
 */
final class TagCalls {
    private static final int RANDOM = 6;
    private final Data data;

    TagCalls(Data data) {
        this.data = data;
    }

    Object answer(String path, NewsServer.Req r) {
        switch (path) {
            case "tag/getTags":
                return randomTags();
            case "tag/myTag":
                return myTags(r);
            case "tag/attention":
                return attention(r);
            case "tag/index":
                return tagTree(r);
            case "tag/getNewsByTag":
                return newsOfTag(r);
            case "news/getNewsByTag":
                return newsOfFollowed(r);
            default:
                return null;
        }
    }

    private Map<String, Object> tagJson(Data.Tag tag) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", tag.id);
        m.put("name", tag.name);
        m.put("collectnum", data.collectnum(tag));
        return m;
    }

    /** a random batch; success here is code 10 */
    private Object randomTags() {
        List<Data.Tag> all = new ArrayList<>(data.tags.values());
        Collections.shuffle(all);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Tag tag : all.subList(0, Math.min(RANDOM, all.size()))) {
            list.add(tagJson(tag));
        }
        Map<String, Object> m = NewsServer.answer(10, "请求数据成功");
        m.put("tag", list);
        return m;
    }

    /** token, uid: the followed tags in follow order */
    private Object myTags(NewsServer.Req r) {
        Data.User u = data.user(r.num("uid"));
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> m;
        if (u == null) {
            m = NewsServer.answer(1, "请先登录");
        } else {
            for (int id : u.follows) {
                list.add(tagJson(data.tags.get(id)));
            }
            m = NewsServer.answer(0, "请求数据成功");
        }
        m.put("tag", list);
        return m;
    }

    /** token, uid, type 1 follow / 2 unfollow, tagid "3,7" */
    private Object attention(NewsServer.Req r) {
        Data.User u = data.user(r.num("uid"));
        int type = r.num("type");
        if (u == null) {
            return NewsServer.answer(1, "请先登录");
        }
        if (type != 1 && type != 2) {
            return NewsServer.answer(3, "参数错误");
        }
        List<Integer> ids = new ArrayList<>();
        for (String s : r.str("tagid").split(",")) {
            try {
                int id = Integer.parseInt(s.trim());
                if (data.tags.containsKey(id)) {
                    ids.add(id);
                }
            } catch (NumberFormatException e) {
                // not a tag id
            }
        }
        if (ids.isEmpty()) {
            return NewsServer.answer(2, "标签不存在");
        }
        for (int id : ids) {
            if (type == 1) {
                u.follows.add(id);
            } else {
                u.follows.remove(id);
            }
        }
        return NewsServer.answer(0, type == 1 ? "关注成功" : "已取消关注");
    }

    /** token, uid: tagType[{name, children[{id, name, collectnum, iscollect for uid}]}] */
    private Object tagTree(NewsServer.Req r) {
        Data.User u = data.user(r.num("uid"));
        List<Map<String, Object>> types = new ArrayList<>();
        for (Data.TagType type : data.tagTypes) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Data.Tag tag : type.tags) {
                Map<String, Object> child = tagJson(tag);
                child.put("iscollect", u != null && u.follows.contains(tag.id));
                children.add(child);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", type.name);
            m.put("children", children);
            types.add(m);
        }
        Map<String, Object> m = NewsServer.answer(0, "请求数据成功");
        m.put("tagType", types);
        return m;
    }

    /** tagid, isxs 1 newer than / 2 older than, time */
    private Object newsOfTag(NewsServer.Req r) {
        Data.Tag tag = data.tags.get(r.num("tagid"));
        int isxs = r.num("isxs");
        Map<String, Object> m;
        if (tag == null) {
            m = NewsServer.answer(2, "标签不存在");
        } else if (isxs != 1 && isxs != 2) {
            m = NewsServer.answer(3, "参数错误");
        } else {
            Set<Data.NewsItem> pool = new LinkedHashSet<>();
            for (int nid : tag.news) {
                pool.add(data.news.get(nid));
            }
            m = NewsServer.answer(0, "请求数据成功");
            m.put("news", data.newsJson(Data.newsPage(pool, isxs, r.lng("time")), r.num("uid")));
            return m;
        }
        m.put("news", new ArrayList<>());
        return m;
    }

    /** uid, isnews 1 newer than / 2 older than, time: news of the user's followed tags */
    private Object newsOfFollowed(NewsServer.Req r) {
        Data.User u = data.user(r.num("uid"));
        int isnews = r.num("isnews");
        Map<String, Object> m;
        if (u == null) {
            m = NewsServer.answer(1, "请先登录");
        } else if (isnews != 1 && isnews != 2) {
            m = NewsServer.answer(3, "参数错误");
        } else {
            Set<Data.NewsItem> pool = new LinkedHashSet<>();
            for (int id : u.follows) {
                for (int nid : data.tags.get(id).news) {
                    pool.add(data.news.get(nid));
                }
            }
            m = NewsServer.answer(0, "请求数据成功");
            m.put("news", data.newsJson(Data.newsPage(pool, isnews, r.lng("time")), u.uid));
            return m;
        }
        m.put("news", new ArrayList<>());
        return m;
    }
}
