// Replacement of the app's backend server (the real one can't be had): a small HTTP server on
// 127.0.0.1 that does the server's work on its own in-memory state. The start and the tests run it
// in-process and point the app at it with the api.server setting.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class ReplacementServer {
    static final Gson GSON = new Gson();
    /** Held while a request or a call of the server's Java API changes the state. */
    static final Object LOCK = new Object();

    private HttpServer http;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    /** Bytes stored under /cos/<bucket>/<key>. */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Every request served, as "METHOD path", in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** Start-up statistics and crash reports the app sent. */
    public final List<Map<String, String>> newUsers = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> liveUsers = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> upApps = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> errors = Collections.synchronizedList(new ArrayList<>());
    public final Accounts accounts;
    public final Billing billing;
    public final Tasks tasks;
    public final Clips clips;
    private final Links links;
    public final Yunpan yunpan;
    public final Spzyp spzyp;
    public final Support support;
    /** The newest version of the app the server offers: vcode, vname, downloadurl. */
    public final Map<String, Object> version = new LinkedHashMap<>(Map.of("vcode", 1, "vname", "1.0", "downloadurl", ""));

    public ReplacementServer() {
        route("/kdgk/app/newUser", p -> count(newUsers, p));
        route("/kdgk/app/liveUser", p -> count(liveUsers, p));
        route("/kdgk/app/upApp", p -> count(upApps, p));
        route("/kdgk/error/addError", p -> count(errors, p));
        route("/kdgk/xieyi/getByAppAndLeixing", this::xieyi);
        route("/kdgk/version/getversion", p -> ok(version));
        accounts = new Accounts(this);
        billing = new Billing(this, accounts);
        tasks = new Tasks(this, accounts, billing);
        links = new Links(this, accounts);
        clips = new Clips(this, accounts, billing);
        yunpan = new Yunpan(this, accounts, billing);
        spzyp = new Spzyp(this, accounts, billing);
        support = new Support(this, accounts);
    }

    /** Adds or replaces the handler of a path; it gets the query or form parameters. */
    public void route(String path, Function<Map<String, String>, Object> handler) {
        routes.put(path, handler);
    }

    public ReplacementServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    /** The value for the api.server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The object key of the video the link parser serves for a link, or null. */
    public String linkVideo(String link) {
        synchronized (LOCK) {
            return links.videos.get(link);
        }
    }

    /** Stores an object (as an upload does) and answers its URL. */
    public String store(String key, byte[] bytes) {
        objects.put(key, bytes);
        return url() + "/cos/" + key;
    }

    /** The stored bytes of an object by its URL, or null. */
    public byte[] object(String url) {
        int at = url == null ? -1 : url.indexOf("/cos/");
        return at < 0 ? null : objects.get(url.substring(at + "/cos/".length()));
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            calls.add(ex.getRequestMethod() + " " + path);
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/cos/")) {
                cos(ex, path, body);
                return;
            }
            Function<Map<String, String>, Object> handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            Object reply;
            synchronized (LOCK) {
                reply = handler.apply(params);
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void cos(HttpExchange ex, String path, byte[] body) throws IOException {
        String key = path.substring("/cos/".length());
        // Any PUT is stored with no signature or credential check, whereas COS refuses a request
        // that is not signed with valid keys.
        if ("PUT".equals(ex.getRequestMethod())) {
            objects.put(key, body);
            send(ex, 200, "text/plain", new byte[0]);
        } else if (objects.containsKey(key)) {
            send(ex, 200, "application/octet-stream", objects.get(key));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A reply: statue 0 is success; -1 carries an error message the app shows. */
    static Map<String, Object> reply(int statue, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statue", statue);
        r.put("message", message);
        if (data != null) {
            r.put("data", data);
        }
        return r;
    }

    /**
     * Runs Debian's ffmpeg (or the one FFMPEG names) on the bytes of a media file, written to a
     * temporary file of the input type: "{in}" in the arguments stands for it. The bytes of the
     * output file of the given type, or null when ffmpeg fails or writes nothing.
     */
    static byte[] ffmpeg(byte[] input, String inType, String outType, String... args) {
        try {
            File in = File.createTempFile("media-in", "." + inType);
            File out = File.createTempFile("media-out", "." + outType);
            if (input != null) {
                Files.write(in.toPath(), input);
            }
            List<String> command = new ArrayList<>(List.of(System.getenv().getOrDefault("FFMPEG", "ffmpeg"), "-y", "-loglevel", "error"));
            for (String a : args) {
                command.add(a.equals("{in}") ? in.getPath() : a);
            }
            command.add(out.getPath());
            Process ffmpeg = new ProcessBuilder(command).redirectErrorStream(true).start();
            ffmpeg.getInputStream().readAllBytes();
            boolean done = ffmpeg.waitFor(60, TimeUnit.SECONDS) && ffmpeg.exitValue() == 0 && out.length() > 0;
            byte[] bytes = done ? Files.readAllBytes(out.toPath()) : null;
            in.delete();
            out.delete();
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }

    /** One page ("page" from 1, "size" or the given one) of a list, with "total". */
    static <T> Map<String, Object> page(List<T> all, Map<String, String> p, int size) {
        int page = Math.max(1, number(p.get("page"), 1));
        size = Math.max(1, number(p.get("size"), size));
        Map<String, Object> r = ok(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        r.put("total", all.size());
        return r;
    }

    static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static Map<String, Object> ok(Object data) {
        return reply(0, "成功", data);
    }

    static Map<String, Object> error(String message) {
        return reply(-1, message, null);
    }

    private Object count(List<Map<String, String>> list, Map<String, String> params) {
        list.add(params);
        return ok(null);
    }

    private static final String[][] XIEYI = {
            {"隐私协议", "我们仅在提供服务所必需的范围内收集和使用您的个人信息。"},
            {"用户协议", "使用本应用即表示您同意遵守本协议的各项条款。"},
            null,
            {"个人信息收集清单", "设备型号、系统版本、应用版本；手机号（登录时）；您选择上传的音视频文件。"},
            {"第三方信息共享清单", "微信登录与支付、QQ登录、对象存储服务。"},
    };

    private Object xieyi(Map<String, String> p) {
        int leixing;
        try {
            leixing = Integer.parseInt(p.getOrDefault("xieyileixing", ""));
        } catch (NumberFormatException e) {
            return error("协议类型错误");
        }
        if (leixing < 0 || leixing >= XIEYI.length || XIEYI[leixing] == null) {
            return error("协议不存在");
        }
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("xieyileixing", leixing);
        x.put("xieyimingcheng", XIEYI[leixing][0]);
        x.put("xieyineirong", "<html><body><h3>" + XIEYI[leixing][0] + "</h3><p>" + XIEYI[leixing][1] + "</p></body></html>");
        return ok(x);
    }
}
