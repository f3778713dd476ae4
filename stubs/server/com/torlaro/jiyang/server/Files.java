/*
 * Answers requests with generated bytes, picking the kind of file by path prefix. Placeholder PNGs
 * are built on first request and cached by path outside any lock. Every other path is resolved
 * while holding the shared Data's monitor, so that page text, feedback writes and upload lookups
 * read one consistent state. Item pages escape stored text through esc and look items up by the
 * numeric tail of the path. The server sends a hit with the given content type, and an unmatched
 * path gives null.
 */
package com.torlaro.jiyang.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Files of the news-server stand-in, served under the same host as the calls:
 * img/NAME.png (a solid-colour placeholder PNG, the colour picked by the name),
 * page/news/NID (article page), page/gallery/NID (gallery page), page/ad/KEY (advert landing
 * page: a news ad's nid, "v" + a video ad's vid, or the launch advert's "launch"),
 * page/video/VID (video share page), media/VID.mp4 (the video file), the update apk named by
 * index/version, upload/... (uploaded head images), and the app's web pages (settings about_url and
 * feedback_url): index.php/appapi/about and index.php/appapi/feedback/add/uid/UID, whose form posts
 * its text back there to be kept for that user.
 */
final class Files {
    private static final int[] COLOURS = {
            0x5B8DEF, 0xE8735A, 0x59B36B, 0xF2B84B, 0x9B6FD1, 0x4CB8C4,
            0xE06A9A, 0x8C9A5B, 0xD98E4A, 0x6C7A89, 0x3FA28F, 0xC25B5B
    };
    private static final String APP_PAGES = "index.php/appapi/";
    private static final String FEEDBACK = "feedback/add/uid/";
    private final Data data;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    Files(Data data) {
        this.data = data;
    }

    static final class Served {
        final String type;
        final byte[] bytes;

        Served(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The file at this path (without the leading "/"), or null. */
    Served serve(String path, NewsServer.Req req) {
        if (path.startsWith("img/") && path.endsWith(".png")) {
            byte[] png = images.get(path);
            if (png == null) {
                png = png(240, 160, COLOURS[Math.abs(path.hashCode() % COLOURS.length)]);
                images.put(path, png);
            }
            return new Served("image/png", png);
        }
        synchronized (data) {
            if (path.startsWith("page/") || path.startsWith(APP_PAGES)) {
                String html = path.startsWith(APP_PAGES) ? appPage(path.substring(APP_PAGES.length()), req)
                        : page(path.substring("page/".length()));
                return html == null ? null : new Served("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
            if (path.startsWith("media/") && path.endsWith(".mp4")) {
                return data.videos.containsKey(number(path.substring("media/".length(), path.length() - 4)))
                        ? new Served("video/mp4", video()) : null;
            }
            if (path.equals(data.version.file)) {
                return new Served("application/vnd.android.package-archive", apk());
            }
            if (path.startsWith("upload/") && data.uploads.containsKey(path)) {
                return new Served("image/png", data.uploads.get(path));
            }
        }
        return null;
    }

    // ---- pages

    private String page(String name) {
        int slash = name.indexOf('/');
        if (slash < 0) {
            return null;
        }
        String kind = name.substring(0, slash);
        String key = name.substring(slash + 1);
        switch (kind) {
            case "news": {
                Data.NewsItem n = data.news.get(number(key));
                return n != null && n.type.equals("news") && n.newsType.equals("1") ? article(n) : null;
            }
            case "gallery": {
                Data.NewsItem n = data.news.get(number(key));
                return n != null && n.type.equals("news") && n.newsType.equals("2") ? gallery(n) : null;
            }
            case "ad":
                return adPage(key);
            case "video": {
                Data.VideoItem v = data.videos.get(number(key));
                return v == null ? null : videoPage(v);
            }
            default:
                return null;
        }
    }

    /** about: the app's name and version; feedback/add/uid/UID: the form, or after its post a thanks. */
    private String appPage(String name, NewsServer.Req req) {
        String style = "body{margin:0;padding:16px;font-family:sans-serif;color:#222}h1{font-size:20px}"
                + "textarea{width:100%;height:160px;box-sizing:border-box}button{margin-top:12px;padding:8px 24px}";
        if (name.equals("about")) {
            return head("关于我们", style) + "<body>\n<h1>极扬新闻</h1>\n<p>版本 " + esc(data.version.sversionname)
                    + "</p>\n</body></html>\n";
        }
        int uid = name.startsWith(FEEDBACK) ? number(name.substring(FEEDBACK.length())) : -1;
        if (data.user(uid) == null) {
            return null;
        }
        if (req.post) {
            if (!data.feedback.containsKey(uid)) {
                data.feedback.put(uid, new ArrayList<String>());
            }
            data.feedback.get(uid).add(req.str("content"));
            return head("意见反馈", style) + "<body>\n<h1>感谢您的反馈</h1>\n<p>我们会尽快处理。</p>\n</body></html>\n";
        }
        return head("意见反馈", style) + "<body>\n<form method=\"post\">\n<textarea name=\"content\" placeholder=\"请输入您的意见\"></textarea>\n"
                + "<button type=\"submit\">提交</button>\n</form>\n</body></html>\n";
    }

    private static String head(String title, String style) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>" + style + "</style></head>\n";
    }

    /**
     * An article: reports its head's height (getOffset) and its whole height (getHeight) to the
     * app's bridge when laid out, and again after setFontSize(n).
     */
    private String article(Data.NewsItem n) {
        StringBuilder html = new StringBuilder(head(n.ntitle,
                "body{margin:0;padding:0 16px 16px;font-family:sans-serif;color:#222}"
                        + "#head{padding:16px 0 8px}#head h1{font-size:22px;margin:0 0 12px}"
                        + ".author{display:flex;align-items:center;font-size:14px;color:#888}"
                        + ".author img{width:36px;height:36px;border-radius:18px;margin-right:8px}"
                        + ".author span{margin-right:12px}"
                        + "#content{font-size:18px;line-height:1.7}#content img{width:100%;margin:8px 0}"));
        html.append("<body>\n<div id=\"head\"><h1>").append(esc(n.ntitle)).append("</h1>")
                .append("<div class=\"author\"><img src=\"").append(data.base).append("img/author_").append(n.nid).append(".png\">")
                .append("<span>").append(esc(n.nauthor)).append("</span><span>").append(Data.nowtime(n.time)).append("</span></div></div>\n")
                .append("<div id=\"content\">\n");
        List<String> images = data.newsImages(n);
        for (int i = 0; i < n.text.size(); i++) {
            html.append("<p>").append(esc(n.text.get(i))).append("</p>\n");
            if (i < images.size()) {
                html.append("<img src=\"").append(images.get(i)).append("\">\n");
            }
        }
        for (int i = n.text.size(); i < images.size(); i++) {
            html.append("<img src=\"").append(images.get(i)).append("\">\n");
        }
        html.append("</div>\n<script>\n")
                .append("function report() {\n")
                .append("  if (window.android) {\n")
                .append("    window.android.getOffset(document.getElementById('head').offsetHeight);\n")
                .append("    window.android.getHeight(document.body.scrollHeight);\n")
                .append("  }\n")
                .append("}\n")
                .append("function setFontSize(n) {\n")
                .append("  document.getElementById('content').style.fontSize = n + 'px';\n")
                .append("  report();\n")
                .append("}\n")
                .append("window.onload = report;\n")
                .append("</script>\n</body></html>\n");
        return html.toString();
    }

    /** A gallery: one image per screen, swiped sideways; tells the bridge sweep(i) on each change. */
    private String gallery(Data.NewsItem n) {
        StringBuilder html = new StringBuilder(head(n.ntitle,
                "html,body{margin:0;height:100%;background:#111;color:#eee;font-family:sans-serif}"
                        + "#pics{display:flex;height:100%;overflow-x:scroll;scroll-snap-type:x mandatory}"
                        + ".pic{flex:0 0 100%;scroll-snap-align:start;display:flex;flex-direction:column;justify-content:center}"
                        + ".pic img{width:100%}.caption{padding:12px 16px;font-size:15px;line-height:1.5}"));
        html.append("<body>\n<div id=\"pics\">\n");
        List<String> images = data.newsImages(n);
        for (int i = 0; i < images.size(); i++) {
            String caption = i < n.text.size() ? n.text.get(i) : n.ntitle;
            html.append("<div class=\"pic\"><img src=\"").append(images.get(i)).append("\">")
                    .append("<div class=\"caption\">").append(i + 1).append('/').append(images.size()).append(' ')
                    .append(esc(caption)).append("</div></div>\n");
        }
        html.append("</div>\n<script>\n")
                .append("var pics = document.getElementById('pics');\n")
                .append("var current = -1;\n")
                .append("function changed() {\n")
                .append("  var i = Math.round(pics.scrollLeft / pics.clientWidth);\n")
                .append("  if (i != current) {\n")
                .append("    current = i;\n")
                .append("    if (window.android) window.android.sweep(i);\n")
                .append("  }\n")
                .append("}\n")
                .append("pics.addEventListener('scroll', changed);\n")
                .append("window.onload = changed;\n")
                .append("</script>\n</body></html>\n");
        return html.toString();
    }

    private String adPage(String key) {
        String title;
        String text;
        String image;
        if (key.equals("launch")) {
            title = data.advert.title;
            text = data.advert.text;
            image = data.base + data.advert.img;
        } else if (key.startsWith("v")) {
            Data.VideoItem v = data.videos.get(number(key.substring(1)));
            if (v == null || !v.type.equals("ad")) {
                return null;
            }
            title = v.vtitle;
            text = v.vauthor;
            image = data.base + "img/video_" + v.vid + ".png";
        } else {
            Data.NewsItem n = data.news.get(number(key));
            if (n == null || !n.type.equals("ad")) {
                return null;
            }
            title = n.ntitle;
            text = n.text.get(0);
            image = data.newsImages(n).isEmpty() ? "" : data.newsImages(n).get(0);
        }
        return head(title, "body{margin:0;padding:16px;font-family:sans-serif}img{width:100%}h1{font-size:22px}")
                + "<body>\n<h1>" + esc(title) + "</h1>\n<img src=\"" + image + "\">\n<p>" + esc(text) + "</p>\n</body></html>\n";
    }

    private String videoPage(Data.VideoItem v) {
        return head(v.vtitle, "body{margin:0;padding:16px;font-family:sans-serif}video{width:100%}h1{font-size:20px}")
                + "<body>\n<h1>" + esc(v.vtitle) + "</h1>\n<video controls src=\"" + data.base + "media/" + v.vid + ".mp4\" poster=\""
                + data.base + "img/video_" + v.vid + ".png\"></video>\n<p>" + esc(v.vauthor) + "  " + esc(v.length) + "</p>\n</body></html>\n";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- binary files

    /** A PNG of one colour: signature, IHDR, IDAT (rows of filter byte 0 + RGB), IEND. */
    static byte[] png(int width, int height, int rgb) {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, at = 0; y < height; y++) {
            raw[at++] = 0;
            for (int x = 0; x < width; x++) {
                raw[at++] = (byte) (rgb >> 16);
                raw[at++] = (byte) (rgb >> 8);
                raw[at++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write('\r');
        out.write('\n');
        out.write(0x1A);
        out.write('\n');
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, width);
        int32(ihdr, height);
        ihdr.write(8); // bit depth
        ihdr.write(2); // colour type RGB
        ihdr.write(0); // compression
        ihdr.write(0); // filter
        ihdr.write(0); // no interlace
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(content);
        int32(out, content.length);
        out.write(name, 0, name.length);
        out.write(content, 0, content.length);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** A video file: just an MP4 "ftyp" box (nothing decodes it here). */
    private static byte[] video() {
        return new byte[]{
                0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'i', 's', 'o', '2'
        };
    }

    /** The update apk: an empty zip (only its end-of-central-directory record). */
    private static byte[] apk() {
        byte[] zip = new byte[22];
        zip[0] = 'P';
        zip[1] = 'K';
        zip[2] = 5;
        zip[3] = 6;
        return zip;
    }
}
