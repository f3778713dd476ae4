/*
 * Keeps all server state in memory. load reads seed.json from beside the class with Gson. The
 * constructor then indexes the seeded items by id and parses their Asia/Shanghai dates, with video
 * times in seconds. It gives news without text two default paragraphs, prefixes seeded head images
 * with base, and starts the uid and rid counters at the highest seeded ids. Calls then look up and
 * change these collections. The *Json methods build the maps that answers send: they count
 * comments, add per-user iscollect and isthumb flags, and add seeded like and follower counts to
 * those of in-memory users.
 */
package com.torlaro.jiyang.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The state of the news-server stand-in: seeded from seed.json beside this class, then changed
 * by the calls (users, codes, comments, likes, collections, follows, views, uploads). Also builds
 * the item objects every answer shares. Callers hold the lock of this object while they use it.
 */
final class Data {

    /** Items per page of every paged list. */
    static final int PAGE = 10;

    final String base;
    final Map<Integer, Channel> channels = new LinkedHashMap<>();
    final Map<Integer, NewsItem> news = new LinkedHashMap<>();
    final Map<Integer, VideoType> videoTypes = new LinkedHashMap<>();
    final Map<Integer, VideoItem> videos = new LinkedHashMap<>();
    final List<TagType> tagTypes;
    final Map<Integer, Tag> tags = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    /** Last code "sent" to each phone number. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by their path under the server. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Texts sent with the feedback page's form, by uid. */
    final Map<Integer, List<String>> feedback = new HashMap<>();
    final Advert advert;
    final Version version;
    private int nextUid;
    private int nextRid;

    private Data(String base, Seed seed) {
        this.base = base;
        for (Channel c : seed.channels) {
            channels.put(c.ntid, c);
        }
        for (NewsItem n : seed.news) {
            n.time = parse(n.date);
            if (n.text == null) {
                n.text = Arrays.asList(n.nauthor + "消息：" + n.ntitle + "。",
                        "记者了解到，相关工作正在有序推进，后续情况本站将持续关注。");
            }
            news.put(n.nid, n);
        }
        for (VideoType t : seed.videoTypes) {
            videoTypes.put(t.vtid, t);
        }
        for (VideoItem v : seed.videos) {
            v.time = parse(v.date) / 1000;
            videos.put(v.vid, v);
        }
        tagTypes = seed.tagTypes;
        for (TagType t : tagTypes) {
            for (Tag tag : t.tags) {
                tags.put(tag.id, tag);
            }
        }
        for (User u : seed.users) {
            u.headimg = base + u.headimg;
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, u.uid);
        }
        for (Comment c : seed.comments) {
            c.time = parse(c.date);
            comments.add(c);
            nextRid = Math.max(nextRid, c.rid);
        }
        advert = seed.advert;
        version = seed.version;
    }

    static Data load(String base) {
        try (Reader reader = new InputStreamReader(Data.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Data(base, new Gson().fromJson(reader, Seed.class));
        } catch (IOException e) {
            throw new IllegalStateException("news server: can't read seed.json", e);
        }
    }

    // ---- users

    User user(int uid) {
        return users.get(uid);
    }

    User userByTel(String tel) {
        for (User u : users.values()) {
            if (!tel.isEmpty() && tel.equals(u.tel)) {
                return u;
            }
        }
        return null;
    }

    User userByOpenid(int logintype, String openid) {
        for (User u : users.values()) {
            if (u.logintype == logintype && openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String nickname, String headimg) {
        User u = new User();
        u.uid = ++nextUid;
        u.nickname = nickname.isEmpty() ? "用户" + u.uid : nickname;
        u.headimg = headimg.isEmpty() ? base + "img/head_default.png" : headimg;
        users.put(u.uid, u);
        return u;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- comments, collections, follows

    boolean exists(int type, int id) {
        return type == 1 ? news.containsKey(id) : type == 2 && videos.containsKey(id);
    }

    Comment addComment(int type, int xsid, int uid, String content) {
        Comment c = new Comment();
        c.rid = ++nextRid;
        c.type = type;
        c.xsid = xsid;
        c.uid = uid;
        c.content = content;
        c.time = System.currentTimeMillis();
        comments.add(c);
        return c;
    }

    Comment comment(int rid) {
        for (Comment c : comments) {
            if (c.rid == rid) {
                return c;
            }
        }
        return null;
    }

    /** Comments of one item, newest first. */
    List<Comment> commentsOf(int type, int xsid) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.type == type && c.xsid == xsid) {
                list.add(c);
            }
        }
        Collections.sort(list, NEWEST_COMMENT);
        return list;
    }

    /** Comments one user wrote on items of one type, newest first. */
    List<Comment> commentsBy(int uid, int type) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.uid == uid && c.type == type) {
                list.add(c);
            }
        }
        Collections.sort(list, NEWEST_COMMENT);
        return list;
    }

    Map<String, Object> commentJson(Comment c, int uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        User author = users.get(c.uid);
        m.put("rid", c.rid);
        m.put("commentcontent", c.content);
        m.put("nickname", author == null ? "网友" : author.nickname);
        m.put("isthumb", c.likedBy.contains(uid));
        m.put("thumbnum", c.thumbnum + c.likedBy.size());
        return m;
    }

    boolean isCollected(int uid, int type, int id) {
        User u = users.get(uid);
        return u != null && u.collects.contains(type + ":" + id);
    }

    int collectnum(Tag tag) {
        int n = tag.collectnum;
        for (User u : users.values()) {
            if (u.follows.contains(tag.id)) {
                n++;
            }
        }
        return n;
    }

    // ---- paging

    /**
     * One page of news, newest first: dir 1 gives items newer than time, dir 2 items older than
     * it. Time 0 with dir 1 gives the newest page.
     */
    static List<NewsItem> newsPage(Collection<NewsItem> pool, int dir, long time) {
        List<NewsItem> list = new ArrayList<>();
        for (NewsItem n : pool) {
            if (dir == 1 ? n.time > time : n.time < time) {
                list.add(n);
            }
        }
        Collections.sort(list, new Comparator<NewsItem>() {
            @Override
            public int compare(NewsItem a, NewsItem b) {
                return Long.compare(b.time, a.time);
            }
        });
        return list.size() > PAGE ? list.subList(0, PAGE) : list;
    }

    /** Same as newsPage for videos (their dates are in seconds). */
    static List<VideoItem> videoPage(Collection<VideoItem> pool, int dir, long time) {
        List<VideoItem> list = new ArrayList<>();
        for (VideoItem v : pool) {
            if (dir == 1 ? v.time > time : v.time < time) {
                list.add(v);
            }
        }
        Collections.sort(list, new Comparator<VideoItem>() {
            @Override
            public int compare(VideoItem a, VideoItem b) {
                return Long.compare(b.time, a.time);
            }
        });
        return list.size() > PAGE ? list.subList(0, PAGE) : list;
    }

    static <T> List<T> slice(List<T> list, int offset) {
        int from = Math.max(0, Math.min(offset, list.size()));
        return list.subList(from, Math.min(from + PAGE, list.size()));
    }

    // ---- item objects as every answer sends them

    Map<String, Object> newsJson(NewsItem n, int uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nid", n.nid);
        m.put("ntitle", n.ntitle);
        m.put("nauthor", n.nauthor);
        m.put("nauthor_headimg", base + "img/author_" + n.nid + ".png");
        m.put("nowtime", nowtime(n.time));
        m.put("date", n.time);
        m.put("newsurl", newsUrl(n));
        m.put("newsimg", newsImages(n));
        m.put("comments", commentsOf(1, n.nid).size());
        m.put("istop", n.istop);
        m.put("type", n.type);
        m.put("newsType", n.newsType);
        m.put("iscollect", isCollected(uid, 1, n.nid));
        return m;
    }

    List<Map<String, Object>> newsJson(List<NewsItem> list, int uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (NewsItem n : list) {
            out.add(newsJson(n, uid));
        }
        return out;
    }

    Map<String, Object> videoJson(VideoItem v, int uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vid", v.vid);
        m.put("vtitle", v.vtitle);
        m.put("vauthor", v.vauthor);
        m.put("vaimg", base + "img/vauthor_" + v.vid + ".png");
        m.put("vimg", base + "img/video_" + v.vid + ".png");
        m.put("length", v.length);
        m.put("times", v.times);
        m.put("comments", commentsOf(2, v.vid).size());
        m.put("date", v.time);
        // an ad row's newsurl is its landing page, a video's newsurl is the file the player plays
        m.put("newsurl", v.type.equals("ad") ? base + "page/ad/v" + v.vid : base + "media/" + v.vid + ".mp4");
        m.put("shareurl", base + "page/video/" + v.vid);
        m.put("video_link", base + "media/" + v.vid + ".mp4");
        m.put("type", v.type);
        m.put("nowtime", nowtime(v.time * 1000));
        m.put("iscollect", isCollected(uid, 2, v.vid));
        // the app shows vreviewnum as the play count ("次")
        m.put("vreviewnum", v.times);
        m.put("vmode", 1);
        return m;
    }

    List<Map<String, Object>> videoJson(List<VideoItem> list, int uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (VideoItem v : list) {
            out.add(videoJson(v, uid));
        }
        return out;
    }

    String newsUrl(NewsItem n) {
        if (n.type.equals("ad")) {
            return base + "page/ad/" + n.nid;
        }
        return base + (n.newsType.equals("2") ? "page/gallery/" : "page/news/") + n.nid;
    }

    List<String> newsImages(NewsItem n) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= n.images; i++) {
            list.add(base + "img/news_" + n.nid + "_" + i + ".png");
        }
        return list;
    }

    // ---- dates (the seed's are Asia/Shanghai local time)

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f;
    }

    static long parse(String date) {
        try {
            return format("yyyy-MM-dd HH:mm").parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("seed.json: bad date " + date, e);
        }
    }

    static String nowtime(long ms) {
        return format("MM-dd HH:mm").format(ms);
    }

    private static final Comparator<Comment> NEWEST_COMMENT = new Comparator<Comment>() {
        @Override
        public int compare(Comment a, Comment b) {
            return a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.rid, a.rid);
        }
    };

    // ---- the seed's shapes (filled by Gson), with the state that changes at run time

    static class Seed {
        List<User> users;
        List<Channel> channels;
        List<NewsItem> news;
        List<VideoType> videoTypes;
        List<VideoItem> videos;
        List<TagType> tagTypes;
        List<Comment> comments;
        Advert advert;
        Version version;
    }

    static class Channel {
        int ntid;
        String ntname;
    }

    static class NewsItem {
        int nid;
        int ntid;
        String ntitle;
        String nauthor;
        String date;
        String type = "news";
        /** "1" article, "2" gallery */
        String newsType = "1";
        int images = 1;
        int istop;
        /** paragraphs of an article, captions of a gallery */
        List<String> text;
        transient long time;
        transient int views;
    }

    static class VideoType {
        int vtid;
        String vtname;
    }

    static class VideoItem {
        int vid;
        int vtid;
        String vtitle;
        String vauthor;
        String length;
        String date;
        String type = "video";
        /** play count, raised by video/times */
        int times;
        /** seconds */
        transient long time;
    }

    static class TagType {
        String name;
        List<Tag> tags;
    }

    static class Tag {
        int id;
        String name;
        /** followers besides this server's users */
        int collectnum;
        List<Integer> news;
    }

    static class User {
        int uid;
        String tel = "";
        /** as sent by the app (MD5 hex at login and register) */
        String pwd = "";
        String nickname = "";
        String headimg = "";
        /** 1 on, 2 off */
        int isPush = 1;
        /** 1 WX, 2 QQ for users made by login_other */
        int logintype;
        String openid = "";
        transient String token = "";
        /** followed tag ids in follow order */
        transient Set<Integer> follows = new LinkedHashSet<>();
        /** "type:id" of collected items in collect order */
        transient Set<String> collects = new LinkedHashSet<>();
    }

    static class Comment {
        int rid;
        /** 1 news, 2 video */
        int type;
        int xsid;
        int uid;
        String content;
        /** likes besides this server's users */
        int thumbnum;
        String date;
        transient long time;
        transient Set<Integer> likedBy = new HashSet<>();
    }

    static class Advert {
        int time;
        String url;
        String img;
        String title;
        String text;
    }

    static class Version {
        String sversionname;
        String sversionid;
        String file;
        String versionrecord;
    }
}
