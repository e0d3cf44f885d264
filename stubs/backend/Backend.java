/*
 * Stand-in for the app's own HTTP API server (the ThinkPHP backend behind "index.php/", which can't be had),
 * plus the two outside services the app talks to over HTTP: Aliyun OSS object storage (PUT/GET of objects)
 * and WeChat's OAuth sign-in (sns/oauth2/access_token, sns/userinfo).
 * Runs on the JDK's com.sun.net.httpserver on a free port of 127.0.0.1 (the object store on a second one);
 * everything comes from the in-memory Store that earlier calls fill. This file: server, routing,
 * request/response helpers, OSS, WeChat OAuth, the help pages, the payment notify hook and the back-office review hook.
 * Handlers live in AccountHandlers, LiveHandlers and WalletHandlers.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

    /** A handler: returns the BaseResult "data" (or null); throws Fail for an error answer. */
    interface Route {
        Object call(Req r);
    }

    /** A non-success answer: BaseResult code != 0 with a message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int ERR = 1;
    static final int NOT_LOGGED_IN = 401;

    /** One API request: form/query parameters, JSON body, session; handlers may set msg, total, newPage. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        JsonObject json;
        String sid;
        String msg = "success";
        int total;
        int newPage;

        String param(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }

        int intParam(String k, int def) {
            try {
                return (int) Double.parseDouble(param(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double doubleParam(String k) {
            try {
                return Double.parseDouble(param(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The logged-in user, or null. */
        Store.User me() {
            Integer mid = sid == null ? null : Store.sessions.get(sid);
            return mid == null ? null : Store.users.get(mid);
        }

        /** The logged-in user; "not logged in" error otherwise. */
        Store.User user() {
            Store.User u = me();
            if (u == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
            return u;
        }

        /** One page of a list (params page, pagesize); sets total and newPage. */
        <T> List<T> page(List<T> all) {
            int page = Math.max(1, intParam("page", 1));
            int size = Math.max(1, intParam("pagesize", 20));
            int from = Math.min(all.size(), (page - 1) * size);
            List<T> out = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
            total = all.size();
            newPage = out.isEmpty() ? page : page + 1;
            return out;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final String BUCKET = "zb-live";
    static String base;
    /** The OSS endpoint (its own port) and the image URL prefix: objects are served at endpoint/<bucket>/<key>. */
    static String ossEndpoint, oss;
    static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private static HttpServer server;
    /** Routes whose answers wait for {@link #release()}, as over a slow network (see {@link #hold}). */
    private static final Map<String, CountDownLatch> HELD = new ConcurrentHashMap<>();
    /** The help pages the settings' help screen opens (help/{type}): title and a line of text. */
    private static final Map<String, String[]> HELP = new HashMap<>();

    static {
        HELP.put("qualification", new String[]{"如何成为主播", "在「我的」里提交主播认证，审核通过后即可开播。"});
        HELP.put("hot", new String[]{"如何上热门", "热门按观看人数和收到的礼物排序，多开播、多互动就能上热门。"});
        HELP.put("login", new String[]{"登录失败怎么办", "请检查手机号和密码，忘记密码可用短信验证码重置。"});
        HELP.put("recharge", new String[]{"充值问题", "充值成功后余额会立即到账，未到账请在充值记录中查看订单。"});
        HELP.put("share", new String[]{"如何分享直播", "开播或观看时点分享，可分享到微信、朋友圈、QQ和QQ空间。"});
        HELP.put("friends", new String[]{"如何添加好友", "在主播名片或个人主页点关注，互相关注即成为好友。"});
    }

    /** Starts the server once per JVM; returns the API base URL "http://127.0.0.1:PORT/index.php/". */
    public static synchronized String start() {
        if (server == null) {
            ServerSocket ossSocket;
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                ossSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            ossEndpoint = "http://127.0.0.1:" + ossSocket.getLocalPort() + "/";
            oss = ossEndpoint + BUCKET + "/";
            POOL.execute(() -> ossServe(ossSocket));
            Store.seed();
            AccountHandlers.register(ROUTES);
            LiveHandlers.register(ROUTES);
            WalletHandlers.register(ROUTES);
            ROUTES.put("pay/notify", Backend::payNotify);
            ROUTES.put("admin/audit", Backend::review);
            server.createContext("/", Backend::handle);
            server.setExecutor(POOL);
            server.start();
        }
        return base + "index.php/";
    }

    /** How the pay stand-ins (Alipay, WeChat Pay) report a paid order to this server, as a pay provider would. */
    public static boolean notifyPaid(String orderId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("zb.api.url") + "pay/notify")
                    .openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(("order_id=" + URLEncoder.encode(orderId, "UTF-8")).getBytes("UTF-8"));
            out.close();
            boolean ok = c.getResponseCode() / 100 == 2;
            c.disconnect();
            return ok;
        } catch (IOException e) {
            return false;
        }
    }

    /** Answers to {@code route} wait until {@link #release()}: a slow network, as a test plays it. */
    public static void hold(String route) {
        HELD.put(route, new CountDownLatch(1));
    }

    /** The held answers go out. */
    public static void release() {
        HELD.values().forEach(CountDownLatch::countDown);
        HELD.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        new CountDownLatch(1).await();
    }

    /** URL a stored image key is served at (keys that are already URLs stay as they are). */
    static String imageUrl(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) return key == null ? "" : key;
        return oss + key;
    }

    /** The object key of an image URL served here (anything else stays as it is). */
    static String imageKey(String url) {
        return url != null && url.startsWith(oss) ? url.substring(oss.length()) : (url == null ? "" : url);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String random(int len) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < len) sb.append(UUID.randomUUID().toString().replace("-", ""));
        return sb.substring(0, len);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/index.php/")) {
                api(ex, path.substring("/index.php/".length()));
            } else if (path.startsWith("/sns/")) {
                api(ex, path.substring(1));
            } else {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String route) throws IOException {
        Req r = new Req();
        byte[] body = read(ex.getRequestBody());
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && body.length > 0) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("PHPSESSID")) r.sid = kv[1];
            }
        }
        if (route.startsWith("sns/")) {
            Object answer;
            synchronized (Store.class) {
                answer = route.startsWith("sns/oauth2/access_token") ? wxToken(r) : wxUser(r);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (route.startsWith("help/")) {
            String[] page = HELP.get(route.substring("help/".length()));
            if (page == null) {
                send(ex, 404, "text/plain", ("no such help page: " + route).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0]
                        + "</title></head><body><h1>" + page[0] + "</h1><p>" + page[1] + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        CountDownLatch held = HELD.get(route);
        if (held != null) {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Route handler = ROUTES.get(route.toLowerCase());
        Map<String, Object> result = new LinkedHashMap<>();
        int status = 200;
        if (handler == null) {
            send(ex, 404, "text/plain", ("no such endpoint: " + route).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Object data;
            synchronized (Store.class) {
                data = handler.call(r);
            }
            result.put("code", 0);
            result.put("msg", r.msg);
            result.put("data", data);
        } catch (Fail f) {
            result.put("code", f.code);
            result.put("msg", f.getMessage());
            if (route.startsWith("pay/") || route.startsWith("admin/")) status = 400; // the hooks' callers read the status
        }
        result.put("total", r.total);
        result.put("newPage", r.newPage);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- Aliyun OSS

    /**
     * The object store, on its own port with a plain socket loop: for an IP endpoint the OSS SDK 2.9.5 sends
     * PUT //<key> (the bucket only in the signature), which the JDK HttpServer refuses as a bad URI.
     * Keys are taken from //<key>, /<bucket>/<key> or /<key>; one request per connection.
     */
    private static void ossServe(ServerSocket socket) {
        while (true) {
            try {
                Socket s = socket.accept();
                POOL.execute(() -> {
                    try (Socket c = s) {
                        ossRequest(c.getInputStream(), c.getOutputStream());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void ossRequest(InputStream in, OutputStream out) throws IOException {
        String[] line = readLine(in).split(" ");
        if (line.length < 2) return; // the client closed the connection without a request
        Map<String, String> headers = new HashMap<>();
        for (String h; !(h = readLine(in)).isEmpty(); ) {
            int i = h.indexOf(':');
            if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
        }
        String object = URLDecoder.decode(line[1].replaceAll("\\?.*", "").replace("+", "%2B"), "UTF-8").replaceAll("^/+", "");
        if (object.startsWith(BUCKET + "/")) object = object.substring(BUCKET.length() + 1);
        String status = "200 OK", type = headers.get("content-type");
        byte[] body = new byte[0];
        Map<String, String> reply = new LinkedHashMap<>();
        synchronized (Store.class) {
            if (line[0].equals("PUT")) {
                byte[] bytes = readBody(in, headers);
                Store.objects.put(object, bytes);
                Store.objectTypes.put(object, type == null ? "application/octet-stream" : type);
                reply.put("ETag", "\"" + md5(bytes) + "\"");
            } else if (Store.objects.containsKey(object)) {
                byte[] bytes = Store.objects.get(object);
                reply.put("ETag", "\"" + md5(bytes) + "\"");
                reply.put("Content-Type", Store.objectTypes.get(object));
                body = bytes;
            } else {
                status = "404 Not Found";
                reply.put("Content-Type", "application/xml");
                body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                        + "<Message>The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8);
            }
        }
        StringBuilder sb = new StringBuilder("HTTP/1.1 " + status + "\r\n");
        reply.put("x-oss-request-id", random(24).toUpperCase());
        reply.put("Content-Length", String.valueOf(body.length));
        reply.put("Connection", "close");
        for (Map.Entry<String, String> e : reply.entrySet()) sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        out.write(sb.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!line[0].equals("HEAD")) out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) if (c != '\r') b.write(c);
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) copy(in, b, n);
            readLine(in);
        } else {
            copy(in, b, Integer.parseInt(headers.getOrDefault("content-length", "0")));
        }
        return b.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream b, int n) throws IOException {
        byte[] buf = new byte[8192];
        for (int r; n > 0 && (r = in.read(buf, 0, Math.min(n, buf.length))) > 0; n -= r) b.write(buf, 0, r);
    }

    // ---------------------------------------------------------------- WeChat OAuth (not wrapped in BaseResult)

    /** The auth code the WeChat SDK stand-in hands out is the WeChat identity (openid). */
    private static Object wxToken(Req r) {
        String code = r.param("code");
        if (code.isEmpty()) return obj("errcode", 40029, "errmsg", "invalid code");
        String token = random(32);
        Store.wxTokens.put(token, code);
        return obj("access_token", token, "expires_in", 7200, "refresh_token", random(32), "openid", code,
                "scope", "snsapi_userinfo", "unionid", code);
    }

    private static Object wxUser(Req r) {
        String openid = Store.wxTokens.get(r.param("access_token"));
        if (openid == null || !openid.equals(r.param("openid"))) {
            return obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
        }
        return obj("openid", openid, "nickname", "wx_" + openid, "sex", 0, "province", "", "city", "",
                "country", "CN", "headimgurl", "", "unionid", openid);
    }

    // ---------------------------------------------------------------- hooks for the stand-ins and tests

    /** The WeChat/Alipay stand-ins report a paid order here (form order_id): marks it paid, credits coins. */
    private static Object payNotify(Req r) {
        Store.Order o = Store.orders.get(r.param("order_id"));
        if (o == null) throw new Fail(ERR, "订单不存在");
        if (!o.paid) {
            o.paid = true;
            o.paidTime = now();
            Store.users.get(o.mid).balance += o.coin;
            r.msg = "支付成功";
        } else {
            r.msg = "订单已支付";
        }
        return null;
    }

    /** Back-office review (form mid, what = anchor|box, pass = 1|0): decides a pending real-name or treasure-box review. */
    private static Object review(Req r) {
        Store.User u = Store.users.get(r.intParam("mid", -1));
        if (u == null) throw new Fail(ERR, "用户不存在");
        boolean pass = r.param("pass").equals("1");
        if (r.param("what").equals("box")) {
            u.boxStatus = pass ? 2 : -1;
        } else {
            u.state = pass ? "2" : "0";
        }
        return null;
    }

    // ---------------------------------------------------------------- plumbing

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].isEmpty()) continue;
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
