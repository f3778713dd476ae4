package com.torlaro.jiyang.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the app's news server (the backend behind the Retrofit interfaces NewsApi,
 * LoginApi, SittingApi and VideoApi), which can't be had. It listens on the port of the app's
 * base URL setting (R.string.base_url) and answers the app's calls, doing the real
 * work on state held in memory and seeded from seed.json: users and SMS codes, comments and likes,
 * collections, tag follows, view counts, avatars. It also serves, under the same host, the files
 * its answers name: placeholder images, article and gallery pages, video files, the update apk and
 * uploaded avatars; and the app's about and feedback pages.
 *
 * This class is the frame: start/stop, routing, parsing of forms, query strings and multipart
 * bodies, and the JSON answers. Each area's calls are in their own class.
 */
public final class NewsServer {

    /** System property holding the running HttpServer, so that a start from another class loader finds it. */
    private static final String RUNNING = "com.torlaro.jiyang.server.running";
    private static NewsServer running;

    private final int port;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Data data;
    private final AccountCalls accounts;
    private final NewsCalls newsCalls;
    private final VideoCalls videoCalls;
    private final TagCalls tagCalls;
    private final SettingCalls settingCalls;
    private final Files files;

    /**
     * Starts the server on this port, or returns the one already running in this JVM. A Robolectric
     * sandbox loads its own copy of this class: when a copy from another sandbox holds the port, it
     * is stopped and a freshly seeded server takes its place.
     */
    public static synchronized NewsServer start(int port) {
        Object holder = System.getProperties().get(RUNNING);
        if (running != null && holder == running.http) {
            return running;
        }
        if (holder instanceof HttpServer) {
            ((HttpServer) holder).stop(0);
        }
        try {
            running = new NewsServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("news server: can't listen on port " + port, e);
        }
        System.getProperties().put(RUNNING, running.http);
        System.out.println("[news-server] listening at " + running.base());
        return running;
    }

    /** Runs the server by itself: java com.torlaro.jiyang.server.NewsServer [port] */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    private NewsServer(int port) throws IOException {
        this.port = port;
        data = Data.load(base());
        accounts = new AccountCalls(data);
        newsCalls = new NewsCalls(data);
        videoCalls = new VideoCalls(data);
        tagCalls = new TagCalls(data);
        settingCalls = new SettingCalls(data);
        files = new Files(data);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "news-server");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (Exception e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            }
        });
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        synchronized (NewsServer.class) {
            if (running == this) {
                running = null;
            }
            if (System.getProperties().get(RUNNING) == http) {
                System.getProperties().remove(RUNNING);
            }
        }
    }

    /** "http://localhost:PORT/" */
    public String base() {
        return "http://localhost:" + port + "/";
    }

    // ---- read-only views for tests (what the app's screens don't show)

    /** How often news/times counted a view of this news item. */
    public int newsViews(int nid) {
        synchronized (data) {
            Data.NewsItem n = data.news.get(nid);
            return n == null ? 0 : n.views;
        }
    }

    /** The play count of this video (seeded, then raised by video/times). */
    public int videoViews(int vid) {
        synchronized (data) {
            Data.VideoItem v = data.videos.get(vid);
            return v == null ? 0 : v.times;
        }
    }

    /** The last code login/sendSms "sent" to this number, or null. */
    public String lastSmsCode(String tel) {
        synchronized (data) {
            return data.smsCodes.get(tel);
        }
    }

    /** The uid of the user with this phone number, or -1. */
    public int uidOf(String tel) {
        synchronized (data) {
            Data.User u = data.userByTel(tel);
            return u == null ? -1 : u.uid;
        }
    }

    /** The password stored for this phone number, as the app sent it; null if no such user. */
    public String passwordOf(String tel) {
        synchronized (data) {
            Data.User u = data.userByTel(tel);
            return u == null ? null : u.pwd;
        }
    }

    /** The user's push setting: 1 on, 2 off (0 if no such user). */
    public int pushSetting(int uid) {
        synchronized (data) {
            Data.User u = data.user(uid);
            return u == null ? 0 : u.isPush;
        }
    }

    public boolean followsTag(int uid, int tagid) {
        synchronized (data) {
            Data.User u = data.user(uid);
            return u != null && u.follows.contains(tagid);
        }
    }

    /** Whether the user collected the item: type 1 news, 2 video. */
    public boolean isCollected(int uid, int type, int id) {
        synchronized (data) {
            return data.isCollected(uid, type, id);
        }
    }

    // ---- the frame

    /** A call's keys: the query string, then the form or the multipart text parts; and uploaded files. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        boolean post;

        boolean has(String key) {
            return params.containsKey(key);
        }

        /** The value, "" when not sent. */
        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** The value as a number, 0 when not sent or not a number. */
        int num(String key) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long lng(String key) {
            try {
                return Long.parseLong(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** {code, msg}; the calls add their keys to it. */
    static Map<String, Object> answer(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        byte[] body = readAll(exchange.getRequestBody());
        Req req = new Req();
        req.post = "POST".equals(exchange.getRequestMethod());
        parseForm(exchange.getRequestURI().getRawQuery(), req);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req);
        }

        Object answer;
        synchronized (data) {
            answer = route(path, req);
        }
        if (answer != null) {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Files.Served file = files.serve(path, req);
        if (file != null) {
            send(exchange, 200, file.type, file.bytes);
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", ("Not Found: /" + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Req req) {
        Object answer = accounts.answer(path, req);
        if (answer == null) {
            answer = newsCalls.answer(path, req);
        }
        if (answer == null) {
            answer = videoCalls.answer(path, req);
        }
        if (answer == null) {
            answer = tagCalls.answer(path, req);
        }
        if (answer == null) {
            answer = settingCalls.answer(path, req);
        }
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** application/x-www-form-urlencoded, also the query string. */
    private static void parseForm(String form, Req req) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            req.params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String contentType, Req req) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + "boundary=".length()).trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int partStart = start + delimiter.length();
            if (text.startsWith("--", partStart)) {
                break;
            }
            int next = text.indexOf("\r\n" + delimiter, partStart);
            if (next < 0) {
                break;
            }
            String part = text.substring(partStart, next);
            if (part.startsWith("\r\n")) {
                part = part.substring(2);
            }
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd >= 0) {
                String head = part.substring(0, headEnd);
                byte[] content = part.substring(headEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = dispositionValue(head, "name");
                if (name != null) {
                    if (dispositionValue(head, "filename") != null) {
                        req.files.put(name, content);
                    } else {
                        req.params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            start = next + 2;
        }
    }

    private static String dispositionValue(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String item : line.split(";")) {
                item = item.trim();
                if (item.startsWith(key + "=")) {
                    String value = item.substring(key.length() + 1);
                    if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                        value = value.substring(1, value.length() - 1);
                    }
                    return value;
                }
            }
        }
        return null;
    }
}
