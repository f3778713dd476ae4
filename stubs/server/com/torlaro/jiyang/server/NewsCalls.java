/*
 * Routes each API path through answer to one handler; unknown paths give null. Each handler reads
 * request fields through Req and checks the user, the item or the parameters in turn. It returns a
 * map from NewsServer.answer carrying a status code and message. Several failure answers still
 * carry an empty list under the key the success answer uses. Handlers change the shared Data
 * directly (view counts, comments, likes) and take no lock themselves.
 */
package com.torlaro.jiyang.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * News and comments, part of the news-server stand-in: the channel lists, view counts, article
 * text, recommendations, and the comments of news and videos with their likes.
 */
final class NewsCalls {
    private static final int RECOMMEND = 5;
    private final Data data;

    NewsCalls(Data data) {
        this.data = data;
    }

    Object answer(String path, NewsServer.Req r) {
        switch (path) {
            case "news/news":
                return newsList(r);
            case "news/times":
                return times(r);
            case "news/getText":
                return text(r);
            case "index/recommend":
                return recommend(r);
            case "news/addReView":
                return addComment(r, 1, "nid");
            case "video/addReView":
                return addComment(r, 2, "vid");
            case "index/review":
                return comments(r);
            case "news/thumb":
                return thumb(r);
            case "index/getdata":
                return myComments(r);
            default:
                return null;
        }
    }

    /** ntid, isnews 1 newer than / 2 older than, time */
    private Object newsList(NewsServer.Req r) {
        int ntid = r.num("ntid");
        int isnews = r.num("isnews");
        Map<String, Object> m;
        if (!data.channels.containsKey(ntid)) {
            m = NewsServer.answer(2, "频道不存在");
        } else if (isnews != 1 && isnews != 2) {
            m = NewsServer.answer(3, "参数错误");
        } else {
            List<Data.NewsItem> pool = new ArrayList<>();
            for (Data.NewsItem n : data.news.values()) {
                if (n.ntid == ntid) {
                    pool.add(n);
                }
            }
            m = NewsServer.answer(0, "请求数据成功");
            m.put("news", data.newsJson(Data.newsPage(pool, isnews, r.lng("time")), r.num("uid")));
            return m;
        }
        m.put("news", new ArrayList<>());
        return m;
    }

    /** ?id= counts a view */
    private Object times(NewsServer.Req r) {
        Data.NewsItem n = data.news.get(r.num("id"));
        if (n == null) {
            return NewsServer.answer(2, "新闻不存在");
        }
        n.views++;
        return NewsServer.answer(0, "ok");
    }

    /** ?id= the article's plain text */
    private Object text(NewsServer.Req r) {
        Data.NewsItem n = data.news.get(r.num("id"));
        Map<String, Object> m;
        if (n == null) {
            m = NewsServer.answer(2, "新闻不存在");
            m.put("data", "");
            return m;
        }
        StringBuilder text = new StringBuilder(n.ntitle);
        for (String paragraph : n.text) {
            text.append('\n').append(paragraph);
        }
        m = NewsServer.answer(0, "请求数据成功");
        m.put("data", text.toString());
        return m;
    }

    /**
     * ?id=&type= other items: the same channel's newest first, then the newest of the rest; of news, only
     * articles and ads (the app opens a recommendation as an article unless it is typed "ad")
     */
    private Object recommend(NewsServer.Req r) {
        int id = r.num("id");
        int type = r.num("type");
        Map<String, Object> m;
        if (type == 1 && data.news.containsKey(id)) {
            int ntid = data.news.get(id).ntid;
            List<Data.NewsItem> same = new ArrayList<>();
            List<Data.NewsItem> rest = new ArrayList<>();
            for (Data.NewsItem n : data.news.values()) {
                if (n.nid != id && (n.type.equals("ad") || n.newsType.equals("1"))) {
                    (n.ntid == ntid ? same : rest).add(n);
                }
            }
            List<Data.NewsItem> picked = new ArrayList<>(Data.newsPage(same, 1, 0));
            for (Data.NewsItem n : Data.newsPage(rest, 1, 0)) {
                if (picked.size() < RECOMMEND) {
                    picked.add(n);
                }
            }
            m = NewsServer.answer(0, "请求数据成功");
            m.put("news", data.newsJson(picked.subList(0, Math.min(RECOMMEND, picked.size())), r.num("uid")));
            return m;
        }
        if (type == 2 && data.videos.containsKey(id)) {
            int vtid = data.videos.get(id).vtid;
            List<Data.VideoItem> same = new ArrayList<>();
            List<Data.VideoItem> rest = new ArrayList<>();
            for (Data.VideoItem v : data.videos.values()) {
                if (v.vid != id) {
                    (v.vtid == vtid ? same : rest).add(v);
                }
            }
            List<Data.VideoItem> picked = new ArrayList<>(Data.videoPage(same, 1, 0));
            for (Data.VideoItem v : Data.videoPage(rest, 1, 0)) {
                if (picked.size() < RECOMMEND) {
                    picked.add(v);
                }
            }
            m = NewsServer.answer(0, "请求数据成功");
            m.put("videos", data.videoJson(picked.subList(0, Math.min(RECOMMEND, picked.size())), r.num("uid")));
            return m;
        }
        m = NewsServer.answer(2, "内容不存在");
        if (type != 2) {
            m.put("news", new ArrayList<>());
        }
        if (type != 1) {
            m.put("videos", new ArrayList<>());
        }
        return m;
    }

    /** token, uid, nid / vid, review */
    private Object addComment(NewsServer.Req r, int type, String idKey) {
        Data.User u = data.user(r.num("uid"));
        int id = r.num(idKey);
        String review = r.str("review");
        if (u == null) {
            return NewsServer.answer(1, "请先登录");
        }
        if (!data.exists(type, id)) {
            return NewsServer.answer(2, "内容不存在");
        }
        if (review.trim().isEmpty()) {
            return NewsServer.answer(3, "评论内容不能为空");
        }
        data.addComment(type, id, u.uid, review);
        return NewsServer.answer(0, "评论成功");
    }

    /** token, uid, type 1/2, xsid: the item's comments, newest first, isthumb for uid */
    private Object comments(NewsServer.Req r) {
        int type = r.num("type");
        int xsid = r.num("xsid");
        int uid = r.num("uid");
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> m;
        if (data.exists(type, xsid)) {
            for (Data.Comment c : data.commentsOf(type, xsid)) {
                list.add(data.commentJson(c, uid));
            }
            m = NewsServer.answer(0, "请求数据成功");
        } else {
            m = NewsServer.answer(2, "内容不存在");
        }
        m.put("comments", list);
        return m;
    }

    /** token, type, uid, xsid, vnrid (the comment's rid), state 1 like / 2 unlike */
    private Object thumb(NewsServer.Req r) {
        Data.User u = data.user(r.num("uid"));
        Data.Comment c = data.comment(r.num("vnrid"));
        int state = r.num("state");
        if (u == null) {
            return NewsServer.answer(1, "请先登录");
        }
        if (c == null) {
            return NewsServer.answer(2, "评论不存在");
        }
        if (state == 1) {
            c.likedBy.add(u.uid);
            return NewsServer.answer(0, "点赞成功");
        }
        if (state == 2) {
            c.likedBy.remove(u.uid);
            return NewsServer.answer(0, "已取消点赞");
        }
        return NewsServer.answer(3, "参数错误");
    }

    /** token, type 1/2, uid, isxs 1 first / 2 more, isxsnum offset: the user's comments with their items */
    private Object myComments(NewsServer.Req r) {
        int type = r.num("type");
        int uid = r.num("uid");
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> m;
        if (data.user(uid) == null) {
            m = NewsServer.answer(1, "请先登录");
        } else if (type != 1 && type != 2) {
            m = NewsServer.answer(3, "参数错误");
        } else {
            int offset = r.num("isxs") == 2 ? r.num("isxsnum") : 0;
            for (Data.Comment c : Data.slice(data.commentsBy(uid, type), offset)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("content", c.content);
                item.put("thumbnum", c.thumbnum + c.likedBy.size());
                item.put("isthumb", c.likedBy.contains(uid));
                item.put("info", type == 1 ? data.newsJson(data.news.get(c.xsid), uid) : data.videoJson(data.videos.get(c.xsid), uid));
                list.add(item);
            }
            m = NewsServer.answer(0, "请求数据成功");
        }
        m.put("dynamic", list);
        return m;
    }
}
