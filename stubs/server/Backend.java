// Stands in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver) on localhost that serves the paths of res/values/urls.xml from data kept in memory, loaded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * The first path segment that names a route (a URL string's value) picks it; the segments after it are the
 * uid/id the app appends. Parameters come from the query, a form/multipart body or a JSON body. Routes not
 * marked OPEN need a live token (header or parameter "token"), else they answer -6.
 */
public final class Backend {
    /** The key XUtil signs with. */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final Set<String> COMMON = new HashSet<>(Arrays.asList("appType", "appVersion", "device", "token", "appSysType",
            "sys_type", "username", "userId_P", "noncestr", "timestamp", "sign", "httpToken", "payNoncestr", "payTimestamp", "paySign"));

    private static HttpServer http;
    private static ExecutorService pool;
    private static String base;
    static Map<String, List<Map<String, Object>>> db;
    static final Map<String, Long> tokens = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    /** Phones whose forgotten-password code checkForget accepted, until resetPass uses the pass. */
    static final Set<String> forgotPassed = new HashSet<>();
    /** Uploaded files by the path the upload answered, and the seed's own files. */
    static final Map<String, byte[]> files = new HashMap<>();

    private Backend() {
    }

    /**
     * Starts the server on a free localhost port (once) and answers its address, e.g. http://127.0.0.1:PORT, as
     * ApplicationConfig.setHostUrl and the ad layer's UrlConfig.host take it. Any path prefix before a route's name is
     * accepted, so the app's own base path (.../portalWeb/api/) needs nothing more.
     */
    public static synchronized String start() {
        if (http != null) return base;
        try {
            load();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", Backend::serve);
            pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.start();
            base = "http://127.0.0.1:" + http.getAddress().getPort();
            return base;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdown();
        }
        http = null;
        base = null;
    }

    /** The code last sent by SMS to the phone, as its owner reads it there (there being no SMS gateway). */
    public static String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Reads the seed data: system property server.seed, else stubs/server/seed.json under the working directory; the files the seed refers to lie in files/ beside it. */
    static synchronized void load() throws IOException {
        File f = new File(System.getProperty("server.seed", "stubs/server/seed.json"));
        if (!f.exists()) f = new File(System.getProperty("user.dir"), "stubs/server/seed.json");
        db = GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        tokens.clear();
        smsCodes.clear();
        forgotPassed.clear();
        files.clear();
        File stored = new File(f.getAbsoluteFile().getParentFile(), "files");
        try (Stream<Path> all = stored.isDirectory() ? Files.walk(stored.toPath()) : Stream.empty()) {
            for (Path x : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator)
                files.put(stored.toPath().relativize(x).toString().replace(File.separatorChar, '/'), Files.readAllBytes(x));
        }
        // the app's own whole city list and dictionary (its assets), by which places and car lengths/types are named
        for (String[] a : new String[][]{{"city.csv", "cityList"}, {"datadic.csv", "dataDic"}}) {
            File csv = new File(f.getAbsoluteFile().getParentFile(), "../../src/main/assets/" + a[0]);
            List<String> lines = csv.isFile() ? Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8) : List.of();
            for (String l : lines.isEmpty() ? lines : lines.subList(1, lines.size())) {
                String[] head = lines.get(0).split(","), v = l.split(",", -1);
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 0; i < head.length && i < v.length; i++) row.put(head[i], typed(v[i]));
                t(a[1]).add(row);
            }
        }
        for (Map<String, Object> o : t("orders")) if (!o.containsKey("buttonMap")) Orders.setState(o, (int) lv(o.get("status")));
    }

    // ------------------------------------------------------------------ request / reply

    /** One request: route name, path arguments, parameters, the user its token belongs to. */
    static final class Req {
        String name, body = "";
        List<String> args = new ArrayList<>();
        Map<String, Object> p = new LinkedHashMap<>();
        Map<String, Object> user;

        String s(String k) {
            Object v = p.get(k);
            return v == null ? null : v instanceof String ? (String) v : v instanceof Number ? num((Number) v) : GSON.toJson(v);
        }

        long l(String k, long d) {
            String v = s(k);
            try {
                return v == null || v.isEmpty() ? d : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return d;
            }
        }

        /** The first of the named parameters that is set. */
        String key(String... ks) {
            for (String k : ks) if (s(k) != null && !s(k).isEmpty()) return s(k);
            return null;
        }

        /** The first of the named parameters that is set, else the id the app appended to the path. */
        String orArg(String... ks) {
            String v = key(ks);
            return v != null || args.isEmpty() ? v : args.get(0);
        }

        long uid() {
            return user == null ? 0 : lv(user.get("uid"));
        }

        /** The parameters the caller sent for a record, without the ones XUtil adds to every request. */
        Map<String, Object> fields() {
            Map<String, Object> m = new LinkedHashMap<>();
            p.forEach((k, v) -> {
                if (!COMMON.contains(k)) m.put(k, v instanceof String ? typed((String) v) : v);
            });
            return m;
        }
    }

    interface H {
        Object on(Req q) throws Exception;
    }

    static final class Route {
        final boolean open;
        final H h;

        Route(boolean open, H h) {
            this.open = open;
            this.h = h;
        }
    }

    static Map<String, Object> reply(int result, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("message", message);
        m.put("data", data);
        m.put("counts", data instanceof Collection ? ((Collection<?>) data).size() : 0);
        m.put("overCode", 0);
        return m;
    }

    /** overCode/overMsg tell the membership state: -1 expired, 0..4 days left (with a reminder), else the days left. */
    static void membership(Map<String, Object> user, Map<String, Object> reply) {
        long days = memberDays(user);
        reply.put("overCode", days < 0 ? -1 : (int) Math.min(days, 999));
        if (days < 0) reply.put("overMsg", "会员已到期，续费后可继续联系货主");
        else if (days < 5) reply.put("overMsg", "会员将在" + days + "天后到期，请及时续费");
    }

    /** Whole days of membership left; -1 when it has run out or never started. */
    static long memberDays(Map<String, Object> user) {
        try {
            Object exp = user.get("memberExpire");
            long left = exp == null ? -1 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(exp.toString()).getTime() - System.currentTimeMillis();
            return left < 0 ? -1 : left / 86400000L;
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    static Map<String, Object> ok(Object data) {
        return reply(1, "成功", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return reply(code, message, null);
    }

    static void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        try {
            Req q = parse(ex);
            Route r = ROUTES.get(q.name);
            Object res;
            if (r == null) {
                status = 404;
                res = fail(-1, "no such path: " + ex.getRequestURI().getPath());
            } else {
                synchronized (Backend.class) {
                    String tok = ex.getRequestHeaders().getFirst("token");
                    if (tok == null || tok.isEmpty()) tok = q.s("token");
                    Long uid = tok == null ? null : tokens.get(tok);
                    q.user = uid == null ? null : first("users", m -> lv(m.get("uid")) == uid);
                    if (!r.open && q.user == null) res = fail(-6, "登录已失效，请重新登录");
                    else res = r.h.on(q);
                    if (q.user != null && res instanceof Map && ((Map<?, ?>) res).containsKey("result")) membership(q.user, (Map<String, Object>) res);
                }
            }
            out = (res instanceof byte[] ? (byte[]) res : GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
            // a file goes out as its name's type (an H5 page as text/html, so a WebView shows it)
            ex.getResponseHeaders().set("Content-Type", res instanceof byte[] ? Objects.requireNonNullElse(java.net.URLConnection.guessContentTypeFromName(ex.getRequestURI().getPath()), "application/octet-stream") : "application/json;charset=utf-8");
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(fail(-1, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        List<String> segs = new ArrayList<>();
        for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) segs.add(s);
        int i = 0;
        while (i < segs.size() && !ROUTES.containsKey(segs.get(i))) i++;
        if (i == segs.size()) i = segs.isEmpty() ? 0 : segs.size() - 1;
        q.name = segs.isEmpty() ? "" : segs.get(i);
        for (int k = i + 1; k < segs.size(); k++) q.args.add(decode(segs.get(k)));
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q.p);
        } else {
            q.body = new String(raw, StandardCharsets.UTF_8).trim();
            if (q.body.startsWith("{") || q.body.startsWith("[")) {
                Object j = GSON.fromJson(q.body, Object.class);
                if (j instanceof Map) ((Map<?, ?>) j).forEach((k, v) -> q.p.put(String.valueOf(k), v));
                else q.p.put("list", j);
            } else {
                form(q.body, q.p);
            }
        }
        return q;
    }

    static void form(String s, Map<String, Object> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) p.put(decode(kv.substring(0, e)), decode(kv.substring(e + 1)));
        }
    }

    static void multipart(byte[] raw, String boundary, Map<String, Object> p) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int hEnd = part.indexOf("\r\n\r\n");
            if (hEnd < 0) continue;
            String head = part.substring(0, hEnd);
            String val = part.substring(hEnd + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                String path = "upload/" + UUID.randomUUID().toString().substring(0, 8) + "-" + head.substring(fn + 10, head.indexOf('"', fn + 10)).replace('/', '_');
                synchronized (Backend.class) {
                    files.put(path, val.getBytes(StandardCharsets.ISO_8859_1));
                }
                p.put(name, path);
            } else {
                p.put(name, new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }

    // ------------------------------------------------------------------ store helpers

    static List<Map<String, Object>> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static Map<String, Object> first(String table, Predicate<Map<String, Object>> f) {
        for (Map<String, Object> m : t(table)) if (f.test(m)) return m;
        return null;
    }

    static List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> f) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : t(table)) if (f.test(m)) l.add(m);
        return l;
    }

    static Map<String, Object> insert(String table, Map<String, Object> row) {
        long id = 0;
        for (Map<String, Object> m : t(table)) id = Math.max(id, lv(m.get("id")));
        row.put("id", id + 1);
        if (!row.containsKey("createTime")) row.put("createTime", now());
        t(table).add(row);
        return row;
    }

    static long lv(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? 0 : (long) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && (a.toString().equals(b.toString()) || (lv(a) != 0 && lv(a) == lv(b)));
    }

    /** Numbers the app's BeanPopulator expects as numbers: short integers and decimals; long digit strings (phones, card numbers) stay text. */
    static Object typed(String v) {
        if (v == null) return null;
        if (v.matches("-?(0|[1-9]\\d{0,8})")) return Long.parseLong(v);
        if (v.matches("-?\\d{1,9}\\.\\d{1,6}")) return Double.parseDouble(v);
        return v;
    }

    static double dv(Object o) {
        try {
            return o instanceof Number ? ((Number) o).doubleValue() : o == null ? 0 : Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String num(Number n) {
        return n.doubleValue() == n.longValue() ? Long.toString(n.longValue()) : n.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page the request asks for, by whichever paging names the caller uses (first page is 1, 10 rows by default). */
    static List<Map<String, Object>> page(Req q, List<Map<String, Object>> rows) {
        long page = Math.max(1, q.l("currPage", q.l("currentPage", q.l("targetPage", q.l("pageNum", q.l("page", 1))))));
        long size = Math.max(1, q.l("pageSize", q.l("rows", q.l("size", 10))));
        int from = (int) Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, (int) Math.min(rows.size(), from + size)));
    }

    /** PageVo: the page the request asks for with its paging and the total. */
    static Map<String, Object> pageVo(Req q, List<Map<String, Object>> rows) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("targetPage", Math.max(1, q.l("targetPage", q.l("currPage", 1))));
        d.put("pageSize", Math.max(1, q.l("pageSize", 10)));
        d.put("records", page(q, rows));
        d.put("total", rows.size());
        return d;
    }

    // ------------------------------------------------------------------ generic handlers

    /** The caller's own rows of a table (owner column "uid"), paged. */
    static H mine(String table) {
        return q -> ok(page(q, where(table, m -> lv(m.get("uid")) == q.uid())));
    }

    /** All rows of a table, paged. */
    static H all(String table) {
        return q -> ok(page(q, t(table)));
    }

    /** One row by id (from the named parameter or the path); rows with an owner only for their owner. */
    static H one(String table, String... keys) {
        return q -> {
            String id = q.orArg(keys);
            Map<String, Object> m = first(table, r -> same(r.get("id"), id) && (!r.containsKey("uid") || lv(r.get("uid")) == q.uid()));
            return m == null ? fail(-1, "记录不存在") : ok(m);
        };
    }

    /** Stores the sent fields as a new row of the caller. */
    static H add(String table) {
        return q -> {
            Map<String, Object> row = q.fields();
            row.put("uid", q.uid());
            return ok(insert(table, row));
        };
    }

    /** Merges the sent fields into the caller's row with the given id. */
    static H upd(String table, String... keys) {
        return q -> {
            String id = q.key(keys);
            Map<String, Object> m = first(table, r -> same(r.get("id"), id) && lv(r.get("uid")) == q.uid());
            if (m == null) return fail(-1, "记录不存在");
            Map<String, Object> f = q.fields();
            f.remove("id");
            m.putAll(f);
            return ok(m);
        };
    }

    /** Deletes the caller's row with the given id. */
    static H del(String table, String... keys) {
        return q -> {
            String id = q.key(keys);
            boolean gone = t(table).removeIf(r -> same(r.get("id"), id) && lv(r.get("uid")) == q.uid());
            return gone ? ok("删除成功") : fail(-1, "记录不存在");
        };
    }

    /** Stores the sent fields as the caller's single record of a kind (created or replaced). */
    static H put(String table) {
        return q -> {
            Map<String, Object> m = first(table, r -> lv(r.get("uid")) == q.uid());
            if (m == null) m = insert(table, new LinkedHashMap<>(Map.of("uid", q.uid())));
            m.putAll(q.fields());
            return ok(m);
        };
    }

    /** The caller's single record of a kind. */
    static H get(String table) {
        return q -> {
            Map<String, Object> m = first(table, r -> lv(r.get("uid")) == q.uid());
            return m == null ? fail(0, "暂无数据") : ok(m);
        };
    }

    /** Keeps what was sent as an event row of the caller (logs, reports, uploads) and answers with its id. */
    static H log(String table) {
        return q -> {
            Map<String, Object> row = q.fields();
            row.put("uid", q.uid());
            if (!q.args.isEmpty()) row.put("path", String.join("/", q.args));
            return ok(lv(insert(table, row).get("id")));
        };
    }

    /** A value kept in the settings table under a key. */
    static H setting(String key) {
        return q -> {
            Map<String, Object> m = first("settings", r -> key.equals(r.get("key")));
            return m == null ? fail(0, "暂无数据") : ok(m.get("value"));
        };
    }

    // ------------------------------------------------------------------ the route table

    static final Map<String, Route> ROUTES = new HashMap<>();

    static void r(String name, boolean open, H h) {
        ROUTES.put(name, new Route(open, h));
    }

    static final boolean OPEN = true, AUTH = false;

    static {
        // account
        r("login", OPEN, Account::login);
        r("cmpassportToken", OPEN, Account::registerAndLogin);
        r("createAccount", OPEN, Account::register);
        r("CODEREGISTER", OPEN, Account::register);
        r("registerByOut", OPEN, Account::register);
        r("wechatLogin", OPEN, q -> q.s("phone") == null || first("users", x -> same(x.get("wx_openId"), q.s("code"))) != null
                ? Account.byOpenId("wx_openId", q.s("code")) : Partner.register(q));
        r("loginByQq", OPEN, q -> Account.byOpenId("qqOpenId", q.s("code")));
        r("bindUser", OPEN, Account::bind);
        r("bindUser_user", OPEN, Account::bind);
        r("bindUserNew", AUTH, Account::bindWx);
        r("tokenParsingForRegister", OPEN, q -> fail(-1, "一键登录不可用"));
        r("bindingPhoneWithToken", OPEN, q -> fail(-1, "一键登录不可用"));
        r("logout", AUTH, Account::logout);
        r("GET_ISREGISTED", OPEN, q -> Account.byPhone(q.s("phone")) == null ? ok("0") : reply(2, "该手机号已注册", "1"));
        r("SEARCH_PHONE", OPEN, q -> Account.publicUser(Account.byPhone(q.s("phone"))));
        r("driversearch_url", AUTH, q -> Account.publicUser(Account.byPhone(q.s("phone"))));
        r("url_findUserByPhone", AUTH, q -> Account.publicUser(Account.byPhone(q.s("phone"))));
        r("url_getdriver_phone", OPEN, q -> {
            Map<String, Object> inv = first("invites", i -> same(i.get("code"), q.s("code")));
            return inv == null ? fail(-1, "邀请码不存在") : ok(Map.of("id", String.valueOf(inv.get("id")), "tels", String.valueOf(inv.get("tels"))));
        });
        r("getsSndCode", OPEN, Account::sendCode);
        r("getsWxSndCode", OPEN, Account::sendCode);
        r("getPhoneCodeOfForgot", OPEN, Account::sendCode);
        r("getForetUpdatePhoneCode", OPEN, Account::sendCode);
        r("changePhoneSendCode", OPEN, Account::sendCode);
        r("bindingPhoneSendCode", AUTH, Account::sendCode);
        r("modifyPhoneSendCode", AUTH, Account::sendCode);
        r("getMessage", OPEN, Account::sendCode);
        r("checkMessage", OPEN, q -> Account.codeOk(q) ? ok("验证通过") : fail(-1, "验证码错误"));
        r("checkForget", OPEN, q -> {
            if (!Account.codeOk(q)) return fail(-1, "验证码错误");
            forgotPassed.add(q.s("phone"));
            return ok("验证通过");
        });
        r("resetPass", OPEN, Account::resetPass);
        r("changePass", AUTH, Account::changePass);
        r("modifyPhone", AUTH, Account::modifyPhone);
        r("bindingPhone", AUTH, Account::modifyPhone);
        r("bindingPhoneByOldUser", AUTH, Account::modifyPhone);
        r("getPicLicenseCode", OPEN, Account::puzzle);
        r("getUserDetail", AUTH, q -> ok(Account.publicUser(q.user).get("data")));
        r("queryUserStatus", AUTH, q -> ok(Account.publicUser(q.user).get("data")));
        r("cnamePersonImage", AUTH, q -> Account.publicUser(first("users", u -> same(u.get("uid"), q.key("query_uid")))));
        r("url_getDriverInfo", AUTH, Account::myInfo);
        r("queryDriverStatus", AUTH, Account::driverStatus);
        r("changeDriverInfo", AUTH, Account::changeInfo);
        r("userEliminate", AUTH, q -> {
            q.user.put("state", -1);
            tokens.values().removeIf(v -> v == q.uid());
            return ok("注销成功");
        });
        // the earlier account registered with the ID number sent, with its phone as tel
        r("url_find_old_account", AUTH, q -> {
            Map<String, Object> u = first("users", x -> x != q.user && x.get("idCard") != null && x.get("idCard").equals(q.s("idCardNo")));
            if (u == null) return fail(-1, "未找到该身份证号注册的帐号");
            Map<String, Object> r = Account.publicUser(u);
            ((Map<String, Object>) r.get("data")).put("tel", u.get("phone"));
            return r;
        });
        r("SETBINDINGPHONE", AUTH, q -> Account.setInviter(q, q.s("invtierPhone")));
        r("url_bindbyphone", AUTH, q -> Account.setInviter(q, q.s("invtierPhone")));
        r("scanQtCode", AUTH, q -> {
            Map<String, Object> u = first("users", x -> same(x.get("uid"), q.s("url_arg")) || same(x.get("inviteCode"), q.s("url_arg")));
            if (u == null || u == q.user) return fail(-1, "无效的二维码");
            Map<String, Object> r = Account.publicUser(u);
            r.put("result", 2);
            return r;
        });
        // supply and demand on a route: goods sources on it, then trucks planning to run it (as number strings)
        r("url_statisticsSource", AUTH, q -> ok(List.of(
                String.valueOf(where("goods", g -> String.valueOf(g.get("startAddress")).contains(String.valueOf(q.s("startAddress"))) && String.valueOf(g.get("endAddress")).contains(String.valueOf(q.s("endAddress")))).size()),
                String.valueOf(where("departPlans", d -> String.valueOf(d.get("depart")).contains(String.valueOf(q.s("startAddress"))) && String.valueOf(d.get("arrive")).contains(String.valueOf(q.s("endAddress")))).size()))));

        // driver profile, certificates, truck
        r("url_findCarInfo", AUTH, get("cars"));
        // EditCarActivity sends the size as carW/carL/carH/carInH; the car row (pDriverVo) keeps width/length/height/inside_height
        r("url_updateDriverCar", AUTH, q -> {
            Map.of("carW", "width", "carL", "length", "carH", "height", "carInH", "inside_height").forEach((from, to) -> {
                if (q.p.containsKey(from)) q.p.put(to, q.p.remove(from));
            });
            return put("cars").on(q);
        });
        r("url_findBMTruckInfoByUid", AUTH, get("trucks"));
        r("url_editBMTruckInfo", AUTH, put("trucks"));
        r("url_getCarType", OPEN, q -> ok(where("dicts", m -> "type_car".equals(m.get("type")))));
        r("url_findByTypeNameOrType", OPEN, q -> ok(where("dicts", m -> same(m.get("type"), q.s("enumTypeName")))));
        r("url_getLicenseInfo", AUTH, q -> Profile.license(q, null));
        r("url_bindDrivingLicense", AUTH, q -> {
            if (q.key("licenseImgKey") == null) return fail(-1, "请上传驾驶证正页照片");
            Profile.license(q, null);
            first("licenses", l -> same(l.get("uid"), q.uid())).putAll(q.fields());
            return ok("保存成功");
        });
        r("readDrivingLicense", AUTH, Profile::upload);
        r("read_drivingBackLicense", AUTH, Profile::upload);
        r("url_readCarDrivingLicenseBack", AUTH, Profile::upload);
        r("operationQualification", AUTH, Profile::upload);
        r("url_workQualificationImg", AUTH, Profile::upload);
        r("url_uploaddriverLicenseImg", AUTH, Profile::upload);
        r("url_saveIdCardFrontImg", AUTH, Profile::upload);
        r("url_saveIdCardBackImg", AUTH, Profile::upload);
        r("url_saveDriverImg", AUTH, Profile::upload);
        r("url_savePersonImg", AUTH, Profile::upload);
        r("url_uploadOperationBack", AUTH, Profile::upload);
        r("url_uploadEmploymentInfo", AUTH, Profile::upload);
        r("url_uploadOperationInfo", AUTH, Profile::upload);
        r("uploadImg", AUTH, Profile::upload);
        r("uploadPic", AUTH, Profile::upload);
        r("fileuplo_ad", AUTH, Profile::upload);
        r("url_upload_file", AUTH, Profile::upload);
        r("url_upload_invoice_receipt", AUTH, Profile::upload);
        r("uploadFaceMatch", AUTH, Profile::upload);
        r("uploadSignature", AUTH, Profile::upload);
        r("update_challenger", AUTH, q -> Account.setInviter(q, q.s("invtierPhone")));
        r("url_query_emergency_contract", AUTH, mine("contacts"));
        r("url_add_emergency_contract", AUTH, q -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", q.uid());
            row.put("contact_name", q.s("contactName"));
            row.put("tel", q.s("tel"));
            row.put("contact_type", 1);
            row.put("create_time", now());
            return ok(insert("contacts", row));
        });
        r("url_delete_emergency_contract", AUTH, del("contacts", "id"));
        r("url_address_list", AUTH, mine("addresses"));
        // the app sends the address inside addAddressDto / updateAddressDto and reads a text reply
        r("url_address_add", AUTH, q -> {
            Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) q.p.get("addAddressDto"));
            Map<String, Object> city = first("cities", c -> same(c.get("county"), row.get("countyCode")));
            if (city != null) row.putAll(Map.of("provinceCode", city.get("province"), "provinceName", city.get("provinceName"), "cityName", city.get("cityName"), "countyName", city.get("countyName")));
            row.remove("id");
            row.put("uid", q.uid());
            insert("addresses", row);
            return ok("保存成功");
        });
        r("url_address_update", AUTH, q -> {
            Map<String, Object> f = new LinkedHashMap<>((Map<String, Object>) q.p.get("updateAddressDto"));
            Map<String, Object> m = first("addresses", r -> same(r.get("id"), f.get("id")) && lv(r.get("uid")) == q.uid());
            if (m == null) return fail(-1, "记录不存在");
            Map<String, Object> city = first("cities", c -> same(c.get("county"), f.get("countyCode")));
            if (city != null) f.putAll(Map.of("provinceCode", city.get("province"), "provinceName", city.get("provinceName"), "cityName", city.get("cityName"), "countyName", city.get("countyName")));
            f.remove("id");
            m.putAll(f);
            return ok("保存成功");
        });
        r("url_address_del", AUTH, del("addresses", "id"));
        // the caller's secondary phone (副号) as UserAssistantVo; result 0 while none is bound
        r("bindDriverCopyInfo", AUTH, q -> {
            Map<String, Object> b = first("driverCopies", m -> lv(m.get("mainUid")) == q.uid());
            return b == null ? fail(0, "未绑定副号") : ok(b);
        });
        r("bindDriverCopyBind", AUTH, q -> {
            Map<String, Object> u = first("users", x -> same(x.get("uid"), q.s("assistantUid")));
            if (u == null || u == q.user) return fail(-1, "副号不存在");
            if (first("driverCopies", m -> lv(m.get("mainUid")) == q.uid()) != null) return fail(-1, "请先解绑当前副号");
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("mainUid", q.uid());
            b.put("assistantUid", u.get("uid"));
            b.put("assistantUserName", u.get("cname"));
            b.put("assistantUserTel", u.get("phone"));
            b.put("bizType", q.l("bizType", 1));
            return reply(1, "绑定成功", insert("driverCopies", b));
        });
        // AssistantFindOptionVo: the driver registered with the phone, and whether the caller may bind it as the secondary phone
        r("bindDriverCopyOption", AUTH, q -> {
            Map<String, Object> u = Account.byPhone(q.s("phone"));
            String why = u == null ? "该手机号未注册" : u == q.user ? "不能绑定自己的手机号"
                    : first("driverCopies", m -> same(m.get("assistantUid"), u.get("uid")) || same(m.get("mainUid"), u.get("uid"))) != null ? "该手机号已绑定其他帐号" : null;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("uid", u == null ? 0 : u.get("uid"));
            d.put("cname", u == null ? "" : u.get("cname"));
            d.put("tel", q.s("phone"));
            d.put("canBind", why == null ? 1 : 0);
            d.put("failReason", why == null ? "" : why);
            return reply(why == null ? 1 : -1, why == null ? "可以绑定" : why, d);
        });
        r("bindDriverCopyUnBind", AUTH, q -> {
            Map<String, Object> b = first("driverCopies", m -> lv(m.get("mainUid")) == q.uid());
            if (b == null) return fail(-1, "未绑定副号");
            t("driverCopies").remove(b);
            return reply(1, "解绑成功", b);
        });
        // SendGoods reads one binding record (DriverCompanyBindVo): a paid pledge is status 1, paid and awaiting the boss; none is null.
        r("bindingBossToSendGoods", AUTH, q -> {
            Map<String, Object> b = first("bossPledges", x -> lv(x.get("uid")) == q.uid());
            return ok(b == null ? null : Map.of("id", b.get("id"), "driverUid", q.uid(), "status", lv(b.getOrDefault("status", 1)), "create_time", b.get("createTime")));
        });

        // goods sources, companies, subscriptions, footprints
        r("limoPgoods_searchGoodsList", AUTH, Goods::search);
        r("query_goods_by_id", AUTH, Goods::detail);
        r("query_goods_by_id_p", AUTH, Goods::detail);
        r("URL_DRIVER_PAY_GODOOD_BY_ID", AUTH, Goods::detail);
        r("pgoods_id_forMyInfoList", AUTH, Goods::detail);
        r("pgoods_searchPGoodsByCompanyId", AUTH, q -> ok(page(q, where("goods", m -> same(m.get("companyId"), q.s("companyId"))))));
        r("route_pgoods_list", AUTH, Goods::routeList);
        r("url_loadCargoInfo", AUTH, Goods::cargo);
        r("goods_list_browse_by_vistor_id", AUTH, Goods::footprints);
        r("pgoods_viewPhone", AUTH, Goods::viewed);
        r("pgoods_query_serviceFlag", AUTH, q -> ok(t("siteTypes")));
        r("pgoods_search_addSite", AUTH, add("sitesAdded"));
        r("pgoods_inquiry", AUTH, add("complaints"));
        r("contributor_inquiry", AUTH, add("complaints"));
        r("addComplain_ad", AUTH, Orders::complain);
        r("pgoods_cancel", AUTH, Orders::revokeComplaint);
        r("pgoods_assign_agree", AUTH, q -> Orders.assign(q, 1));
        r("pgoods_assign_reject", AUTH, q -> Orders.assign(q, -1));
        r("url_searchCompany", AUTH, q -> {
            String k = q.key("searchKey", "companyName", "name", "keyword");
            return ok(page(q, where("companies", m -> k == null || String.valueOf(m.get("companyName")).contains(k))));
        });
        r("url_getDFocusCom", AUTH, q -> ok(where("companies", c -> first("focusCompanies", f -> lv(f.get("uid")) == q.uid() && same(f.get("companyId"), c.get("id"))) != null)));
        r("url_saveDfocusCom", AUTH, q -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", q.uid());
            row.put("companyId", typed(q.key("companyId", "id")));
            return ok(insert("focusCompanies", row));
        });
        r("url_delectDfocusCom", AUTH, q -> {
            String id = q.key("delId", "companyId", "id");
            t("focusCompanies").removeIf(f -> lv(f.get("uid")) == q.uid() && same(f.get("companyId"), id));
            return ok("取消关注");
        });
        r("url_getDFocusCity", AUTH, q -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cities", where("focusCities", m -> lv(m.get("uid")) == q.uid()));
            return ok(d);
        });
        r("url_getSubscrideRouteList_new", AUTH, q -> ok(Map.of("route", where("routes", m -> lv(m.get("uid")) == q.uid() && (q.s("flag") == null || q.s("flag").isEmpty() || same(m.get("flag"), q.s("flag")))))));
        r("url_getSubscrideTagList", AUTH, q -> {
            List<String> tags = new ArrayList<>();
            for (Map<String, Object> m : where("routes", m -> lv(m.get("uid")) == q.uid())) tags.add("route_" + m.get("groupKey"));
            return ok(tags);
        });
        r("url_addSubscrideRoute_new", AUTH, Goods::subscribe);
        r("url_updateSubscrideRoute_new", AUTH, Goods::subscribe);
        r("url_deleteSubscrideRouteById_new", AUTH, q -> {
            String g = q.s("groupKey");
            return t("routes").removeIf(m -> lv(m.get("uid")) == q.uid() && same(m.get("groupKey"), g)) ? ok("删除成功") : fail(-1, "记录不存在");
        });
        r("subscribeAll", AUTH, Messages::setOne);
        r("getSubscribeSilenceTotal", AUTH, q -> ok(String.valueOf(where("routes", m -> lv(m.get("uid")) == q.uid() && lv(m.get("silence")) == 1).size())));
        r("settingSubscribeSilence", AUTH, q -> {
            // the settings screen's voice switch sends flag 1/0 (the push time's flag); the route list's mute button sends sound silent/ring
            if (q.s("flag") != null) Messages.pushTime(q).put("flag", q.l("flag", 0));
            if (q.s("sound") != null)
                for (Map<String, Object> m : where("routes", m -> lv(m.get("uid")) == q.uid())) m.put("silence", "silent".equals(q.s("sound")) ? 1 : 0);
            return ok("设置成功");
        });
        r("url_my_departPlan", AUTH, mine("departPlans"));
        // a driver's one depart plan, kept under the names P_Car_Arrive reads as well as those sent
        r("url_departPlan", AUTH, q -> {
            Map<String, Object> row = q.fields();
            String day = String.valueOf(q.s("arriveTime"));
            row.putAll(Map.of("uid", q.uid(), "driverId", q.uid(), "driverName", String.valueOf(q.user.get("cname")), "nowLocationC", String.valueOf(q.s("depart")),
                    "targetLocationC", String.valueOf(q.s("arrive")), "arriveDate", day.length() == 10 ? day + " 00:00:00" : day, "hasGood", q.l("hasgoods", 0), "recordDate", now()));
            row.put("nowLocationCode", q.s("departCode"));
            row.put("targetLocationCode", q.s("arriveCode"));
            t("departPlans").removeIf(m -> lv(m.get("uid")) == q.uid());
            insert("departPlans", row);
            return ok("发布成功");
        });
        r("url_cancel_departPlan", AUTH, q -> t("departPlans").removeIf(m -> lv(m.get("uid")) == q.uid()) ? ok("取消成功") : fail(-1, "没有发车计划"));
        // the sites of the type asked for inside the map box sent, each with its km from the caller's last fix (else the box centre), nearest first
        r("url_service_site_list", AUTH, q -> {
            double la1 = dv(q.s("latitude1")), la2 = dv(q.s("latitude2")), lo1 = dv(q.s("longitude1")), lo2 = dv(q.s("longitude2"));
            double[] at = Goods.lastFix(q, (la1 + la2) / 2, (lo1 + lo2) / 2);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> s : where("sites", s -> (q.s("siteType") == null || same(s.get("siteType"), q.s("siteType")))
                    && dv(s.get("latitude")) >= Math.min(la1, la2) && dv(s.get("latitude")) <= Math.max(la1, la2)
                    && dv(s.get("longitude")) >= Math.min(lo1, lo2) && dv(s.get("longitude")) <= Math.max(lo1, lo2))) {
                Map<String, Object> v = new LinkedHashMap<>(s);
                v.put("distance", Math.round(Goods.km(at[0], at[1], dv(s.get("latitude")), dv(s.get("longitude"))) * 100) / 100.0);
                l.add(v);
            }
            l.sort(Comparator.comparing(v -> dv(v.get("distance"))));
            return ok(pageVo(Goods.paging(q), l));
        });
        r("findLocationInfo", AUTH, q -> ok(Goods.locationInfo(dv(q.s("lat")), dv(q.s("lng")))));
        r("url_checkCanStartLoc", AUTH, q -> ok(Map.of("locationStatus", where("orders", o -> lv(o.get("uidFrom")) == q.uid() && Orders.TRANSPORT.contains((int) lv(o.get("status"))) && lv(o.get("status")) != 7).isEmpty() ? 0 : 1)));
        r("url_reportLoc", AUTH, log("locations"));
        r("sendLocation", AUTH, q -> {
            log("locations").on(q);
            // the fix's region as AlarmService reads it: city,province,address,code,cid,district,districtCode
            Map<String, Object> c = Goods.nearestCity(dv(q.s("lat")), dv(q.s("lng")));
            return ok(c.get("cityName") + "," + c.get("provinceName") + "," + c.get("cityName") + c.get("countyName") + ","
                    + c.get("code") + "," + c.get("id") + "," + c.get("countyName") + "," + c.get("county"));
        });

        // orders
        r("enquiry_contract", AUTH, Orders::apply);
        r("order_query_my", AUTH, Orders::mine);
        r("order_query_all_count_app", AUTH, q -> ok(pageVo(q, t("serviceTels"))));
        r("applyDealByIdx", AUTH, q -> Orders.get(q, q.s("orderId")));
        r("url_postOrderStatus", AUTH, q -> Orders.move(q, q.s("goodsOrderId"), (int) q.l("status", -1)));
        r("truckLoaded", AUTH, q -> Orders.move(q, q.s("pGoodsOrderId"), Orders.GO_LOAD));
        r("goodsLoaded", AUTH, q -> Orders.move(q, q.s("orderId"), Orders.LOADED));
        r("unloadOver", AUTH, q -> Orders.move(q, q.s("goodsOrderId"), (int) q.l("status", Orders.UNLOADED)));
        r("cancleOrder", AUTH, q -> Orders.cancel(q, q.s("orderId"), Orders.CANCELLED));
        r("url_cancelApply", AUTH, q -> Orders.cancel(q, q.s("orderId"), Orders.DRIVER_ASKS_CANCEL));
        r("url_revokeCancel", AUTH, q -> Orders.cancel(q, q.s("orderId"), Orders.DRIVER_REVOKES_CANCEL));
        r("url_agreeCancel", AUTH, q -> Orders.cancel(q, q.s("orderId"), Orders.DRIVER_AGREES_CANCEL));
        r("url_refuseCancel", AUTH, q -> Orders.cancel(q, q.s("orderId"), Orders.DRIVER_REFUSES_CANCEL));
        r("http_hasReadOrdersMessage", AUTH, q -> Messages.read(q));
        r("signatureContract", AUTH, Orders::sign);
        r("viewCreateAndContract", AUTH, q -> Orders.contract(q, "and_contract_file_view"));
        r("viewCreateGuarenteeContract", AUTH, q -> Orders.contract(q, "guarantee_contract_file_view"));
        r("applyPayFreight", AUTH, Orders::applyFreight);
        r("url_driver_sett_check", AUTH, Wallet::receiveChannels);
        // the driver signs the freight settlement agreement once per channel (DriverService sends only the channel, the uid on the path)
        r("update_sign_settlement", AUTH, q -> {
            if (Wallet.signed(q.uid(), q.l("settlementChannel", 0)) == null) insert("settlementSigns", new LinkedHashMap<>(Map.of("uid", q.uid(), "settlementChannel", q.l("settlementChannel", 0))));
            return ok("签署成功");
        });
        r("url_order_valid", AUTH, Wallet::orderValid);
        r("orderValid", AUTH, Wallet::orderValid);
        r("url_calFee", AUTH, Wallet::calFee);
        r("consign_order_union", AUTH, Wallet::union);

        // wallet, payments, bank cards
        r("getUsersMoney", AUTH, q -> ok(Wallet.view(q.uid())));
        r("url_fundTransferLimit", AUTH, Wallet::limits);
        r("url_transfer", AUTH, Wallet::withdraw);
        r("url_moneyApply", AUTH, Wallet::applyMoney);
        r("url_balanceRecharge", AUTH, Wallet::payMeal);
        r("balance_goods_order_pay", AUTH, Wallet::payInfoFee);
        r("checkDriverPagPGoodsNew", AUTH, Wallet::checkInfoFee);
        r("FRIEND", AUTH, Wallet::checkInfoFee);
        r("pgoods_pay_check", AUTH, Wallet::checkInfoFee);
        r("url_findSetMeal", AUTH, all("setMeals"));
        r("findAllotRechange", AUTH, Wallet::invitedRecharges);
        r("findSalesRechange", AUTH, Wallet::invitedUsers);
        r("queryRechargeAccountList", AUTH, mine("memberRecords"));
        // ReChangeRecord asks a refund of a membership purchase by its memberChangeId ("id"); only one marked canRefund goes back.
        r("fixRefund", AUTH, q -> {
            Map<String, Object> m = first("memberRecords", x -> same(x.get("id"), q.key("id")) && lv(x.get("uid")) == q.uid());
            if (m == null || lv(m.get("canRefund")) != 1) return fail(-1, "该记录不可退款");
            m.put("canRefund", 0);
            m.put("pay_status", 4);
            Wallet.change(q.uid(), Math.round(dv(m.get("money")) * 100), 8, "会员退款");
            return ok("退款成功");
        });
        r("rechargeByAd", AUTH, Wallet::rewardByAd);
        // SumMoney reads CommissionInfo: the dialog text, whether commission can be applied for, and the token the apply carries.
        r("url_checkCommission", AUTH, q -> {
            long c = lv(Wallet.money(q.uid()).get("commissionMoney"));
            return ok(Map.of("title", c > 0 ? "可申请的佣金" + String.format("%.2f", c / 100.0) + "元" : "暂无可申请的佣金", "canApply", c > 0, "httpToken", String.valueOf(q.s("token"))));
        });
        r("saveAgentPaymentType", AUTH, q -> {
            if (q.s("commissionType") == null) return fail(-1, "请选择佣金方式");
            Wallet.money(q.uid()).put("commissionType", typed(q.s("commissionType")));
            return ok("设置成功");
        });
        r("url_findCreatePayPswState", AUTH, q -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Wx_Transfer_MiniMoney", "100");
            d.put("userAuth", String.valueOf(lv(q.user.get("auth"))));
            d.put("faceState", q.user.get("faceState") == null ? "" : String.valueOf(lv(q.user.get("faceState"))));
            d.put("payPassWord", Wallet.money(q.uid()).get("payPassword") == null ? "" : "1");
            return ok(d);
        });
        r("url_createPayPassword", AUTH, Wallet::createPayPassword);
        r("url_inputPayPassWord", AUTH, Wallet::checkPayPassword);
        // WeChat / Alipay / bank payments: orders are recorded and stay unpaid, as the providers' stand-ins answer.
        r("Wx_Order_Create", AUTH, Wallet::thirdParty);
        r("Wx_Order_Uid", AUTH, Wallet::thirdParty);
        r("weixinRecharge", AUTH, Wallet::thirdParty);
        r("prepayDriverGenerateWX", AUTH, Wallet::thirdParty);
        r("url_prepayCompanyGenerateAli", AUTH, Wallet::thirdParty);
        r("requestWxOrderId", AUTH, Wallet::thirdParty);
        r("requestAliOrderId", AUTH, Wallet::thirdParty);
        r("getWxOrderInfo", AUTH, Wallet::thirdParty);
        r("getChinaBankOrderInfo", AUTH, Wallet::thirdParty);
        r("chinaBankProxyPay", AUTH, Wallet::thirdParty);
        r("insuranceOrderNumber", AUTH, Insurance::payByProvider);
        r("insuranceOrderAliPay", AUTH, Insurance::payByProvider);
        r("insuranceOrderWeiXin", AUTH, Insurance::payByProvider);
        r("goodsInsurancePay", AUTH, Insurance::payByBalance);
        r("transfer_url", AUTH, Wallet::payState);
        r("obtainPayResult", AUTH, Wallet::payState);
        r("checkOrderPay", AUTH, Wallet::payState);
        r("checkInfoPay", AUTH, Wallet::payState);
        r("url_insuranceAliPayCheck", AUTH, Wallet::payState);
        r("findBankCardByUid", AUTH, mine("bankCards"));
        r("bindingBankCard", AUTH, Wallet::addCard);
        r("url_deleteBankCard", AUTH, Wallet::deleteCard);
        r("bankCardCheck", AUTH, q -> first("bankCards", c -> same(c.get("cardNum"), q.key("cardNum", "bankCard"))) == null ? ok("可以绑定") : fail(-1, "该银行卡已绑定"));
        r("checkbankCardMatch", AUTH, q -> {
            String no = String.valueOf(q.key("bankCard", "cardNum"));
            Map<String, Object> bank = first("banks", b -> no.startsWith(String.valueOf(b.get("bin"))));
            if (bank == null) return fail(-1, "无法识别该银行卡");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("bankCardNumber", no);
            d.put("bankCardType", "借记卡");
            d.put("bankName", String.valueOf(bank.get("bankName")));
            d.put("directBankCode", String.valueOf(bank.get("directBankCode")));
            return ok(d);
        });
        r("findWXSupportBank", AUTH, q -> {
            Map<String, Object> d = new LinkedHashMap<>();
            for (Map<String, Object> b : t("banks")) d.put(String.valueOf(b.get("directBankCode")), b.get("bankName"));
            return ok(d);
        });
        r("getBankNameList", AUTH, all("banks"));
        r("getBankInfoList", AUTH, q -> ok(page(q, where("branches", b -> q.s("bankName") == null || same(b.get("bankName"), q.s("bankName"))))));
        r("GETALI", AUTH, q -> ok("apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&app_id="
                + first("settings", x -> "aliAppId".equals(x.get("key"))).get("value") + "&target_id=" + q.uid() + "&scope=kuaijie"));
        r("BIND_ALI", AUTH, q -> {
            if (q.s("authCode") == null || q.s("authCode").isEmpty()) return fail(-1, "支付宝授权未完成");
            t("aliBinds").removeIf(m -> lv(m.get("uid")) == q.uid());
            Map<String, Object> b = new LinkedHashMap<>(Map.of("uid", q.uid(), "user_id", "2088" + md5(q.s("authCode")).substring(0, 12), "nick_name", String.valueOf(q.user.get("cname"))));
            return ok(insert("aliBinds", b));
        });
        r("ALI_BIND_INFO", AUTH, get("aliBinds"));
        r("nunbundleUserByPayli", AUTH, q -> !String.valueOf(q.user.get("password")).equals(q.s("md5Pwd")) ? fail(-2, "密码错误")
                : t("aliBinds").removeIf(m -> lv(m.get("uid")) == q.uid()) ? ok("解绑成功") : fail(-1, "未绑定支付宝"));
        r("nunbundleUserByWx", AUTH, q -> !String.valueOf(q.user.get("password")).equals(q.s("md5Pwd")) ? fail(-2, "密码错误")
                : q.user.remove("wx_openId") != null ? ok("解绑成功") : fail(-1, "未绑定微信"));

        // fleet (motorcade)
        r("getMotorcadeList", AUTH, Fleet::list);
        r("getMotorcadeInfo", AUTH, Fleet::info);
        r("motorcadeSave", AUTH, Fleet::save);
        r("motorcadeSearch", AUTH, q -> {
            Map<String, Object> m = first("motorcades", c -> same(c.get("motorcade_num"), q.s("motorcadeNum")));
            return m == null ? fail(-1, "未找到车队") : ok(m);
        });
        r("motorcadeApply", AUTH, q -> Fleet.apply(q, q.uid(), lv(Fleet.leader(q.l("motorcadeId", 0)))));
        r("motorcadeInviteJoin", AUTH, q -> Fleet.apply(q, q.uid(), q.l("inviteUid", 0)));
        r("motorcadeApplySelet", AUTH, q -> ok(where("motorcadeApplies", a -> same(a.get("motorcadeId"), q.s("motorcadeId")) && lv(a.get("state")) == 0)));
        r("motorcadeMyInviteList", AUTH, q -> ok(where("motorcadeApplies", a -> lv(a.get("uidTo")) == q.uid() && lv(a.get("state")) == 0 && "invite".equals(a.get("kind")))));
        r("motorcadeInviteCount", AUTH, q -> ok(where("motorcadeApplies", a -> lv(a.get("uidTo")) == q.uid() && lv(a.get("state")) == 0 && "invite".equals(a.get("kind"))).size()));
        r("motorcadeApplyReply", AUTH, Fleet::reply);
        r("motorcadeInviteReply", AUTH, Fleet::reply);
        r("motorcadeFindUser", AUTH, q -> {
            Map<String, Object> u = Account.byPhone(q.s("tel"));
            return u == null ? fail(-1, "未找到该司机") : ok(Fleet.member(u, 0));
        });
        r("motorcadeRemoveMembers", AUTH, q -> Fleet.leave(q, q.l("motorcadeUserId", 0)));
        r("motorcadeSignOut", AUTH, q -> Fleet.leave(q, q.uid()));
        r("motorcadeTransferLeader", AUTH, Fleet::transfer);
        r("motorcadeDissolution", AUTH, Fleet::dissolve);

        // insurance
        r("findAllInsuranceType", AUTH, all("insuranceTypes"));
        r("findOneInsuranceByType", AUTH, q -> ok(where("insuranceProducts", m -> same(m.get("insuranceTypeId"), q.orArg("insuranceTypeId")))));
        r("findNewGoodsInsurance", AUTH, Insurance::draft);
        r("findAllGuaranteeSlip", AUTH, mine("insuranceRecords"));
        r("getInsuranceRecordDetail", AUTH, one("insuranceRecords", "orderInsuranceId", "id", "goodsOInsuranceId"));
        r("surrenderApply", AUTH, q -> {
            Map<String, Object> m = first("insuranceRecords", r -> same(r.get("goodsOInsuranceId"), q.s("goodsOInsuranceId")) && lv(r.get("uid")) == q.uid());
            if (m == null) return fail(-1, "保单不存在");
            m.put("state", 3);
            m.put("stateChar", "退保中");
            return ok(m);
        });
        r("applyInsurance", AUTH, q -> Orders.field(q, q.orArg("orderId", "goodsOrderId"), "insuranceApplied", 1));
        r("order_apply_refund_insurance", AUTH, Insurance::refund);
        r("getCICCGoodsTypeTree", AUTH, all("ciccGoodsTypes"));
        r("getInsuredPersonAll", AUTH, mine("insuredPersons"));
        r("insuredPersonAdd", AUTH, add("insuredPersons"));
        r("insuredPersonModify", AUTH, upd("insuredPersons", "id"));
        r("insuredPersonDelete", AUTH, del("insuredPersons", "id"));

        // jobs
        r("url_job_list", AUTH, q -> ok(page(q, where("jobs", j -> !"true".equals(q.s("onlyCurrentUser")) || lv(j.get("userId")) == q.uid()))));
        r("url_my_job_list", AUTH, q -> ok(page(q, where("jobs", j -> lv(j.get("userId")) == q.uid()))));
        r("url_job_detail", AUTH, one("jobs", "jobId"));
        r("url_job_contact_phone", AUTH, Jobs::contact);
        r("url_job_duration_pledge_config", AUTH, all("jobPledges"));
        r("url_job_protocol", AUTH, setting("jobProtocol"));
        r("url_job_publish", AUTH, Jobs::publish);
        r("url_job_publish_with_payment", AUTH, Jobs::publish);
        r("url_job_update", AUTH, Jobs::update);
        r("url_job_close", AUTH, q -> Jobs.status(q, q.orArg("jobId"), 2));
        r("url_job_pay_pledge", AUTH, Jobs::payPledge);
        r("url_job_refund_deposit", AUTH, Jobs::refund);
        r("url_driver_send_goods_unbind", AUTH, q -> {
            long back = 0;
            for (Map<String, Object> b : where("bossPledges", x -> lv(x.get("uid")) == q.uid())) back += lv(b.get("money"));
            if (back == 0) return fail(-1, "没有可退的押金");
            t("bossPledges").removeIf(x -> lv(x.get("uid")) == q.uid());
            Wallet.change(q.uid(), back, 8, "押金退回");
            return ok("解绑成功");
        });

        // messages, notices, push settings, sign-in, misc.
        r("url_indexMessage", AUTH, Messages::unread);
        // SignIn asks for its own notices by bizType/viewType; Main sends neither.
        r("indexNotices", AUTH, q -> ok(where("notices", n -> lv(n.get("id")) > q.l("maxId", 0)
                && (q.s("bizType") == null || same(n.get("biz_type"), q.s("bizType"))) && (q.s("viewType") == null || same(n.get("viewType"), q.s("viewType"))))));
        r("findAdAll", OPEN, all("ads"));
        // the function switches; a parameter naming a file of this server (a page) is answered as its full address
        r("userFunctionEnabled", OPEN, q -> {
            Map<String, Object> f = GSON.fromJson(GSON.toJson(first("settings", x -> "functions".equals(x.get("key"))).get("value")), Map.class);
            for (Map<String, Object> x : (List<Map<String, Object>>) f.get("functionList"))
                if (files.containsKey(x.get("otherParameter"))) x.put("otherParameter", base + "/" + x.get("otherParameter"));
            return ok(f);
        });
        r("getMiniProgramImg", AUTH, q -> ok("data:image/png;base64," + Account.png(Goods.shareCode(q.s("page") + "?scene=" + q.s("param")))));
        r("findAgentSMSTemplate", AUTH, q -> ok(Messages.column("smsTemplates", "content")));
        r("postContactSMS", AUTH, log("smsRecords"));
        r("postContactTel", AUTH, q -> Messages.call(q, q.l("type", 1)));
        r("findCallRecordPageList", AUTH, q -> ok(page(q, where("callRecords", m -> lv(m.get("uid")) == q.uid()))));
        r("findSmsRecordPageList", AUTH, q -> ok(page(q, where("smsRecords", m -> lv(m.get("uid")) == q.uid()))));
        r("pushFragment", AUTH, Messages::pushDict);
        r("getUserPushSetting", AUTH, Messages::pushSetting);
        r("updatePushTime", AUTH, Messages::pushUpdate);
        r("giveUserSet", AUTH, Messages::mySet);
        r("pushCallback", OPEN, log("pushEvents"));
        r("pushWelcomedPush", AUTH, q -> Messages.send(q.uid(), "welcome", "欢迎使用"));
        r("setJPAlias", AUTH, put("pushAliases"));
        r("setCommonAliasRegistrion", AUTH, put("pushAliases"));
        r("uploadChannelInfo", AUTH, put("pushAliases"));
        r("deleteJPAlias", AUTH, q -> ok(t("pushAliases").removeIf(m -> lv(m.get("uid")) == q.uid()) ? "删除成功" : "无别名"));
        r("SAVE_CHANNEL", OPEN, log("installs"));
        r("uploadSysAppInfo", OPEN, log("installs"));
        r("errorUpload", OPEN, log("errors"));
        r("url_user_signin", AUTH, Messages::signIn);
        // SignIn marks a month's sign-ins on its calendar (yearCondition/monthCondition), or all of them when none is sent.
        r("url_user_signin_list", AUTH, q -> ok(where("signIns", s -> lv(s.get("uid")) == q.uid() && (q.s("yearCondition") == null
                || String.valueOf(s.get("day")).startsWith(String.format("%s-%02d", q.s("yearCondition"), q.l("monthCondition", 0)))))));
        r("url_user_driver_home_signIn", AUTH, Messages::signIn);
        r("VOTE", AUTH, Messages::vote);
        r("app_update", OPEN, Messages::update);
        r("checkDbVersoin", OPEN, q -> {
            Map<String, Object> v = first("dbVersions", d -> lv(d.get("db_version")) > q.l("db_version", 0));
            return v == null ? fail(0, "已是最新") : ok(v);
        });
        r("upload", OPEN, q -> file("upload/" + String.join("/", q.args)));
        r("apk", OPEN, q -> file("apk/" + String.join("/", q.args)));
        r("pdf", OPEN, q -> file("pdf/" + String.join("/", q.args)));
        // the app's page and image host: H5 pages and pictures by their path under files/, as uploads are served
        for (String dir : List.of("privacy", "help", "more", "commodity")) r(dir, OPEN, q -> file(dir + "/" + String.join("/", q.args)));
        r("url_file_download_minio", OPEN, q -> file(q.s("path")));
        r("ad", OPEN, Ads::on);
        r("url_getPushMessage", AUTH, q -> ok(page(q, where("messages", m -> lv(m.get("uid")) == q.uid()
                && (q.s("alertType") == null || q.s("alertType").isEmpty() || Arrays.asList(q.s("alertType").split(",")).contains(String.valueOf(m.get("alertType"))))
                && (q.s("queryFlag") == null || q.s("queryFlag").isEmpty() || same(m.get("readStatus"), q.s("queryFlag")))))));
        r("url_notifical_task_handle", AUTH, q -> ok(t("messages").removeIf(m -> lv(m.get("uid")) == q.uid() && (q.s("id") == null || same(m.get("id"), q.s("id")))) ? "已删除" : "无消息"));
        r("url_saveViewGoodsCount", AUTH, q -> {
            Map<String, Object> g = Goods.find(q);
            if (g == null) return fail(-12, "货源已失效");
            g.put("viewCount", lv(g.get("viewCount")) + 1);
            return ok(lv(g.get("viewCount")));
        });
        r("url_uploadCallInfo", AUTH, q -> {
            Map<String, Object> g = Goods.find(q);
            if (g != null) g.put("calledCount", lv(g.get("calledCount")) + 1);
            return Messages.call(q, 1);
        });
        r("url_getUsersMoneyRRList", AUTH, q -> {
            List<Map<String, Object>> l = where("moneyRecords", m -> lv(m.get("uid")) == q.uid());
            Collections.reverse(l);
            return ok(page(q, l));
        });
        r("url_findLatestDetailedAddress", AUTH, Goods::recentPlaces);
        r("url_getChoiceCityLevelConfig", AUTH, q -> {
            Map<String, Object> c = first("configs", x -> same(x.get("argName"), q.s("argName")));
            return c == null ? fail(0, "未配置") : ok(c);
        });
        r("url_user_relate_partner", OPEN, Partner::relate);
        // LNG stations matching the name sent, each with its metres from the position sent, nearest first
        r("url_query_lng_site_list", AUTH, q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> s : where("lngStations", s -> q.key("stationName") == null || String.valueOf(s.get("name")).contains(q.s("stationName")))) {
                Map<String, Object> v = new LinkedHashMap<>(s);
                v.put("distance", Math.round(Goods.km(dv(q.s("latitude")), dv(q.s("longitude")), dv(s.get("latitude")), dv(s.get("longitude"))) * 1000));
                l.add(v);
            }
            l.sort(Comparator.comparing(v -> dv(v.get("distance"))));
            return ok(pageVo(Goods.paging(q), l));
        });
        r("url_heli_order_calculate", AUTH, Partner::calculate);
        r("url_pay_for_lng_order", AUTH, Partner::preOrder);
        r("url_heli_order_status", AUTH, Partner::status);
        r("api_host_win", AUTH, q -> Account.qrTicket(q, "win"));
        r("api_host_loss", AUTH, q -> Account.qrTicket(q, "loss"));
        // WeChat's QR picture address, which the app's QR host setting points here
        r("showqrcode", OPEN, Account::qrPicture);
    }

    /** An uploaded file's bytes. */
    static Object file(String path) {
        byte[] b = path == null ? null : files.get(path);
        return b == null ? fail(-1, "文件不存在") : b;
    }

    // ------------------------------------------------------------------ route groups

    static final class Account {
        static Map<String, Object> byPhone(String phone) {
            return phone == null ? null : first("users", u -> phone.equals(u.get("phone")) || phone.equals(u.get("username")));
        }

        /** The signature XUtil makes: MD5 over the sorted noncestr, password=MD5(pw) upper-case, timestamp, username, then key. */
        static String sign(String username, String passwordMd5Upper, String noncestr, String timestamp) {
            TreeMap<String, String> m = new TreeMap<>();
            if (username != null && !username.isEmpty()) m.put("username", username);
            if (passwordMd5Upper != null && !passwordMd5Upper.isEmpty()) m.put("password", passwordMd5Upper);
            m.put("noncestr", noncestr);
            m.put("timestamp", timestamp);
            StringBuilder b = new StringBuilder();
            m.forEach((k, v) -> b.append(k).append('=').append(v).append('&'));
            return md5(b.append("key=").append(SIGN_KEY).toString()).toUpperCase();
        }

        static Object login(Req q) {
            Map<String, Object> u = byPhone(q.s("username"));
            if (u == null || lv(u.get("state")) < 0) return fail(-1, "账号不存在");
            String expect = sign(q.s("username"), (String) u.get("password"), q.s("noncestr"), q.s("timestamp"));
            if (q.s("sign") == null || !expect.equals(q.s("sign"))) return fail(-2, "用户名或密码错误");
            return session(u);
        }

        static Map<String, Object> session(Map<String, Object> u) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, lv(u.get("uid")));
            Map<String, Object> r = publicUser(u);
            ((Map<String, Object>) r.get("data")).put("token", token);
            r.put("token", token);
            r.put("message", "登录成功");
            return r;
        }

        /** A new driver from phone/username and the password sent as passwordP (or md5Pwd); the password is stored only as its MD5. */
        static Map<String, Object> create(Req q) {
            String phone = q.key("phone", "username");
            if (phone == null || phone.isEmpty()) return null;
            String pw = q.s("passwordP");
            String md5 = pw != null && !pw.isEmpty() ? md5(pw).toUpperCase() : q.s("md5Pwd");
            // the inviter: the driver whose invite code was typed, or the owner of the invite (id) the code screen found
            Map<String, Object> inv = q.s("id") == null ? null : first("invites", i -> same(i.get("id"), q.s("id")));
            Map<String, Object> inviter = q.key("inviteCode") != null ? first("users", x -> same(x.get("inviteCode"), q.s("inviteCode")))
                    : inv == null ? null : first("users", x -> same(x.get("uid"), inv.get("uid")));
            Map<String, Object> u = new LinkedHashMap<>();
            long uid = 0;
            for (Map<String, Object> m : t("users")) uid = Math.max(uid, lv(m.get("uid")));
            u.put("uid", uid + 1);
            u.put("username", phone);
            u.put("phone", phone);
            u.put("cname", q.s("username") != null && !phone.equals(q.s("username")) ? q.s("username") : "");
            u.put("password", md5);
            u.put("userType", 1);
            u.put("companyId", 0);
            u.put("auth", 0);
            u.put("isEncode", 0);
            u.put("agent", 0);
            u.put("invtier", inviter == null ? "" : inviter.get("phone"));
            u.put("inviteCode", String.valueOf(100000 + uid + 1));
            u.put("createTime", now());
            t("users").add(u);
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("uid", uid + 1);
            w.put("availableMoney", 0L);
            w.put("frozenMoney", 0L);
            w.put("commissionMoney", 0L);
            t("wallets").add(w);
            return u;
        }

        static Object register(Req q) {
            if (byPhone(q.key("phone", "username")) != null) return fail(-3, "该手机号已注册");
            if (q.s("code") != null && smsCodes.containsKey(q.key("phone")) && !codeOk(q)) return fail(-1, "验证码错误");
            Map<String, Object> u = create(q);
            return u == null ? fail(-1, "信息不完整") : reply(1, "注册成功", String.valueOf(u.get("uid")));
        }

        static Object registerAndLogin(Req q) {
            Map<String, Object> u = byPhone(q.s("phone"));
            if (u == null) u = create(q);
            else if (!md5(String.valueOf(q.s("passwordP"))).toUpperCase().equals(u.get("password"))) return fail(-2, "用户名或密码错误");
            return u == null ? fail(-1, "信息不完整") : session(u);
        }

        /** Third-party sign-in: the user bound to the code the provider handed over. */
        static Object byOpenId(String column, String code) {
            Map<String, Object> u = code == null ? null : first("users", x -> code.equals(x.get(column)));
            return u == null ? fail(-1, "该账号未绑定，请先用手机号登录后绑定") : session(u);
        }

        /** Binds a WeChat account (unionId / code) to the driver with this phone and password, creating the driver when new. */
        static Object bind(Req q) {
            Map<String, Object> u = byPhone(q.s("username"));
            if (u == null) u = create(q);
            else if (!String.valueOf(q.s("md5Pwd") != null ? q.s("md5Pwd") : md5(String.valueOf(q.s("passwordP"))).toUpperCase()).equals(u.get("password")))
                return fail(-2, "用户名或密码错误");
            if (u == null) return fail(-1, "信息不完整");
            if (q.key("unionId", "code") != null) u.put("wx_openId", q.key("unionId", "code"));
            return session(u);
        }

        /** Binds the WeChat account behind the code to the signed-in driver (wechatLogin then finds it). */
        static Object bindWx(Req q) {
            String code = q.s("code");
            if (code == null || code.isEmpty()) return fail(-1, "微信授权未完成");
            Map<String, Object> other = first("users", x -> code.equals(x.get("wx_openId")));
            if (other != null && other != q.user) return fail(-1, "该微信已绑定其他账号");
            q.user.put("wx_openId", code);
            return reply(1, "绑定成功", null);
        }

        static Object logout(Req q) {
            tokens.values().removeIf(v -> v == q.uid());
            return ok(new LinkedHashMap<>());
        }

        static Map<String, Object> publicUser(Map<String, Object> u) {
            if (u == null) return fail(0, "用户不存在");
            Map<String, Object> d = new LinkedHashMap<>(u);
            d.remove("password");
            d.remove("payPassword");
            return ok(d);
        }

        /** Sends (stores) a 6-digit code for the phone; the code travels back in the reply's message, there being no SMS gateway. */
        static Object sendCode(Req q) {
            String phone = q.key("phone");
            if (phone == null && q.user != null) phone = (String) q.user.get("phone");
            if (phone == null) return fail(-1, "请输入手机号");
            String uuid = q.s("uuid");
            if (uuid != null && !uuid.isEmpty() && smsCodes.remove(uuid) == null) return fail(-1, "图形验证已失效，请重试");
            String code = String.format("%06d", new Random().nextInt(1000000));
            smsCodes.put(phone, code);
            return reply(1, "验证码已发送:" + code, code);
        }

        /** PicLicenseCodeEntity: a slider puzzle (background with a hole, the piece, its row); the hole's column is kept under the uuid. */
        static Object puzzle(Req q) throws IOException {
            Random rnd = new Random();
            int w = 280, h = 160, size = 40, x = 60 + rnd.nextInt(w - size - 70), y = 10 + rnd.nextInt(h - size - 20);
            BufferedImage bg = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), piece = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = bg.createGraphics();
            g.setPaint(new GradientPaint(0, 0, new Color(0x4a90d9), w, h, new Color(0x8fd14f)));
            g.fillRect(0, 0, w, h);
            piece.createGraphics().drawImage(bg.getSubimage(x, y, size, size), 0, 0, null);
            g.setColor(new Color(0, 0, 0, 120));
            g.fillRect(x, y, size, size);
            String uuid = UUID.randomUUID().toString();
            smsCodes.put(uuid, String.valueOf(x));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("uuid", uuid);
            d.put("Y", y);
            d.put("shadowImage", png(bg));
            d.put("blockImage", png(piece));
            return ok(d);
        }

        static String png(BufferedImage img) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            return Base64.getEncoder().encodeToString(b.toByteArray());
        }

        /** The ticket of a driver's promotion QR code (win: permanent, loss: temporary), handed out once per driver and kind. */
        static Object qrTicket(Req q, String kind) {
            Map<String, Object> u = first("users", x -> same(x.get("uid"), q.l("uid", q.uid())));
            if (u == null) return fail(-1, "用户不存在");
            Map<String, Object> t = first("qrTickets", x -> same(x.get("uid"), u.get("uid")) && kind.equals(x.get("kind")));
            if (t == null) t = insert("qrTickets", new LinkedHashMap<>(Map.of("uid", u.get("uid"), "kind", kind, "ticket", "gQ" + md5(kind + u.get("uid")).substring(0, 14))));
            return ok(t.get("ticket"));
        }

        /** The picture of a ticket handed out: a dark square with the ticket written on it. */
        static Object qrPicture(Req q) throws IOException {
            Map<String, Object> t = first("qrTickets", x -> same(x.get("ticket"), q.s("ticket")));
            if (t == null) return fail(-1, "二维码不存在");
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 240, 240);
            g.setColor(Color.BLACK);
            g.fillRect(20, 20, 200, 200);
            g.setColor(Color.WHITE);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 16));
            g.drawString(String.valueOf(t.get("ticket")), 120 - g.getFontMetrics().stringWidth(String.valueOf(t.get("ticket"))) / 2, 126);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            return b.toByteArray();
        }

        static boolean codeOk(Req q) {
            String phone = q.key("phone");
            if (phone == null && q.user != null) phone = (String) q.user.get("phone");
            String code = q.key("code", "checkCode", "messCode", "smsCode", "messege");
            return code != null && code.equals(smsCodes.get(phone));
        }

        static Object resetPass(Req q) {
            Map<String, Object> u = byPhone(q.key("phone", "username"));
            if (u == null) return fail(-1, "账号不存在");
            String pw = q.key("passwordP", "newPassword", "newPwd");
            if (pw == null) return fail(-1, "请输入新密码");
            if (q.key("code") != null ? !codeOk(q) : !forgotPassed.remove(String.valueOf(u.get("phone")))) return fail(-1, "验证码错误");
            u.put("password", md5(pw).toUpperCase());
            return ok("修改成功");
        }

        static Object changePass(Req q) {
            String old = q.key("oldPassword", "oldPwd", "passwordOld");
            if (old == null || !md5(old).toUpperCase().equals(q.user.get("password"))) return fail(-2, "原密码错误");
            String pw = q.key("newPassword", "newPwd", "passwordP");
            if (pw == null) return fail(-1, "请输入新密码");
            q.user.put("password", md5(pw).toUpperCase());
            return ok("修改成功");
        }

        static Object modifyPhone(Req q) {
            String phone = q.key("phone", "newPhone");
            if (phone == null) return fail(-1, "请输入手机号");
            if (smsCodes.containsKey(phone) && !codeOk(q)) return fail(-1, "验证码错误");
            if (byPhone(phone) != null && byPhone(phone) != q.user) return fail(-1, "该手机号已被使用");
            q.user.put("phone", phone);
            return ok("修改成功");
        }

        static Object setInviter(Req q, String phone) {
            Map<String, Object> inv = byPhone(phone);
            if (inv == null) return fail(-1, "推荐人不存在");
            if (inv == q.user) return fail(-1, "不能绑定自己");
            q.user.put("invtier", inv.get("phone"));
            return ok("绑定成功");
        }

        /** Saves the sent profile fields; name and idcard go where the user rows keep them (a masked ID, as screens show it, is not a new one). */
        static Object changeInfo(Req q) {
            Map<String, Object> f = q.fields();
            f.remove("uid");
            f.remove("password");
            if (f.containsKey("name")) f.put("cname", f.remove("name"));
            Object id = f.remove("idcard");
            if (id != null && !id.toString().contains("*")) f.put("idCard", id);
            q.user.putAll(f);
            return ok("修改成功");
        }

        /** MyInfoVo: users + pDriverVo. */
        static Object myInfo(Req q) {
            Map<String, Object> u = q.args.isEmpty() ? q.user : first("users", x -> same(x.get("uid"), q.args.get(0)));
            if (u == null) return fail(-1, "用户不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            Map<String, Object> users = new LinkedHashMap<>(u);
            users.remove("password");
            users.put("tel", u.get("phone"));
            users.put("idcard", u.get("idCard"));
            d.put("users", users);
            Map<String, Object> car = first("cars", c -> same(c.get("uid"), u.get("uid")));
            d.put("pDriverVo", car == null ? new LinkedHashMap<>() : car);
            return ok(d);
        }

        /** DriverStatus: which parts of the driver's profile are on file. */
        static Object driverStatus(Req q) {
            Map<String, Object> car = first("cars", c -> lv(c.get("uid")) == q.uid());
            Map<String, Object> files = new HashMap<>();
            for (Map<String, Object> f : where("uploads", f -> lv(f.get("uid")) == q.uid())) files.put(String.valueOf(f.get("kind")), f);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("phone", q.user.get("phone") != null && !q.user.get("phone").toString().isEmpty());
            d.put("personInfo", q.user.get("cname") != null && !q.user.get("cname").toString().isEmpty());
            d.put("personImage", q.user.get("personImage") != null);
            d.put("personalImage", q.user.get("personImage") != null);
            d.put("carInfo", car != null);
            d.put("bodyType", car != null && car.get("bodyType") != null);
            d.put("userAuth", lv(q.user.get("auth")) == 1);
            d.put("faceState", lv(q.user.get("faceState")));
            d.put("face", lv(q.user.get("faceState")) == 1);
            d.put("faceExists", lv(q.user.get("faceState")) == 1);
            d.put("idCard", files.containsKey("url_saveIdCardFrontImg") || q.user.get("idCard") != null);
            d.put("idCardBack", files.containsKey("url_saveIdCardBackImg") || q.user.get("idCard") != null);
            d.put("driverLicense", files.containsKey("readDrivingLicense") || lv(q.user.get("auth")) == 1);
            d.put("driverLicenseBack", files.containsKey("read_drivingBackLicense") || lv(q.user.get("auth")) == 1);
            d.put("drivingImage", files.containsKey("url_uploaddriverLicenseImg") || lv(q.user.get("auth")) == 1);
            d.put("carBodyImage", files.containsKey("url_saveDriverImg") || lv(q.user.get("auth")) == 1);
            d.put("travel_license_back", files.containsKey("url_readCarDrivingLicenseBack") || lv(q.user.get("auth")) == 1);
            d.put("trailerTravelBack", files.containsKey("url_readCarDrivingLicenseBack") || lv(q.user.get("auth")) == 1);
            d.put("employment", files.containsKey("url_uploadEmploymentInfo") || lv(q.user.get("auth")) == 1);
            d.put("operation", files.containsKey("url_uploadOperationInfo") || lv(q.user.get("auth")) == 1);
            return ok(d);
        }
    }

    static final class Profile {
        /** Keeps an upload (file paths and fields) as a row of the caller under the route's name, then answers what the app reads back from it. */
        static Object upload(Req q) {
            Map<String, Object> row = q.fields();
            row.put("uid", q.uid());
            row.put("kind", q.name);
            String path = null;
            for (Object v : row.values()) if (v instanceof String && ((String) v).startsWith("upload/")) path = (String) v;
            row.put("path", path == null ? "upload/" + q.name + "/" + q.uid() : path);
            t("uploads").removeIf(f -> lv(f.get("uid")) == q.uid() && q.name.equals(f.get("kind")));
            insert("uploads", row);
            Map<String, Object> car = first("cars", c -> lv(c.get("uid")) == q.uid());
            switch (q.name) {
                case "url_savePersonImg":
                case "uploadImg":
                    q.user.put("personImage", row.get("path"));
                    return ok(row.get("path"));
                case "readDrivingLicense":
                case "read_drivingBackLicense":
                    return license(q, (String) row.get("path"));
                case "url_uploaddriverLicenseImg":
                    Map<String, Object> reg = new LinkedHashMap<>();
                    reg.put("carNum", car == null ? "" : car.get("carId"));
                    reg.put("engineNum", car == null ? "" : car.getOrDefault("engine", ""));
                    reg.put("path", row.get("path"));
                    reg.put("type", car == null ? 0 : car.get("types"));
                    return ok(reg);
                case "url_saveIdCardFrontImg":
                    // the card's front as kept with the caller (idcard_no, idcard_address); an ID number another account is registered with answers -4, else the photo is kept as the caller's
                    Object no = q.user.get("idcard_no");
                    if (no == null) return fail(-1, "未能识别身份证，请重新拍摄");
                    Map<String, Object> front = new LinkedHashMap<>();
                    front.put("idCardNo", String.valueOf(no));
                    front.put("name", String.valueOf(q.user.getOrDefault("cname", "")));
                    front.put("address", String.valueOf(q.user.getOrDefault("idcard_address", "")));
                    if (first("users", u -> u != q.user && no.equals(u.get("idCard"))) != null) return reply(-4, "该身份证已注册", front);
                    q.user.put("idcard_photo", row.get("path"));
                    return ok(front);
                case "url_uploadOperationInfo":
                case "url_uploadEmploymentInfo":
                    // the numbers and date go into the driver's car record, which url_findCarInfo answers
                    if (car == null) car = insert("cars", new LinkedHashMap<>(Map.of("uid", q.uid())));
                    String kind = q.name.equals("url_uploadOperationInfo") ? "operation_" : "employment_";
                    if (q.s("no") != null) car.put(kind + "no", q.s("no"));
                    car.put(kind + "num", q.s("num"));
                    car.put(kind + "expire", q.s("time"));
                    return ok(row.get("path"));
                case "url_saveIdCardBackImg":
                    Map<String, Object> id = new LinkedHashMap<>();
                    for (String k : new String[]{"issue_unit", "issue_date", "expiry_date"}) id.put(k, String.valueOf(q.user.getOrDefault("idcard_" + k, "")));
                    q.user.put("idCardBack", row.get("path"));
                    return ok(id);
                case "url_readCarDrivingLicenseBack":
                    // 1: the trailer's card, for a car with a trailer whose own card's back is on file already; 0: the car's own card
                    boolean trailer = car != null && !String.valueOf(car.getOrDefault("trailerNo", "")).isEmpty() && car.get("travel_license_back") != null;
                    if (car != null) car.put(trailer ? "trailerTravelBack" : "travelLicenseBack", 1);
                    if (car != null) car.put(trailer ? "trailer_travel_back" : "travel_license_back", row.get("path"));
                    return ok(trailer ? 1 : 0);
                case "operationQualification":
                    // P_Driver_Operation: the permit on file for the caller's car
                    Map<String, Object> permit = new LinkedHashMap<>();
                    permit.put("carNo", car == null ? "" : car.get("carId"));
                    permit.put("operationNum", car == null ? "" : car.getOrDefault("operation_num", ""));
                    permit.put("dateOfIssue", car == null ? "" : car.getOrDefault("operation_expire", ""));
                    return ok(permit);
                case "url_upload_file":
                case "uploadSignature":
                    // FileUploadVo: the signing screens send it on as the contract's signFile, a site report lists its photos by it
                    Map<String, Object> vo = new LinkedHashMap<>();
                    for (String k : new String[]{"id", "path", "fileType", "bizCode"}) vo.put(k.equals("id") ? "fileId" : k, row.get(k));
                    return ok(vo);
                default:
                    return ok(row.get("path"));
            }
        }

        /** DriverLicenseInfo: the caller's licence on file, with the image just sent. */
        static Object license(Req q, String path) {
            Map<String, Object> lic = first("licenses", l -> same(l.get("uid"), q.uid()));
            if (lic == null) {
                lic = new LinkedHashMap<>(Map.of("uid", q.uid(), "id", String.valueOf(q.uid()), "cname", String.valueOf(q.user.getOrDefault("cname", ""))));
                insert("licenses", lic);
                lic.put("id", String.valueOf(q.uid()));
            }
            if (path != null) lic.put("read_drivingBackLicense".equals(q.name) ? "back_path" : "image_path", path);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("right", 1);
            d.put("licenseImgKey", lic.get("image_path"));
            d.put("drivingBackImgKey", lic.get("back_path"));
            d.put("data", lic);
            return ok(d);
        }
    }

    static final class Goods {
        static Map<String, Object> find(Req q) {
            String id = q.key("goodsId", "pGoodsId", "p_goodsId", "goods_id", "id");
            String no = q.s("p_goodsNo");
            return first("goods", g -> no != null ? no.equals(String.valueOf(g.get("p_goodsNo")).replace("NO.", "")) : same(g.get("goods_id"), id) || same(g.get("p_goods_id"), id));
        }

        static boolean cityMatches(Object cities, Object legs) {
            if (!(cities instanceof List) || ((List<?>) cities).isEmpty()) return true;
            if (!(legs instanceof List)) return false;
            for (Object c : (List<?>) cities) {
                Object code = c instanceof Map ? ((Map<?, ?>) c).get("code") : c;
                if (code != null && lv(code) == 0) return true; // code 0: 全国, the whole country
                for (Object leg : (List<?>) legs) {
                    Map<?, ?> l = (Map<?, ?>) leg;
                    if (same(code, l.get("city")) || same(code, l.get("county")) || same(code, l.get("province")) || same(code, l.get("code"))) return true;
                }
            }
            return false;
        }

        /** Whether one of the sent dictionary values (comma-separated, as assets/datadic.csv numbers them) is among the goods' own. */
        static boolean anyCode(String sent, Object have) {
            List<String> own = Arrays.asList(String.valueOf(have).split(","));
            for (String c : sent.split(",")) if (own.contains(c.trim())) return true;
            return false;
        }

        /** Filters the goods by start/end cities, vehicle length and body type, loading day, then pages them. */
        static Object search(Req q) {
            long today = System.currentTimeMillis() / 86400000L;
            List<Map<String, Object>> rows = where("goods", g -> {
                Map<?, ?> routes = g.get("routes") instanceof Map ? (Map<?, ?>) g.get("routes") : Map.of();
                if (lv(g.get("expired")) == 1) return false;
                if (!cityMatches(q.p.get("muiltStart"), routes.get("start"))) return false;
                if (!cityMatches(q.p.get("muiltEnd"), routes.get("end"))) return false;
                if (q.s("carLengthCode") != null && !anyCode(q.s("carLengthCode"), g.get("carLongCode"))) return false;
                if (q.s("bodyTypeCode") != null && !anyCode(q.s("bodyTypeCode"), g.get("bodyTypeCode"))) return false;
                if (q.l("orderType", 0) > 0 && lv(g.get("orderType")) != q.l("orderType", 0)) return false;
                return q.l("loadingDate", 0) <= 0 || lv(g.get("loadingDay")) <= q.l("loadingDate", 0);
            });
            Map<?, ?> at = q.p.get("location") instanceof Map ? (Map<?, ?>) q.p.get("location") : null;
            double lat = dv(at != null ? at.get("x") : q.s("startLat")), lng = dv(at != null ? at.get("y") : q.s("startLng"));
            Map<Object, Double> km = new HashMap<>();
            for (Map<String, Object> g : rows) km.put(g.get("goods_id"), lat == 0 && lng == 0 ? 0 : distance(lat, lng, g));
            rows.sort(q.l("searchType", 1) == 2 ? Comparator.comparing(g -> km.get(g.get("goods_id")))
                    : Comparator.comparing((Map<String, Object> g) -> String.valueOf(g.get("issueDate"))).reversed());
            List<Map<String, Object>> page = new ArrayList<>();
            // the list pages on by the batch token the last answer gave (the batches delivered so far), not by currPage
            int size = (int) Math.max(1, q.l("pageSize", 10)), from = (int) Math.min(rows.size(), q.l("queryBatch", 0) * size);
            for (Map<String, Object> g : q.p.containsKey("queryBatch") ? rows.subList(from, Math.min(rows.size(), from + size)) : page(q, rows)) {
                Map<String, Object> v = forDriver(q, g);
                v.put("yourDistance", Math.round(km.get(g.get("goods_id")) * 10) / 10.0);
                page.add(v);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("goods", page);
            d.put("queryBatch", q.l("queryBatch", 0) + 1);
            Map<String, Object> r = ok(d);
            r.put("counts", rows.size());
            r.put("right", contactRight(q));
            return r;
        }

        /** LatestDetailedAddressEntity list: the loading (type 1) or unloading (type 2) places of the caller's orders in a city, newest first. */
        static Object recentPlaces(Req q) {
            String leg = q.l("type", 1) == 2 ? "end" : "start";
            Map<String, Map<String, Object>> seen = new LinkedHashMap<>();
            List<Map<String, Object>> orders = where("orders", o -> lv(o.get("uidFrom")) == q.uid());
            Collections.reverse(orders);
            for (Map<String, Object> o : orders) {
                Map<String, Object> g = first("goods", x -> same(x.get("goods_id"), o.get("goodsId")));
                Object legs = g == null ? null : ((Map<?, ?>) g.getOrDefault("routes", Map.of())).get(leg);
                for (Object x : legs instanceof List ? (List<?>) legs : List.of()) {
                    Map<?, ?> p = (Map<?, ?>) x;
                    if (q.s("code") != null && !same(p.get("city"), q.s("code")) && !same(p.get("county"), q.s("code"))) continue;
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("key", String.valueOf(p.get("address")));
                    a.put("address_details", String.valueOf(p.get("address")));
                    a.put("provice", String.valueOf(p.get("provinceName")));
                    a.put("city", String.valueOf(p.get("cityName")));
                    a.put("coun", String.valueOf(p.get("countyName")));
                    a.put("code", p.get("county"));
                    a.put("lat", p.get("latitude"));
                    a.put("lng", p.get("longitude"));
                    seen.putIfAbsent(String.valueOf(p.get("address")), a);
                }
            }
            return ok(page(q, new ArrayList<>(seen.values())));
        }

        /** Great-circle km from a point to the goods' first loading place. */
        static double distance(double lat, double lng, Map<String, Object> g) {
            Object start = ((Map<?, ?>) g.getOrDefault("routes", Map.of())).get("start");
            if (!(start instanceof List) || ((List<?>) start).isEmpty()) return 0;
            Map<?, ?> p = (Map<?, ?>) ((List<?>) start).get(0);
            return km(lat, lng, dv(p.get("latitude")), dv(p.get("longitude")));
        }

        /** Great-circle km between two points. */
        static double km(double lat1, double lng1, double lat2, double lng2) {
            double la = Math.toRadians(lat2), lo = Math.toRadians(lng2);
            double a = Math.pow(Math.sin((la - Math.toRadians(lat1)) / 2), 2)
                    + Math.cos(la) * Math.cos(Math.toRadians(lat1)) * Math.pow(Math.sin((lo - Math.toRadians(lng1)) / 2), 2);
            return 6371 * 2 * Math.asin(Math.sqrt(a));
        }

        /** The caller's last reported fix {lat, lng}, else the point given. */
        static double[] lastFix(Req q, double lat, double lng) {
            List<Map<String, Object>> at = where("locations", x -> lv(x.get("uid")) == q.uid() && x.get("lat") != null);
            return at.isEmpty() ? new double[]{lat, lng} : new double[]{dv(at.get(at.size() - 1).get("lat")), dv(at.get(at.size() - 1).get("lng"))};
        }

        /** The request with the paging the app sends nested in a PageEntity ("page") lifted to the top. */
        static Req paging(Req q) {
            if (q.p.get("page") instanceof Map) for (String k : new String[]{"pageSize", "targetPage"})
                if (((Map<?, ?>) q.p.get("page")).get(k) != null) q.p.put(k, ((Map<?, ?>) q.p.get("page")).get(k));
            return q;
        }

        /** A mini-program code for the share page: a 25×25 grid of modules drawn from the MD5 chain of the page and its scene. */
        static BufferedImage shareCode(String text) {
            int n = 25, m = 8;
            BufferedImage img = new BufferedImage(n * m, n * m, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, n * m, n * m);
            g.setColor(Color.BLACK);
            String bits = "";
            for (String h = md5(text); bits.length() < n * n; h = md5(h)) bits += new java.math.BigInteger(h, 16).toString(2);
            for (int i = 0; i < n * n; i++) if (bits.charAt(i) == '1') g.fillRect(i % n * m, i / n * m, m, m);
            return img;
        }

        /** A goods row as this driver sees it: whether already viewed, and the owner's phone only with the right to call. */
        static Map<String, Object> forDriver(Req q, Map<String, Object> g) {
            Map<String, Object> v = new LinkedHashMap<>(g);
            v.put("isSee", first("footprints", f -> lv(f.get("uid")) == q.uid() && same(f.get("goodsId"), g.get("goods_id"))) == null ? 0 : 1);
            String right = contactRight(q);
            v.put("telResultCode", right.equals("1") ? "1" : right.equals("-2") ? "-3" : "-1");
            v.put("telMsg", right.equals("1") ? "" : right.equals("-2") ? "会员已到期，续费后可联系货主" : "资料审核通过后可联系货主");
            // OrderInfo: the caller's order on these goods (goodsOrderId 0 while there is none), as the info-fee screen reads it
            Map<String, Object> order = first("orders", o -> lv(o.get("uid")) == q.uid() && same(o.get("goodsId"), g.get("goods_id")));
            v.put("orderInfo", order == null ? Map.of("goodsOrderId", 0) : Map.of("goodsOrderId", order.get("id"), "state", lv(order.get("status"))));
            if (!right.equals("1")) {
                v.put("tel", "");
                if (g.get("userVo") instanceof Map) {
                    Map<String, Object> owner = new LinkedHashMap<>((Map<String, Object>) g.get("userVo"));
                    owner.put("tel", "");
                    v.put("userVo", owner);
                }
            }
            return v;
        }

        /** >0 allows calling the owner; 0 the profile is under review (auth 2); -1 the profile is not reviewed; -2 the membership has run out. */
        static String contactRight(Req q) {
            return lv(q.user.get("auth")) == 2 ? "0" : lv(q.user.get("auth")) != 1 ? "-1" : memberDays(q.user) < 0 ? "-2" : "1";
        }

        static Object detail(Req q) {
            Map<String, Object> g = find(q);
            if (g == null) return fail(-12, "货源已失效");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", q.uid());
            row.put("goodsId", g.get("goods_id"));
            row.put("time", now());
            t("footprints").removeIf(f -> lv(f.get("uid")) == q.uid() && same(f.get("goodsId"), g.get("goods_id")));
            t("footprints").add(0, row);
            g.put("viewCount", lv(g.get("viewCount")) + 1);
            Map<String, Object> r = ok(forDriver(q, g));
            r.put("right", contactRight(q));
            return r;
        }

        /** The goods a pushed notice of a subscribed route names (pGoodsId), as the driver sees it; not a view of it. */
        static Object cargo(Req q) {
            Map<String, Object> g = find(q);
            return g == null ? fail(-12, "货源已失效") : ok(forDriver(q, g));
        }

        static Object viewed(Req q) {
            Map<String, Object> row = q.fields();
            row.put("uid", q.uid());
            insert("phoneViews", row);
            return ok(where("phoneViews", v -> lv(v.get("uid")) == q.uid()).size());
        }

        /** Goods viewed by the caller: the ids sent, else the caller's footprints, newest first. */
        static Object footprints(Req q) {
            List<Object> ids = new ArrayList<>();
            String sent = q.s("ids");
            if (sent != null && !sent.isEmpty()) ids.addAll(Arrays.asList(sent.replaceAll("[\\[\\]\" ]", "").split(",")));
            else for (Map<String, Object> f : where("footprints", f -> lv(f.get("uid")) == q.uid())) ids.add(f.get("goodsId"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Object id : ids) {
                Map<String, Object> g = first("goods", x -> same(x.get("goods_id"), id));
                if (g != null) l.add(g);
            }
            return ok(l);
        }

        /** Goods matching the caller's subscribed routes (or one route by groupKey). */
        static Object routeList(Req q) {
            String key = q.s("group_key") != null ? q.s("group_key") : q.s("groupKey");
            List<Map<String, Object>> subs = where("routes", s -> lv(s.get("uid")) == q.uid() && (key == null || same(s.get("groupKey"), key)));
            List<Map<String, Object>> l = where("goods", g -> {
                Map<?, ?> routes = g.get("routes") instanceof Map ? (Map<?, ?>) g.get("routes") : Map.of();
                for (Map<String, Object> s : subs)
                    if (cityMatches(s.get("start"), routes.get("start")) && cityMatches(s.get("end"), routes.get("end"))) return true;
                return false;
            });
            return ok(page(q, l));
        }

        static Object subscribe(Req q) {
            Map<String, Object> f = q.fields();
            Object list = f.containsKey("list") ? f.get("list") : List.of(f);
            long group = f.get("groupKey") != null ? lv(f.get("groupKey")) : System.currentTimeMillis();
            t("routes").removeIf(m -> lv(m.get("uid")) == q.uid() && lv(m.get("groupKey")) == group);
            for (Object o : (List<?>) list) {
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) o);
                for (String leg : new String[]{"start", "end"}) {
                    List<Object> places = new ArrayList<>();
                    for (Object c : row.get(leg) instanceof List ? (List<?>) row.get(leg) : List.of()) {
                        Object code = c instanceof Map ? ((Map<?, ?>) c).get("code") : c;
                        Map<String, Object> city = first("cityList", x -> same(x.get("code"), code));
                        places.add(Map.of("code", lv(code), "name", city == null ? String.valueOf(code) : String.valueOf(city.get("name"))));
                    }
                    row.put(leg, places);
                }
                // the lengths (metres) and types (code and name) the dictionary values stand for, as RouteEntity reads them
                List<Object> lengths = new ArrayList<>(), types = new ArrayList<>();
                for (String c : String.valueOf(row.getOrDefault("car_length", "")).split(",")) {
                    Map<String, Object> d = first("dataDic", x -> lv(x.get("type")) == 3 && same(x.get("value"), c));
                    if (d != null) lengths.add(dv(d.get("name")));
                }
                for (String c : String.valueOf(row.getOrDefault("car_type", "")).split(",")) {
                    Map<String, Object> d = first("dataDic", x -> lv(x.get("type")) == 4 && same(x.get("value"), c));
                    if (d != null) types.add(Map.of("carType", lv(c), "carTypeName", String.valueOf(d.get("name"))));
                }
                row.put("carLengthCodes", String.valueOf(row.getOrDefault("car_length", "")));
                row.put("carLengths", lengths);
                row.put("carTypes", types);
                row.remove("groupKey");
                row.put("uid", q.uid());
                row.put("groupKey", group);
                row.put("flag", q.s("flag") == null ? "" : q.s("flag"));
                row.put("newest", 0);
                insert("routes", row);
            }
            return ok(String.valueOf(group));
        }

        /** The district of the app's city list whose centre is nearest a point, named with its city and province as LocationInfoDto reads them. */
        static Map<String, Object> locationInfo(double lat, double lng) {
            Map<String, Object> best = null;
            double d = Double.MAX_VALUE;
            for (Map<String, Object> c : where("cityList", x -> lv(x.get("level")) == 3)) {
                double x = dv(c.get("lat")) - lat, y = dv(c.get("lng")) - lng;
                if (x * x + y * y < d) {
                    d = x * x + y * y;
                    best = c;
                }
            }
            Map<String, Object> county = best, city = first("cityList", x -> same(x.get("code"), county.get("parentCode")));
            Map<String, Object> province = first("cityList", x -> same(x.get("code"), city.get("parentCode")));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("provinceName", province.get("name"));
            r.put("provinceCode", province.get("code"));
            r.put("cityName", city.get("name"));
            r.put("cityCode", city.get("code"));
            r.put("counName", county.get("name"));
            r.put("counCode", county.get("code"));
            r.put("lat", lat);
            r.put("lng", lng);
            return r;
        }

        static Map<String, Object> nearestCity(double lat, double lng) {
            Map<String, Object> best = null;
            double d = Double.MAX_VALUE;
            for (Map<String, Object> c : t("cities")) {
                double x = ((Number) c.get("lat")).doubleValue() - lat, y = ((Number) c.get("lng")).doubleValue() - lng;
                if (x * x + y * y < d) {
                    d = x * x + y * y;
                    best = c;
                }
            }
            return best;
        }
    }

    /** Goods orders, in the app's own status codes (GoodsOrderStatusEnum) and with the buttons (GoodsOrderButtonEnum) the driver may press next. */
    static final class Orders {
        static final int NEW = 0, CONFIRMED = 1, PAID = 3, CANCELLED = 9, DRIVER_ASKS_CANCEL = 22, OWNER_ASKS_CANCEL = 23, DRIVER_AGREES_CANCEL = 24,
                DRIVER_REFUSES_CANCEL = 26, DRIVER_REVOKES_CANCEL = 28, ASSIGNED = 31, GO_LOAD = 21, LOADED = 11, GO_UNLOAD = 54, UNLOADED = 35;
        /** The transport states in their order; an order moves only forward along them. */
        static final List<Integer> TRANSPORT = List.of(21, 11, 54, 19, 35, 15, 7);
        static final Set<Integer> TAKEN = Set.of(CONFIRMED, PAID, ASSIGNED);
        static final Map<Integer, String> NAMES = new HashMap<>();
        static final Map<String, String> BUTTONS = new LinkedHashMap<>();

        static {
            String[] n = {"0新订单", "1确认订单", "3支付完成", "7运输完成", "9用户取消订单", "10放空投诉", "36撤销放空投诉", "11装货完成", "15确认收货", "19到达目的地", "21前往装货",
                    "22司机申请取消订单", "23货主申请取消订单", "24司机同意取消订单", "26司机拒绝取消订单", "28司机放弃申请取消订单", "31司机同意货主指派订单",
                    "35卸货完成", "54前往卸货"};
            for (String x : n) NAMES.put(Integer.parseInt(x.replaceAll("\\D", "")), x.replaceAll("\\d", ""));
            String[] b = {"pay_goods_info支付信息费", "go_to_load_goods前往装货", "loaded_goods装货完成", "unloaded_goods卸货完成", "apply_cancel_order取消订单",
                    "withdraw_apply_cancel_order撤回取消订单", "agree_cancel_order同意取消订单", "disagree_cancel_order拒绝取消订单",
                    "complaint_goods_order订单投诉", "pay_goods_freight支付运费", "goods_contract_file查看合同", "goods_contract_sign合同签名",
                    "guarantee_contract_file_view查看担保合同", "and_contract_file_view查看保合合同"};
            for (String x : b) BUTTONS.put(x.replaceAll("[^a-z_]", ""), x.replaceAll("[a-z_]", ""));
        }

        /** Takes a goods source: a new order of the driver, the goods copied in. */
        static Object apply(Req q) {
            Map<String, Object> g = Goods.find(q);
            if (g == null) return fail(-12, "货源已失效");
            if (first("orders", o -> lv(o.get("uidFrom")) == q.uid() && same(o.get("goodsId"), g.get("goods_id")) && open(o)) != null)
                return fail(-1, "您已申请过该货源");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("goodsId", g.get("goods_id"));
            o.put("p_goodsId", g.get("p_goods_id"));
            o.put("uidFrom", q.uid());
            o.put("uidTo", g.get("uid"));
            o.put("uid", q.uid());
            o.put("infoMoney", lv(g.get("infoMoneyEstimate")) * 100);
            o.put("freightMoney", (long) (((Number) g.getOrDefault("money", 0L)).doubleValue() * 100));
            o.put("applyTime", now());
            o.put("createtime", now());
            o.put("goods", Map.of("id", g.get("goods_id"), "goodsId", g.get("goods_id"), "start_address", String.valueOf(g.get("startAddress")),
                    "end_address", String.valueOf(g.get("endAddress")), "goods_name", String.valueOf(g.get("goodsTypeName")),
                    "company_name", String.valueOf(g.get("companyName")), "money", g.getOrDefault("money", 0L), "contact", String.valueOf(g.get("contact"))));
            insert("orders", o);
            o.put("orderId", o.get("id"));
            setState(o, NEW);
            g.put("applyCount", lv(g.get("applyCount")) + 1);
            Messages.send(lv(g.get("uid")), "order", "司机申请了您的货源", o.get("id"));
            return ok(o);
        }

        static boolean open(Map<String, Object> o) {
            int s = (int) lv(o.get("status"));
            return s != CANCELLED && s != DRIVER_AGREES_CANCEL && s != 7;
        }

        static void setState(Map<String, Object> o, int s) {
            o.put("state", s);
            o.put("status", s);
            o.put("stateDesc", NAMES.get(s));
            o.put("statusDesc", NAMES.get(s));
            o.put("stateChangeDate", now());
            List<String> keys = new ArrayList<>();
            boolean infoDue = lv(o.get("infoMoney")) > 0 && lv(o.get("infoPaid")) == 0;
            if ((s == NEW || TAKEN.contains(s)) && infoDue) keys.add("pay_goods_info");
            if (TAKEN.contains(s)) keys.add("go_to_load_goods");
            if (s == GO_LOAD || s == LOADED) keys.add("loaded_goods");
            if (s == GO_UNLOAD || s == 19) keys.add("unloaded_goods");
            if (s == NEW || TAKEN.contains(s) || s == GO_LOAD) keys.add("apply_cancel_order");
            if (s == DRIVER_ASKS_CANCEL) keys.add("withdraw_apply_cancel_order");
            if (s == OWNER_ASKS_CANCEL) Collections.addAll(keys, "agree_cancel_order", "disagree_cancel_order");
            // the freight is asked for once the owner has confirmed receipt (15), as the order screen expects
            if (s == 15) keys.add("pay_goods_freight");
            if (s == UNLOADED || s == 15) keys.add("complaint_goods_order");
            // a taken order is signed with the pay password; a signed one shows its contract and makes the guarantee and joint contracts
            if (lv(o.get("signed")) == 1) Collections.addAll(keys, "goods_contract_file", "guarantee_contract_file_view", "and_contract_file_view");
            else if (TAKEN.contains(s) || TRANSPORT.contains(s)) keys.add("goods_contract_sign");
            if (lv(o.get("signed")) == 1) o.put("contractFile", Map.of("goods_contract_file", contractFile(o, "goods_contract_file")));
            o.put("infoMoneyYue", String.format("%.2f", lv(o.get("infoMoney")) / 100.0));
            Map<String, Object> buttons = new LinkedHashMap<>();
            for (String k : keys) buttons.put(k, Map.of("code", k, "name", BUTTONS.get(k)));
            o.put("buttonMap", buttons);
            List<Object> flow = o.get("flowStatus") instanceof List ? (List<Object>) o.get("flowStatus") : new ArrayList<>();
            flow.add(Map.of("id", s, "name", NAMES.get(s), "createTime", now()));
            o.put("flowStatus", flow);
            List<Object> vos = new ArrayList<>();
            for (Object f : flow) vos.add(Map.of("status", ((Map<?, ?>) f).get("id"), "statusDesc", ((Map<?, ?>) f).get("name")));
            o.put("bizStatusBizVos", List.of(Map.of("biz", 1, "bizDesc", "货运订单业务", "statusVos", vos)));
            Map<String, Object> g = first("goods", x -> same(x.get("goods_id"), o.get("goodsId")));
            if (g != null && o.get("goods") instanceof Map && !((Map<?, ?>) o.get("goods")).containsKey("routes")) {
                Map<String, Object> og = new LinkedHashMap<>((Map<String, Object>) o.get("goods"));
                for (String k : List.of("routes", "tel", "loading_date", "loading_period_title")) og.put(k, g.get(k));
                og.put("loading_period_str", g.get("loading_period_title"));
                og.put("startAddressAll", fullAddress(g, "start"));
                og.put("endAddressAll", fullAddress(g, "end"));
                o.put("goods", og);
            }
            Map<String, Object> d = first("users", u -> same(u.get("uid"), o.get("uidFrom")));
            List<Map<String, Object>> at = d == null ? List.of() : where("locations", x -> same(x.get("uid"), d.get("uid")) && x.get("lat") != null);
            // the driver's last reported fix, which the route screen measures the way to the loading point from
            if (d != null) o.put("driver", Map.of("uid", d.get("uid"), "name", d.get("cname"), "phone", d.get("phone"),
                    "latitude", at.isEmpty() ? 0 : dv(at.get(at.size() - 1).get("lat")), "longitude", at.isEmpty() ? 0 : dv(at.get(at.size() - 1).get("lng"))));
        }

        static Map<String, Object> of(Req q, String id) {
            return first("orders", o -> same(o.get("id"), id) && (lv(o.get("uidFrom")) == q.uid() || lv(o.get("uidTo")) == q.uid()));
        }

        static Object get(Req q, String id) {
            Map<String, Object> o = of(q, id);
            return o == null ? fail(-1, "订单不存在") : ok(o);
        }

        /** Moves an order forward along the transport states (a taken order may start anywhere on them). */
        static Object move(Req q, String id, int to) {
            Map<String, Object> o = of(q, id);
            if (o == null) return fail(-1, "订单不存在");
            int from = (int) lv(o.get("status"));
            if (from == to) return ok(NAMES.get(to));
            if (!TRANSPORT.contains(to) || !(TAKEN.contains(from) || TRANSPORT.indexOf(from) >= 0 && TRANSPORT.indexOf(from) < TRANSPORT.indexOf(to)))
                return fail(-1, "订单当前为" + NAMES.get(from) + "，不能" + NAMES.getOrDefault(to, "变更为" + to));
            setState(o, to);
            Messages.send(lv(o.get("uidTo")), "order", "订单" + o.get("id") + NAMES.get(to), o.get("id"));
            return ok(NAMES.get(to));
        }

        /** The cancel steps: a new order is cancelled at once; later the driver asks, and may revoke; the owner's request the driver agrees or refuses. */
        static Object cancel(Req q, String id, int to) {
            Map<String, Object> o = of(q, id);
            if (o == null) return fail(-1, "订单不存在");
            int from = (int) lv(o.get("status"));
            boolean allowed = to == CANCELLED ? from == NEW
                    : to == DRIVER_ASKS_CANCEL ? TAKEN.contains(from) || from == GO_LOAD
                    : to == DRIVER_REVOKES_CANCEL ? from == DRIVER_ASKS_CANCEL
                    : from == OWNER_ASKS_CANCEL;
            if (!allowed) return fail(-1, "订单当前为" + NAMES.get(from) + "，不能" + NAMES.get(to));
            if (to == DRIVER_ASKS_CANCEL) {
                o.put("prevStatus", from);
                o.put("cancelApplyDto", Map.of("applyTime", now(), "remarksFrom", String.valueOf(q.s("remarks")), "state", 0, "uidFrom", q.uid(), "uidTo", o.get("uidTo")));
                setState(o, to);
            } else if (to == DRIVER_REVOKES_CANCEL || to == DRIVER_REFUSES_CANCEL) {
                o.remove("cancelApplyDto");
                setState(o, (int) lv(o.getOrDefault("prevStatus", (long) CONFIRMED)));
            } else {
                setState(o, to);
                if (lv(o.get("infoPaid")) == 1) {
                    Wallet.change(lv(o.get("uidFrom")), lv(o.get("infoMoney")), 3, "信息费退回");
                    o.put("infoPaid", 0);
                }
            }
            Messages.send(lv(o.get("uidTo")), "order", "订单" + o.get("id") + NAMES.get(to), o.get("id"));
            return ok(null); // the app reads the cancel answers as carrying no data
        }

        static Object mine(Req q) {
            List<Long> states = new ArrayList<>();
            if (q.p.get("status") instanceof List) for (Object s : (List<?>) q.p.get("status")) states.add(lv(s));
            List<Map<String, Object>> l = where("orders", o -> lv(o.get("uidFrom")) == q.uid() && (states.isEmpty() || states.contains(-1L) || states.contains(lv(o.get("status")))));
            Collections.reverse(l);
            // an owner's pending assignment shows among the new orders as a row without an order id
            if (states.contains(0L)) for (Map<String, Object> a : where("assigns", x -> lv(x.get("uid")) == q.uid() && lv(x.get("state")) == 0)) {
                Map<String, Object> g = first("goods", x -> same(x.get("goods_id"), a.get("goodsId")));
                if (g != null) l.add(0, Map.of("id", 0, "assignId", a.get("id"), "goodsId", a.get("goodsId"), "p_goodsId", g.get("p_goods_id"), "state", 0, "status", 0,
                        "stateChangeDate", a.get("createTime"), "goods", Map.of("start_address", g.get("startAddress"), "end_address", g.get("endAddress"), "contact", g.get("contact"),
                                "loading_date", g.get("loading_date"), "loading_period_str", g.get("loading_period_title"), "money", g.get("money"))));
            }
            return ok(page(q, l));
        }

        /** The driver asks the owner for the freight of orders whose receipt the owner has confirmed (goodsOrderIds), to be paid to one of the driver's cards (driverDto). */
        static Object applyFreight(Req q) {
            Map<?, ?> dto = q.p.get("driverDto") instanceof Map ? (Map<?, ?>) q.p.get("driverDto") : Map.of();
            Map<String, Object> card = first("bankCards", c -> same(c.get("id"), dto.get("cardId")) && lv(c.get("uid")) == q.uid());
            if (card == null) return fail(-1, "银行卡不存在");
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Object id : q.p.get("goodsOrderIds") instanceof List ? (List<?>) q.p.get("goodsOrderIds") : List.of()) {
                Map<String, Object> o = of(q, String.valueOf(id));
                if (o == null) return fail(-1, "订单不存在");
                int s = (int) lv(o.get("status"));
                if (s != 15) return fail(-1, "订单当前为" + NAMES.get(s) + "，不能申请运费");
                if (lv(o.get("freightApplied")) == 1) return fail(-1, "订单" + o.get("id") + "已申请运费，等待货主支付");
                orders.add(o);
            }
            if (orders.isEmpty()) return fail(-1, "订单不存在");
            String no = String.valueOf(card.get("cardNum"));
            for (Map<String, Object> o : orders) {
                o.put("freightApplied", 1);
                o.put("freightCardId", card.get("id"));
                o.put("receiveChannel", lv(dto.get("receiveChannel")));
                Messages.send(lv(o.get("uidTo")), "order", "司机申请支付订单" + o.get("id") + "的运费");
            }
            return reply(1, "运费申请已提交，货主确认后付至尾号" + no.substring(Math.max(0, no.length() - 4)) + "的银行卡", null);
        }

        /** Marks a flag on the caller's order. */
        static Object field(Req q, String id, String name, Object v) {
            Map<String, Object> o = of(q, id);
            if (o == null) return fail(-1, "订单不存在");
            o.put(name, v);
            setState(o, (int) lv(o.get("status")));
            return ok(o);
        }

        /** Province, city, county and address of the goods' first place on a leg, as one line. */
        static String fullAddress(Map<String, Object> g, String leg) {
            Object l = ((Map<?, ?>) g.getOrDefault("routes", Map.of())).get(leg);
            if (!(l instanceof List) || ((List<?>) l).isEmpty()) return "";
            Map<?, ?> p = (Map<?, ?>) ((List<?>) l).get(0);
            String prov = String.valueOf(p.get("provinceName")), city = String.valueOf(p.get("cityName")), county = String.valueOf(p.get("countyName"));
            String rest = String.valueOf(p.get("address"));
            for (String x : new String[]{prov, city, county}) if (rest.startsWith(x)) rest = rest.substring(x.length());
            return prov + (city.equals(prov) ? "" : city) + county + rest;
        }

        static final Map<String, Object[]> CONTRACTS = Map.of("goods_contract_file", new Object[]{48, "运输合同"},
                "guarantee_contract_file_view", new Object[]{51, "担保合同"}, "and_contract_file_view", new Object[]{54, "保合合同"});

        /** FileUrlVo of one of the signed order's contracts: a PDF made from the order, kept under upload/contract/. */
        static Map<String, Object> contractFile(Map<String, Object> o, String code) {
            Object[] kind = CONTRACTS.get(code);
            String path = "upload/contract/" + o.get("id") + "-" + kind[0] + ".pdf";
            Map<?, ?> g = (Map<?, ?>) o.getOrDefault("goods", Map.of());
            files.computeIfAbsent(path, k -> pdf(kind[1] + " No.8800X-" + o.get("id"), "承运司机 uid " + o.get("uidFrom") + "，货主 uid " + o.get("uidTo"),
                    "线路 " + g.get("start_address") + " → " + g.get("end_address") + "，货物 " + g.get("goods_name"),
                    "运费 " + String.format("%.2f", lv(o.get("freightMoney")) / 100.0) + " 元，签署时间 " + o.get("signTime")));
            return Map.of("bizCode", kind[0], "bizName", kind[1], "fileId", lv(o.get("contractId")), "url", path);
        }

        /** A one-page PDF with the lines given (CJK text in the viewer's built-in STSong-Light). */
        static byte[] pdf(String... lines) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 20 TL");
            for (String l : lines) {
                text.append(" <");
                for (char c : l.toCharArray()) text.append(String.format("%04X", (int) c));
                text.append("> Tj T*");
            }
            text.append(" ET");
            String[] obj = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                    "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                    "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                    "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> >>"};
            StringBuilder b = new StringBuilder("%PDF-1.4\n");
            List<Integer> at = new ArrayList<>();
            for (int i = 0; i < obj.length; i++) {
                at.add(b.length());
                b.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
            }
            int xref = b.length();
            b.append("xref\n0 ").append(obj.length + 1).append("\n0000000000 65535 f \n");
            for (int x : at) b.append(String.format("%010d 00000 n \n", x));
            b.append("trailer\n<< /Size ").append(obj.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return b.toString().getBytes(StandardCharsets.ISO_8859_1);
        }

        /** Signs the caller's order with the signature file sent: the order gets its contract and answers the contract's FileUrlVo. */
        static Object sign(Req q) {
            Map<String, Object> o = of(q, q.key("goodsOrderId", "orderId"));
            if (o == null) return fail(-1, "订单不存在");
            if (lv(o.get("signed")) == 1) return fail(-1, "合同已签署");
            o.put("signed", 1);
            o.put("contractId", o.get("id"));
            o.put("signFile", q.p.get("signFile"));
            o.put("signTime", now());
            setState(o, (int) lv(o.get("status")));
            Map<String, Object> file = contractFile(o, "goods_contract_file");
            // after signing, the app opens its own fixed path pdf/xxxxx.pdf (ContractActivity): the contract just signed is served there
            files.put("pdf/xxxxx.pdf", files.get(file.get("url")));
            return reply(1, "合同签署成功", file);
        }

        /** The guarantee or joint contract of a signed order (by its contractId), made on first view. */
        static Object contract(Req q, String code) {
            Map<String, Object> o = first("orders", x -> same(x.get("contractId"), q.s("contractId")) && (lv(x.get("uidFrom")) == q.uid() || lv(x.get("uidTo")) == q.uid()));
            if (o == null || lv(o.get("signed")) != 1) return fail(-1, "合同不存在");
            return ok(contractFile(o, code));
        }

        /** A complaint (放空投诉) on the caller's order: the order moves to state 10 and keeps the complaint's id. */
        static Object complain(Req q) {
            Map<String, Object> o = of(q, q.key("goodsOrderId", "orderId"));
            if (o == null) return fail(-1, "订单不存在");
            if (lv(o.get("complaintId")) != 0) return fail(-1, "该订单已投诉");
            Map<String, Object> c = q.fields();
            c.put("uid", q.uid());
            c.put("orderId", o.get("id"));
            c.put("state", 10);
            insert("complaints", c);
            o.put("complaintId", c.get("id"));
            o.put("complaintPrevStatus", o.get("status"));
            setState(o, 10);
            return ok(String.valueOf(c.get("id")));
        }

        /** Withdraws the complaint on the order named by orderId: the order goes back to the state it had. */
        static Object revokeComplaint(Req q) {
            Map<String, Object> o = of(q, q.key("orderId", "goodsOrderId"));
            if (o == null || lv(o.get("complaintId")) == 0) return fail(-1, "该订单没有投诉");
            Map<String, Object> c = first("complaints", x -> same(x.get("id"), o.get("complaintId")));
            if (c != null) c.put("state", 36);
            o.put("complaintId", 0);
            setState(o, 36);
            setState(o, (int) lv(o.get("complaintPrevStatus")));
            return ok("撤销成功");
        }

        /** Answers an owner's assignment of a goods source to the driver: agreeing creates an order in "assigned" state. */
        static Object assign(Req q, int answer) {
            Map<String, Object> a = first("assigns", x -> same(x.get("id"), q.s("assignId")) && lv(x.get("uid")) == q.uid());
            if (a == null) return fail(-1, "指派不存在");
            if (lv(a.get("state")) != 0) return fail(-1, "指派已处理");
            a.put("state", answer);
            if (answer < 0) return ok("已拒绝");
            Req take = new Req();
            take.user = q.user;
            take.p.put("goodsId", a.get("goodsId"));
            Object r = apply(take);
            if (!(r instanceof Map) || lv(((Map<?, ?>) r).get("result")) != 1) return r;
            Map<String, Object> o = (Map<String, Object>) ((Map<?, ?>) r).get("data");
            setState(o, ASSIGNED);
            return ok(lv(o.get("id")));
        }
    }

    static final class Wallet {
        static Map<String, Object> money(long uid) {
            Map<String, Object> w = first("wallets", m -> lv(m.get("uid")) == uid);
            if (w == null) {
                w = new LinkedHashMap<>(Map.of("uid", uid, "availableMoney", 0L, "frozenMoney", 0L, "commissionMoney", 0L));
                t("wallets").add(w);
            }
            long a = lv(w.get("availableMoney")), f = lv(w.get("frozenMoney")), c = lv(w.get("commissionMoney"));
            w.put("sumMoney", a + f);
            w.put("sumMoneyStr", String.format("%.2f", (a + f) / 100.0));
            w.put("availableMoneyStr", String.format("%.2f", a / 100.0));
            w.put("frozenMoneyStr", String.format("%.2f", f / 100.0));
            w.put("commissionMoneyStr", String.format("%.2f", c / 100.0));
            w.put("commissionMoneyDisplay", c > 0);
            return w;
        }

        /** Adds cents (negative to take) to the available balance and records the change; false when the balance is short. */
        static boolean change(long uid, long cents, int type, String name) {
            Map<String, Object> w = money(uid);
            long a = lv(w.get("availableMoney"));
            if (a + cents < 0) return false;
            w.put("availableMoney", a + cents);
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("uid", uid);
            rec.put("availableMoney", cents);
            // MoneyRecordAdapter colours a change by its sign: "+" in, "-" out.
            rec.put("availableMoneyStr", String.format("%+.2f", cents / 100.0));
            rec.put("type", type);
            rec.put("typeName", name);
            rec.put("changeName", name);
            rec.put("changeDate", now());
            insert("moneyRecords", rec);
            money(uid);
            return true;
        }

        /** The pay signature the app makes: MD5 of payNoncestr, payPassword=MD5(pw) upper-case, payTimestamp and the page's own tail. */
        static boolean payPasswordOk(Req q, String tail) {
            Object stored = money(q.uid()).get("payPassword");
            if (stored == null || q.s("paySign") == null) return false;
            String s = "payNoncestr=" + q.s("payNoncestr") + "&payPassword=" + stored + "&payTimestamp=" + q.s("payTimestamp") + tail;
            return md5(s).toUpperCase().equals(q.s("paySign"));
        }

        static Object limits(Req q) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userMoney", view(q.uid()));
            d.put("moneyLimit", where("settings", s -> "withdrawChannel".equals(s.get("key"))).stream().map(s -> s.get("value")).toArray());
            return ok(d);
        }

        static Map<String, Object> view(long uid) {
            Map<String, Object> v = new LinkedHashMap<>(money(uid));
            v.remove("payPassword");
            return v;
        }

        /** Withdrawal: checks the pay-password signature, then lowers the balance by the cents asked. */
        static Object withdraw(Req q) {
            long cents = q.l("money", 0);
            if (cents <= 0) return fail(-1, "请输入金额");
            if (!payPasswordOk(q, "&money=" + q.s("money") + "&key=" + SIGN_KEY)) return fail(-2, "支付密码错误");
            for (Map<String, Object> c : where("settings", x -> "withdrawChannel".equals(x.get("key")))) {
                Map<?, ?> ch = (Map<?, ?>) c.get("value");
                if ((q.s("channel") == null || same(ch.get("flag"), q.s("channel"))) && (cents < lv(ch.get("min")) || cents > lv(ch.get("max"))))
                    return fail(-100, String.valueOf(ch.get("warn")));
            }
            if (!change(q.uid(), -cents, 2, "提现")) return fail(-100, "余额不足");
            return ok(view(q.uid()));
        }

        /** A commission withdrawal application: the cents move from the commission to the frozen balance until it is handled. */
        static Object applyMoney(Req q) {
            long cents = q.l("money", 0);
            if (cents <= 0) return fail(-1, "请输入金额");
            Map<String, Object> w = money(q.uid());
            if (lv(w.get("commissionMoney")) < cents) return fail(-100, "佣金不足");
            w.put("commissionMoney", lv(w.get("commissionMoney")) - cents);
            w.put("frozenMoney", lv(w.get("frozenMoney")) + cents);
            Map<String, Object> a = q.fields();
            a.put("uid", q.uid());
            a.put("state", 0);
            insert("moneyApplies", a);
            money(q.uid());
            return ok(view(q.uid()));
        }

        /** The first amount (cents) found in a body, searching nested objects. */
        static long amount(Object o) {
            if (!(o instanceof Map)) return 0;
            for (String k : new String[]{"depositAmount", "money", "amount", "payMoney", "infoMoney", "totalAmount"})
                if (((Map<?, ?>) o).get(k) instanceof Number) return lv(((Map<?, ?>) o).get(k));
            for (Object v : ((Map<?, ?>) o).values()) if (amount(v) > 0) return amount(v);
            return 0;
        }

        /** The union order payment (PayData): WeChat (1), Alipay (2) and digital RMB (6) give an unpaid order to hand to the provider; other channels pay from the balance. */
        static Object union(Req q) {
            Map<?, ?> app = q.p.get("appDto") instanceof Map ? (Map<?, ?>) q.p.get("appDto") : Map.of();
            long channel = lv(app.get("payChannel")), type = q.l("orderType", lv(app.get("orderType")));
            long cents = amount(q.p);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("payChannel", channel);
            if (channel == 1 || channel == 2 || channel == 6) {
                String no = (String) ((Map<?, ?>) ((Map<?, ?>) thirdParty(q)).get("data")).get("orderNo");
                if (channel == 1) d.put("weiXinPayApplyVo", wxPayReq(no));
                else if (channel == 2) d.put("alipayPayApplyVo", Map.of("orderId", no, "pay", ""));
                else d.put("cbdcPayApplyVo", Map.of("orderNo", no, "amount", cents, "tranType", "pay", "openUrl", ""));
                return reply(1, "订单已创建，等待支付", d);
            }
            if (cents <= 0) return fail(-1, "金额错误");
            if (q.s("paySign") != null && !payPasswordOk(q, "&money=" + q.s("money"))) return fail(-2, "支付密码错误");
            if (!change(q.uid(), -cents, 10, "余额支付")) return fail(-100, "余额不足");
            if (type == 26) {
                Map<?, ?> dep = q.p.get("recruitmentDepositDto") instanceof Map ? (Map<?, ?>) q.p.get("recruitmentDepositDto") : Map.of();
                Map<String, Object> j = first("jobs", x -> same(x.get("id"), dep.get("jobId")));
                if (j != null) {
                    j.put("cashPledgeStatus", 1);
                    j.put("cashPledge", cents / 100.0);
                    j.put("pledgeUid", q.uid());
                }
            }
            if (type == 18) {
                Map<?, ?> dep = q.p.get("driverPublishGoodsDepositDto") instanceof Map ? (Map<?, ?>) q.p.get("driverPublishGoodsDepositDto") : Map.of();
                insert("bossPledges", new LinkedHashMap<>(Map.of("uid", q.uid(), "money", cents, "bossPhone", String.valueOf(dep.get("bossPhone")))));
            }
            d.put("balancePayVo", Map.of("code", 1));
            return reply(1, "支付成功", d);
        }

        /** The drivers the caller brought in (their inviter is the caller's phone). */
        static List<Map<String, Object>> invited(Req q) {
            return where("users", u -> u != q.user && same(u.get("invtier"), q.user.get("phone")));
        }

        /** AllotRechargeBean: the recharges (type 1) of the drivers the caller brought in. */
        static Object invitedRecharges(Req q) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> u : invited(q))
                for (Map<String, Object> m : where("moneyRecords", m -> same(m.get("uid"), u.get("uid")) && lv(m.get("type")) == 1))
                    l.add(new LinkedHashMap<>(Map.of("id", m.get("id"), "cname", String.valueOf(u.get("cname")), "ctime", String.valueOf(m.get("changeDate")), "moneyStr", String.valueOf(m.get("availableMoneyStr")))));
            return ok(l);
        }

        /** ProcomMissBean: each driver the caller brought in, with their contact counts and recharge total (cents). */
        static Object invitedUsers(Req q) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> u : invited(q)) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("cname", u.get("cname"));
                b.put("tel", u.get("phone"));
                b.put("personImage", u.get("personImage"));
                b.put("userType", u.get("userType"));
                b.put("authStr", lv(u.get("auth")) == 1 ? "已认证" : "未认证");
                b.put("createTime", u.get("createTime"));
                b.put("callCount", where("callRecords", c -> same(c.get("uid"), u.get("uid"))).size());
                b.put("smsCount", where("smsRecords", c -> same(c.get("uid"), u.get("uid"))).size());
                long sum = 0;
                for (Map<String, Object> m : where("moneyRecords", m -> same(m.get("uid"), u.get("uid")) && lv(m.get("type")) == 1)) sum += lv(m.get("availableMoney"));
                b.put("sumOfRechange", sum);
                l.add(b);
            }
            return ok(l);
        }

        /** Membership meal paid from the balance. */
        static Object payMeal(Req q) {
            Map<String, Object> meal = first("setMeals", m -> same(m.get("id"), q.key("setMealId", "id")));
            // A set meal is kept as DriverReChange reads it (ReChangeData): money in yuan, months, detail.
            long cents = meal != null ? Math.round(dv(meal.get("money")) * 100) : q.l("money", 0);
            if (cents <= 0) return fail(-1, "金额错误");
            if (meal == null) return fail(-1, "套餐不存在");
            if (!payPasswordOk(q, "&setMealId=" + q.key("setMealId", "id") + (q.l("businessType", 0) != 0 ? "&money=" + q.s("money") : ""))) return fail(-2, "支付密码错误");
            if (!change(q.uid(), -cents, 4, "购买" + meal.get("detail"))) return fail(-100, "余额不足");
            long from = System.currentTimeMillis();
            try {
                if (q.user.get("memberExpire") != null) from = Math.max(from, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(q.user.get("memberExpire").toString()).getTime());
            } catch (java.text.ParseException ignored) {
            }
            q.user.put("memberExpire", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(from + lv(meal.get("months")) * 30 * 86400000L)));
            // The purchase as ReChangeRecord lists it; a membership bought by the month is not refunded on request.
            Map<String, Object> rec = insert("memberRecords", new LinkedHashMap<>(Map.of("uid", q.uid(), "optTime", now(), "months", lv(meal.get("months")),
                    "money", cents / 100.0, "set_meal_type", lv(meal.get("id")), "set_meal_type_name", String.valueOf(meal.get("detail")), "canRefund", 0, "pay_status", 1)));
            rec.put("out_trade_no", "M" + System.currentTimeMillis() + rec.get("id"));
            rec.put("memberChangeId", String.valueOf(rec.get("id")));
            return ok("支付成功");
        }

        /** Information fee of a goods order paid from the balance. */
        static Object payInfoFee(Req q) {
            long cents = q.l("infoMoney", 0) + q.l("safeMoney", 0) + q.l("donateMoney", 0);
            if (!payPasswordOk(q, "&infoMoney=" + q.l("infoMoney", 0) + (q.l("donateMoney", 0) > 0 ? "&donateMoney=" + q.l("donateMoney", 0) : "")))
                return fail(-2, "支付密码错误");
            Map<String, Object> o = Orders.of(q, q.key("goodsOrderId"));
            if (!change(q.uid(), -cents, 5, "信息费")) return fail(-100, "余额不足");
            if (o != null) {
                o.put("infoPaid", 1);
                Orders.setState(o, lv(o.get("status")) == Orders.NEW ? Orders.PAID : (int) lv(o.get("status")));
            }
            return ok("支付成功");
        }

        static Object checkInfoFee(Req q) {
            Map<String, Object> g = Goods.find(q);
            if (g == null) return fail(-12, "货源已失效");
            if (lv(q.user.get("auth")) != 1) return fail(-41, "请先完成认证");
            return ok(String.valueOf(g.getOrDefault("infoMoneyEstimate", 0L)));
        }

        static Object rewardByAd(Req q) {
            if (q.l("money", 0) <= 0) return fail(-1, "奖励金额有误");
            change(q.uid(), q.l("money", 0), 6, "看广告奖励");
            return ok(view(q.uid()));
        }

        /** Sets the pay password (the app sends it as MD5 upper-case in payPassWord). */
        static Object createPayPassword(Req q) {
            String pw = q.key("payPassWord", "payPassword");
            if (pw == null || pw.isEmpty()) return fail(-1, "请输入支付密码");
            money(q.uid()).put("payPassword", pw.length() == 32 ? pw.toUpperCase() : md5(pw).toUpperCase());
            return ok(Map.of("state", 1));
        }

        static Object checkPayPassword(Req q) {
            String pw = q.key("payPassWord", "payPassword");
            Object stored = money(q.uid()).get("payPassword");
            boolean good = pw != null && stored != null && (pw.length() == 32 ? pw.toUpperCase() : md5(pw).toUpperCase()).equals(stored);
            return good ? ok(Map.of("state", 1)) : fail(-2, "支付密码错误");
        }

        /** XUtil.signMD5Map: MD5 of the sorted non-empty k=v pairs joined by &, upper-case. */
        static String mapSign(TreeMap<String, Object> m) {
            StringBuilder b = new StringBuilder();
            m.forEach((k, v) -> {
                if (v != null && !v.toString().isEmpty()) b.append(b.length() == 0 ? "" : "&").append(k).append('=').append(v);
            });
            return md5(b.toString()).toUpperCase();
        }

        /** Binds a card; the sign covers bankName, cardNum, name, phone and the stored pay password. */
        static Object addCard(Req q) {
            Map<String, Object> f = q.fields();
            String no = q.s("cardNum");
            if (no == null || no.isEmpty()) return fail(-1, "请输入卡号");
            TreeMap<String, Object> signed = new TreeMap<>();
            for (String k : new String[]{"bankName", "cardNum", "name", "phone"}) signed.put(k, q.s(k));
            signed.put("payPassword", money(q.uid()).get("payPassword"));
            if (!mapSign(signed).equals(q.s("sign"))) return fail(-2, "支付密码错误");
            if (first("bankCards", c -> same(c.get("cardNum"), no)) != null) return fail(-1, "该银行卡已绑定");
            f.put("cardNum", no);
            f.put("uid", q.uid());
            insert("bankCards", f);
            return ok("绑定成功");
        }

        /** Unbinds a card; the sign, when sent, covers the stored pay password and bankCardId (unsigned, the app checked the pay password first). */
        static Object deleteCard(Req q) {
            TreeMap<String, Object> signed = new TreeMap<>();
            signed.put("bankCardId", q.s("bankCardId"));
            signed.put("payPassword", money(q.uid()).get("payPassword"));
            if (q.s("sign") != null && !mapSign(signed).equals(q.s("sign"))) return fail(-2, "支付密码错误");
            return t("bankCards").removeIf(c -> same(c.get("id"), q.s("bankCardId")) && lv(c.get("uid")) == q.uid()) ? ok(Map.of("state", 1)) : fail(-1, "银行卡不存在");
        }

        /** A third-party (WeChat / Alipay / bank) payment: the order is recorded unpaid; no money moves. */
        static Object thirdParty(Req q) {
            Map<String, Object> row = q.fields();
            row.put("uid", q.uid());
            row.put("channel", q.name);
            row.put("paid", 0);
            Map<String, Object> o = insert("payOrders", row);
            String no = "P" + o.get("id");
            o.put("orderNo", no);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", no);
            d.put("orderNo", no);
            d.put("pay", "");
            d.put("amount", q.l("money", q.l("amount", 0)));
            d.put("payType", 0);
            if (q.name.toLowerCase().contains("wx") || q.name.startsWith("weixin")) d.putAll(wxPayReq(no));
            return reply(1, "订单已创建，等待支付", d);
        }

        /** A WeChat order as the app hands it to WeChat (PayReq): the merchant's app and account, the order as prepay id and nonce, signed with the key. */
        static Map<String, Object> wxPayReq(String no) {
            Map<?, ?> merchant = (Map<?, ?>) first("settings", s -> "wxPay".equals(s.get("key"))).get("value");
            Map<String, Object> d = new TreeMap<>(Map.of("appid", merchant.get("appid"), "partnerid", merchant.get("partnerid"), "prepayid", no,
                    "package", "Sign=WXPay", "noncestr", no, "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
            StringBuilder sign = new StringBuilder();
            d.forEach((k, v) -> sign.append(k).append('=').append(v).append('&'));
            d.put("sign", md5(sign + "key=" + SIGN_KEY).toUpperCase());
            d.put("out_trade_no", no);
            return d;
        }

        /** The state of a third-party payment: unpaid unless the provider confirmed it. */
        static Object payState(Req q) {
            String id = q.key("orderId", "orderNo", "out_trade_no");
            Map<String, Object> o = first("payOrders", p -> same(p.get("orderNo"), id) || same(p.get("id"), id));
            if (o == null) return fail(-1, "订单不存在");
            return lv(o.get("paid")) == 1 ? ok("已支付") : reply(0, "未支付", o.get("orderNo"));
        }

        /** OrderValid for a goods order / insurance: amount to pay, fee items and the pay channels. */
        static Object orderValid(Req q) {
            Map<String, Object> o = Orders.of(q, q.key("goodsOrderId", "orderId", "id"));
            Map<String, Object> d = new LinkedHashMap<>();
            // a shipping deposit (orderType 18) is the amount the settings name; a top-up carries its money in its dto
            Map<String, Object> deposit = "18".equals(q.s("orderType")) ? first("settings", s -> "goodsDeposit".equals(s.get("key"))) : null;
            long money = o != null ? lv(o.get("infoMoney")) : deposit != null ? lv(deposit.get("value")) : q.l("money", amount(q.p));
            d.put("orderMoney", money);
            d.put("feeItems", List.of(Map.of("name", "信息费", "description", "信息费", "money", money, "type", 1)));
            // a balance top-up (orderType 7) cannot be paid from the balance
            d.put("payChannels", where("settings", s -> "payChannel".equals(s.get("key"))).stream().map(s -> s.get("value"))
                    .filter(c -> !("7".equals(q.s("orderType")) && "3".equals(((Map<?, ?>) c).get("channel")))).toArray());
            d.put("status", o == null ? 0 : lv(o.get("infoPaid")));
            // a goods source's info fee (orderType 3) first asks the driver to sign the agreement of the channel its freight is settled through
            if ("3".equals(q.s("orderType"))) d.put("settlementSign", Map.of("status", signed(q.uid(), SETTLEMENT_CHANNEL) == null ? 0 : 1,
                    "settlementChannel", SETTLEMENT_CHANNEL, "signContent", base + "/privacy/settlementSign.html?channel=" + SETTLEMENT_CHANNEL));
            return ok(d);
        }

        /** Freight is settled to the driver's bank card (channel 3). */
        static final long SETTLEMENT_CHANNEL = 3;

        /** The driver's signature of a channel's settlement agreement, if any. */
        static Map<String, Object> signed(long uid, long channel) {
            return first("settlementSigns", s -> lv(s.get("uid")) == uid && lv(s.get("settlementChannel")) == channel);
        }

        /** The channels an order type's freight can be received through (settlementCheck), each bound (1) when the driver has one on file. */
        static Object receiveChannels(Req q) {
            List<Map<String, Object>> channels = List.of(
                    Map.of("channel", 3, "channelName", "银行卡", "bind", where("bankCards", c -> lv(c.get("uid")) == q.uid()).isEmpty() ? 0 : 1, "fee", 0),
                    Map.of("channel", 2, "channelName", "支付宝", "bind", first("aliBinds", a -> lv(a.get("uid")) == q.uid()) == null ? 0 : 1, "fee", 0),
                    Map.of("channel", 1, "channelName", "微信", "bind", q.user.get("wx_openId") == null ? 0 : 1, "fee", 0));
            return ok(Map.of("orderChannels", List.of(Map.of("orderType", q.l("orderType", 0), "channels", channels))));
        }

        /** InvoiceAmountResultEntity: the invoice fee (rate in settings) on the amount and what the receiver gets. */
        static Object calFee(Req q) {
            double rate = ((Number) first("settings", s -> "invoiceRate".equals(s.get("key"))).get("value")).doubleValue();
            long amount = q.l("amount", 0), fee = Math.round(amount * rate);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", "开票费");
            item.put("description", "开票服务费");
            item.put("money", fee);
            item.put("rate", rate);
            item.put("type", 1);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amount", amount);
            d.put("receive", amount - fee);
            d.put("feeItemList", List.of(item));
            return ok(d);
        }
    }

    /** Goods insurance: a policy drafted from the product and the order, bought from the balance or left unpaid for a provider. */
    static final class Insurance {
        static Object draft(Req q) {
            Map<String, Object> product = first("insuranceProducts", p -> same(p.get("id"), q.orArg("insuranceDetailsId", "cargoInsuranceType")));
            if (product == null) return fail(0, "保险产品不存在");
            Map<String, Object> o = Orders.of(q, q.s("goodsOrderId"));
            Map<String, Object> car = first("cars", c -> lv(c.get("uid")) == q.uid());
            Map<String, Object> person = first("insuredPersons", p -> lv(p.get("uid")) == q.uid());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("insuranceDetails", product);
            d.put("insuranceDetailsId", product.get("id"));
            d.put("insuranceCompany", product.get("insuranceCompany"));
            d.put("product_code", product.get("code"));
            d.put("product_name", product.get("insuranceTypeName"));
            d.put("car_no", car == null ? "" : car.get("carId"));
            d.put("insured_name", person == null ? q.user.get("cname") : person.get("name"));
            d.put("insured_person_id", person == null ? 0 : person.get("id"));
            d.put("linkName", person == null ? q.user.get("cname") : person.getOrDefault("linkName", person.get("name")));
            d.put("transitplace", "");
            d.put("freight_no", o == null ? "" : "8800X-" + o.get("id"));
            if (o != null) {
                Map<?, ?> g = (Map<?, ?>) o.get("goods");
                d.put("goodsOrderId", o.get("id"));
                d.put("departure", g.get("start_address"));
                d.put("destination", g.get("end_address"));
                d.put("goods_name", g.get("goods_name"));
            }
            return ok(d);
        }

        /** Premium in cents: the product's rate per 10,000 of coverage times the coverage, at least its minimum. */
        static long premium(Map<String, Object> product, Req q) {
            double rate = ((Number) product.get("outsideRate")).doubleValue(), min = ((Number) product.get("minAmount")).doubleValue();
            double coverage = Double.parseDouble(q.s("coverage") == null ? "0" : q.s("coverage"));
            return Math.round(Math.max(rate * coverage, min) * 100);
        }

        static Map<String, Object> record(Req q, Map<String, Object> product, long cents, int state, String stateChar) {
            Map<String, Object> r = q.fields();
            r.put("uid", q.uid());
            r.put("insuranceDetailsId", product.get("id"));
            r.put("insuranceTypeId", product.get("insuranceTypeId"));
            r.put("insuranceCompany", product.get("insuranceCompany"));
            r.put("com_code", String.valueOf(product.getOrDefault("com_code", "")));
            r.put("agent_type", lv(product.get("agent_type")));
            r.put("product_name", product.get("insuranceTypeName"));
            r.put("premium", cents / 100.0);
            // The record list and detail show the premium paid as outsideAmount.
            r.put("outsideAmount", cents / 100.0);
            r.put("state", state);
            r.put("stateChar", stateChar);
            r.put("create_time", now());
            insert("insuranceRecords", r);
            r.put("goodsOInsuranceId", r.get("id"));
            return r;
        }

        static Object payByBalance(Req q) {
            Map<String, Object> product = first("insuranceProducts", p -> same(p.get("id"), q.s("insuranceDetailsId")));
            if (product == null) return fail(-1, "保险产品不存在");
            if (!Wallet.payPasswordOk(q, "&money=0&key=" + SIGN_KEY)) return fail(-2, "支付密码错误");
            long cents = premium(product, q);
            if (!Wallet.change(q.uid(), -cents, 11, "货物保险")) return fail(-100, "余额不足");
            Map<String, Object> r = record(q, product, cents, 6, "已生效");
            r.put("policy_no", "POL" + (100000 + lv(r.get("id"))));
            return ok(r.get("id"));
        }

        /** Refund of a policy that failed (state 7): the premium goes back to the balance and the record answers status 2, refundStatus 2 (退款成功). */
        static Object refund(Req q) {
            Map<String, Object> m = first("insuranceRecords", r -> same(r.get("id"), q.orArg("id")) && lv(r.get("uid")) == q.uid());
            if (m == null) return fail(-1, "保单不存在");
            if (lv(m.get("state")) != 7) return fail(-1, "该保单不可退款");
            Wallet.change(q.uid(), Math.round(dv(m.get("outsideAmount")) * 100), 8, "保险退款");
            m.putAll(Map.of("state", 10, "stateChar", "退款成功", "status", 2, "refundStatus", 2));
            return ok(m);
        }

        static Object payByProvider(Req q) {
            Map<String, Object> product = first("insuranceProducts", p -> same(p.get("id"), q.s("insuranceDetailsId")));
            if (product == null) return fail(-1, "保险产品不存在");
            long cents = premium(product, q);
            q.p.put("amount", String.valueOf(cents));
            Map<String, Object> reply = (Map<String, Object>) Wallet.thirdParty(q);
            Map<String, Object> r = record(q, product, cents, 0, "待支付");
            r.put("out_order_no", ((Map<?, ?>) reply.get("data")).get("orderNo"));
            return reply;
        }
    }

    /** Partner apps: the account relation a partner launch checks, and the partner's LNG stations, whose orders are paid in its WeChat mini program (so they stay unpaid here). */
    static final class Partner {
        /** A partner's user signing up by WeChat: the driver with the phone (a new one if none), bound to the WeChat code and related to the partner. */
        static Object register(Req q) {
            Map<String, Object> u = Account.byPhone(q.s("phone"));
            if (u == null) u = Account.create(q);
            u.put("wx_openId", q.s("code"));
            insert("partnerRelations", new LinkedHashMap<>(Map.of("partnerId", q.l("partnerId", 0), "phone", q.s("phone"), "uid", u.get("uid"))));
            return Account.session(u);
        }

        static Object relate(Req q) {
            Map<String, Object> rel = first("partnerRelations", r -> same(r.get("partnerId"), q.s("partnerId")) && same(r.get("phone"), q.s("phone")));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("relateStatus", rel == null ? 0 : 1);
            if (rel != null) {
                Map<String, Object> u = first("users", x -> same(x.get("uid"), rel.get("uid")));
                Map<String, Object> s = Account.session(u);
                d.put("appUser", s.get("data"));
            }
            return ok(d);
        }

        static Map<String, Object> station(Req q) {
            return first("lngStations", x -> same(x.get("id"), q.s("stationId")));
        }

        /** HeLiMoneyCalculateVo: cents for the kilograms at the station's price, without and with invoice. */
        static Object calculate(Req q) {
            Map<String, Object> st = station(q);
            if (st == null) return fail(-1, "加气站不存在");
            double kg = dv(q.s("weight"));
            if (kg <= 0) return fail(-1, "请输入加气量");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("specialMoney", Math.round(kg * lv(st.get("price"))));
            d.put("invoiceMoney", Math.round(kg * lv(st.get("invoicePrice"))));
            return ok(d);
        }

        /** HeLiOrderDownVo: an unpaid order with the mini program that takes the payment. */
        static Object preOrder(Req q) {
            Map<String, Object> st = station(q);
            Object calc = calculate(q);
            if (st == null || lv(((Map<?, ?>) calc).get("result")) != 1) return calc;
            Map<?, ?> money = (Map<?, ?>) ((Map<?, ?>) calc).get("data");
            Map<String, Object> o = q.fields();
            o.put("uid", q.uid());
            o.put("money", money.get(q.l("needInvoice", 0) > 0 ? "invoiceMoney" : "specialMoney"));
            o.put("orderStatus", "0");
            insert("lngOrders", o);
            long no = 9000000000L + lv(o.get("id"));
            o.put("orderNo", String.valueOf(no));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("hmcOrderNo", no);
            d.put("odOrderId", String.valueOf(no));
            d.put("appId", String.valueOf(st.get("miniProgramAppId")));
            d.put("miniProgramOrgId", String.valueOf(st.get("miniProgramOrgId")));
            d.put("miniProgramPath", st.get("miniProgramPath") + "?orderNo=" + no);
            d.put("appletArguments", "orderNo=" + no + "&money=" + o.get("money"));
            d.put("orderExpireDatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 1800000)));
            d.put("payMode", 1);
            return ok(d);
        }

        static Object status(Req q) {
            Map<String, Object> o = first("lngOrders", x -> same(x.get("orderNo"), q.s("orderNo")) && lv(x.get("uid")) == q.uid());
            if (o == null) return fail(-1, "订单不存在");
            return ok(Map.of("orderNo", String.valueOf(o.get("orderNo")), "orderStatus", String.valueOf(o.get("orderStatus")), "payTime", "", "msg", "未支付"));
        }
    }

    static final class Fleet {
        static Object leader(long motorcadeId) {
            Map<String, Object> m = first("motorcades", c -> lv(c.get("id")) == motorcadeId);
            return m == null ? 0L : m.get("owneUid");
        }

        static Map<String, Object> member(Map<String, Object> u, long motorcadeId) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", u.get("uid"));
            m.put("uid", u.get("uid"));
            m.put("name", u.get("cname"));
            m.put("nickname", u.getOrDefault("nickname", u.get("cname")));
            m.put("tel", u.get("phone"));
            m.put("personImage", u.get("personImage"));
            m.put("motorcadeId", motorcadeId);
            m.put("leader", lv(leader(motorcadeId)) == lv(u.get("uid")) ? 1 : 0);
            return m;
        }

        static Object list(Req q) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> mu : where("motorcadeUsers", x -> lv(x.get("uid")) == q.uid())) {
                Map<String, Object> c = first("motorcades", m -> same(m.get("id"), mu.get("motorcadeId")));
                if (c != null) l.add(c);
            }
            return ok(l);
        }

        static Object info(Req q) {
            Map<String, Object> c = first("motorcades", m -> same(m.get("id"), q.s("motorcadeId")));
            if (c == null) return fail(-1, "车队不存在");
            Map<String, Object> d = new LinkedHashMap<>(c);
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> mu : where("motorcadeUsers", x -> same(x.get("motorcadeId"), c.get("id")))) {
                Map<String, Object> u = first("users", x -> same(x.get("uid"), mu.get("uid")));
                if (u != null) users.add(member(u, lv(c.get("id"))));
            }
            d.put("users", users);
            return ok(d);
        }

        static Object save(Req q) {
            if (q.s("name") == null || q.s("name").isEmpty()) return fail(-1, "请输入车队名称");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", q.s("name"));
            c.put("motorcade_name", q.s("name"));
            c.put("intro", q.s("desc"));
            c.put("owneUid", q.uid());
            c.put("createBy", q.user.get("cname"));
            c.put("createDate", now());
            insert("motorcades", c);
            c.put("motorcadeId", c.get("id"));
            c.put("motorcade_num", String.valueOf(8000 + lv(c.get("id"))));
            c.put("motorcade_status", "1");
            insert("motorcadeUsers", new LinkedHashMap<>(Map.of("uid", q.uid(), "motorcadeId", c.get("id"))));
            return ok(String.valueOf(c.get("id")));
        }

        static Object apply(Req q, long from, long to) {
            long mid = q.l("motorcadeId", 0);
            Map<String, Object> c = first("motorcades", m -> lv(m.get("id")) == mid);
            if (c == null || to == 0) return fail(-1, "车队不存在");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("uidFrom", from);
            a.put("uidTo", to);
            a.put("motorcadeId", mid);
            a.put("motorcadeName", c.get("name"));
            a.put("remarksFrom", q.s("remarks"));
            a.put("uidFromName", q.user.get("cname"));
            a.put("applyTime", now());
            a.put("kind", q.name.equals("motorcadeApply") ? "apply" : "invite");
            a.put("state", 0);
            insert("motorcadeApplies", a);
            Messages.send(to, "motorcade", "车队" + c.get("name") + (q.name.equals("motorcadeApply") ? "收到入队申请" : "邀请您加入"));
            return ok("已发送");
        }

        /** Accepting an application or invitation puts the driver into the fleet. */
        static Object reply(Req q) {
            Map<String, Object> a = first("motorcadeApplies", x -> same(x.get("id"), q.s("applayId")) && lv(x.get("uidTo")) == q.uid());
            if (a == null) return fail(-1, "申请不存在");
            a.put("state", q.l("status", 1) == 1 ? 1 : -1);
            if (lv(a.get("state")) == 1) {
                long member = "apply".equals(a.get("kind")) ? lv(a.get("uidFrom")) : q.uid();
                insert("motorcadeUsers", new LinkedHashMap<>(Map.of("uid", member, "motorcadeId", a.get("motorcadeId"))));
            }
            return ok("已处理");
        }

        static Object leave(Req q, long uid) {
            long mid = q.l("motorcadeId", 0);
            if (uid != q.uid() && lv(leader(mid)) != q.uid()) return fail(-1, "只有队长可以移除队员");
            if (uid == lv(leader(mid))) return fail(-1, "队长不能退出车队");
            return t("motorcadeUsers").removeIf(x -> lv(x.get("uid")) == uid && lv(x.get("motorcadeId")) == mid) ? ok("已退出") : fail(-1, "不在车队中");
        }

        static Object transfer(Req q) {
            long mid = q.l("motorcadeId", 0), to = q.l("motorcadeUserId", 0);
            Map<String, Object> c = first("motorcades", m -> lv(m.get("id")) == mid && lv(m.get("owneUid")) == q.uid());
            if (c == null) return fail(-1, "只有队长可以转让");
            if (first("motorcadeUsers", x -> lv(x.get("uid")) == to && lv(x.get("motorcadeId")) == mid) == null) return fail(-1, "不在车队中");
            c.put("owneUid", to);
            return ok("已转让");
        }

        static Object dissolve(Req q) {
            long mid = q.l("motorcadeId", 0);
            if (!t("motorcades").removeIf(m -> lv(m.get("id")) == mid && lv(m.get("owneUid")) == q.uid())) return fail(-1, "只有队长可以解散");
            t("motorcadeUsers").removeIf(x -> lv(x.get("motorcadeId")) == mid);
            return ok("已解散");
        }
    }

    static final class Jobs {
        static Object publish(Req q) {
            Map<String, Object> j = q.fields();
            j.put("userId", q.uid());
            j.put("publisherName", q.user.get("cname"));
            j.put("contactPhone", j.getOrDefault("contactPhone", q.user.get("phone")));
            j.put("status", 1);
            j.put("cashPledgeStatus", 0);
            j.put("updateTime", now());
            return ok(insert("jobs", j));
        }

        static Object update(Req q) {
            Map<String, Object> j = first("jobs", x -> same(x.get("id"), q.s("id")) && lv(x.get("userId")) == q.uid());
            if (j == null) return fail(-1, "招聘不存在");
            j.putAll(q.fields());
            j.put("updateTime", now());
            return ok(j);
        }

        static Object status(Req q, String id, int s) {
            Map<String, Object> j = first("jobs", x -> same(x.get("id"), id) && lv(x.get("userId")) == q.uid());
            if (j == null) return fail(-1, "招聘不存在");
            j.put("status", s);
            return ok("操作成功");
        }

        static Object contact(Req q) {
            Map<String, Object> j = first("jobs", x -> same(x.get("id"), q.orArg("jobId")));
            if (j == null) return fail(-1, "招聘不存在");
            return ok(Map.of("contactPhone", String.valueOf(j.get("contactPhone")), "jobId", j.get("id"), "publisherName", String.valueOf(j.get("publisherName"))));
        }

        /** The job's cash pledge (yuan) paid from the balance by its publisher. */
        static Object payPledge(Req q) {
            Map<String, Object> j = first("jobs", x -> same(x.get("id"), q.s("jobId")) && lv(x.get("userId")) == q.uid());
            if (j == null) return fail(-1, "招聘不存在");
            long cents = Math.round(Double.parseDouble(q.s("amount") == null ? "0" : q.s("amount")) * 100);
            if (cents <= 0) return fail(-1, "押金金额错误");
            if (!Wallet.change(q.uid(), -cents, 7, "招聘押金")) return fail(-100, "余额不足");
            j.put("cashPledgeStatus", 1);
            j.put("cashPledge", cents / 100.0);
            j.put("pledgeUid", q.uid());
            return ok("支付成功");
        }

        /** The pledge the caller paid for the job named in the path comes back to the balance, and the post is taken down (status 3). */
        static Object refund(Req q) {
            Map<String, Object> j = first("jobs", x -> same(x.get("id"), q.orArg("jobId")) && lv(x.get("pledgeUid")) == q.uid() && lv(x.get("cashPledgeStatus")) == 1);
            if (j == null) return fail(-1, "没有可退的押金");
            long back = Math.round(((Number) j.get("cashPledge")).doubleValue() * 100);
            j.put("cashPledgeStatus", 2);
            j.put("status", 3);
            Wallet.change(q.uid(), back, 8, "押金退回");
            return ok("退款成功");
        }
    }

    /** The ad layer (see /work/tools/ads-urls.md): /ad/plan answers the stored plan of a slot, Base64 both ways; /ad/log and /ad/material keep what is sent. */
    static final class Ads {
        static Object on(Req q) {
            String what = q.args.isEmpty() ? "" : q.args.get(0);
            if (what.equals("log") || what.equals("material")) {
                insert(what.equals("log") ? "adLogs" : "adMaterials", q.fields());
                return Map.of("code", 0);
            }
            if (!what.equals("plan")) return Map.of("code", 404, "msg", "no such ad path");
            String json = q.body.startsWith("{") ? q.body : new String(Base64.getDecoder().decode(q.body.trim()), StandardCharsets.UTF_8);
            Map<?, ?> req = GSON.fromJson(json, Map.class);
            Object slot = req.get("slotId");
            Map<String, Object> plan = first("adPlans", p -> same(p.get("appId"), req.get("appId"))
                    && (slot == null || String.valueOf(slot).isEmpty() ? same(p.get("adType"), req.get("adType")) : same(p.get("slotId"), slot)));
            Map<String, Object> r = new LinkedHashMap<>();
            if (plan == null) {
                r.put("code", slot == null || String.valueOf(slot).isEmpty() ? 1 : 900011);
                r.put("msg", "no plan for this slot");
            } else {
                Map<String, Object> d = new LinkedHashMap<>((Map<String, Object>) first("settings", x -> "adPlanDefaults".equals(x.get("key"))).get("value"));
                d.put("array", plan.getOrDefault("array", List.of()));
                d.put("groupArray", plan.getOrDefault("groupArray", List.of()));
                r.put("code", 0);
                r.put("msg", "ok");
                r.put("data", d);
            }
            return Base64.getEncoder().encode(GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Messages {
        static final Map<String, Integer> TYPES = Map.of("system", 1, "order", 2, "motorcade", 3, "welcome", 4);
        static final Map<String, String> NAMES = Map.of("system", "系统通知", "order", "订单通知", "motorcade", "车队通知", "welcome", "欢迎消息");
        /** The alert types the app matches (AppConfig.ALERT_TYPE_*), by kind. */
        static final Map<String, String> ALERTS = Map.of("system", "SYS", "order", "ORDER", "motorcade", "MOTORCADE", "welcome", "SYS");

        static Object send(long uid, String type, String content) {
            return send(uid, type, content, "");
        }

        /** A message to a user, in the fields both MessageEntity and NotificationEntity read; extra is what it opens (an order's id). */
        static Object send(long uid, String type, String content, Object extra) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", uid);
            m.put("type", TYPES.getOrDefault(type, 1));
            m.put("msgtype", type);
            m.put("alertType", ALERTS.getOrDefault(type, "SYS"));
            m.put("extra", String.valueOf(extra));
            m.put("bizType", type);
            m.put("title", content);
            m.put("content", content);
            m.put("isread", false);
            m.put("readStatus", 0);
            insert("messages", m);
            m.put("messageId", m.get("id"));
            m.put("date", m.get("createTime"));
            return ok(lv(m.get("id")));
        }

        static List<Object> column(String table, String col) {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> m : t(table)) l.add(m.get(col));
            return l;
        }

        /** IndexMessage: the caller's unread messages counted by kind (newest content), with the alert types and read flag that list them. */
        static Object unread(Req q) {
            Map<String, Map<String, Object>> kinds = new LinkedHashMap<>();
            Set<String> alerts = new LinkedHashSet<>();
            for (Map<String, Object> m : where("messages", m -> lv(m.get("uid")) == q.uid() && lv(m.get("readStatus")) == 0)) {
                Map<String, Object> k = kinds.computeIfAbsent(String.valueOf(m.get("msgtype")), a -> new LinkedHashMap<>(Map.of("count", 0L,
                        "type", TYPES.getOrDefault(a, 1), "title", NAMES.getOrDefault(a, "系统通知"))));
                k.put("count", lv(k.get("count")) + 1);
                k.put("content", m.get("content"));
                alerts.add(String.valueOf(m.get("alertType")));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("data", new ArrayList<>(kinds.values()));
            d.put("queryFlag", "0");
            d.put("types", String.join(",", alerts));
            return ok(d);
        }

        static Object read(Req q) {
            String id = q.key("notificationId", "id", "messageId");
            for (Map<String, Object> m : where("messages", m -> lv(m.get("uid")) == q.uid() && (id == null || same(m.get("id"), id)))) {
                m.put("readStatus", 1);
                m.put("isread", true);
            }
            return ok("已读");
        }

        /** A call the caller made (type 1: to a goods owner), kept with its time as the call records list it. */
        static Object call(Req q, long type) {
            Map<String, Object> row = q.fields();
            row.put("uid", q.uid());
            row.put("agentUid", q.uid());
            Map<String, Object> g = Goods.find(q);
            row.put("userUid", g == null ? q.l("userUid", 0) : lv(g.get("uid")));
            row.put("type", type);
            row.put("contactTime", now());
            return ok(lv(insert("callRecords", row).get("id")));
        }

        /** DictEntity: the push time fragments and week days to choose from. */
        static Object pushDict(Req q) {
            return ok(first("settings", s -> "pushDict".equals(s.get("key"))).get("value"));
        }

        /** The caller's PushTimeEntity, made from the defaults in settings on first use. */
        static Map<String, Object> pushTime(Req q) {
            Map<String, Object> m = first("pushSettings", r -> lv(r.get("uid")) == q.uid());
            if (m == null) {
                m = new LinkedHashMap<>((Map<String, Object>) first("settings", s -> "pushTime".equals(s.get("key"))).get("value"));
                m.put("uid", q.uid());
                insert("pushSettings", m);
            }
            return m;
        }

        /** PushResultEntity: the caller's push time and the dictionary. */
        static Object pushSetting(Req q) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pushTime", pushTime(q));
            d.put("dict", first("settings", s -> "pushDict".equals(s.get("key"))).get("value"));
            return ok(d);
        }

        /** Saves what the time dialog sends (timeCode, start/end as HH:mm:ss, weekDay, flag) under the keys PushTimeEntity reads. */
        static Object pushUpdate(Req q) {
            Map<String, Object> m = pushTime(q);
            if (q.s("timeCode") != null) m.put("time_code", q.l("timeCode", 0));
            if (q.s("start") != null) m.put("start_time", q.s("start").replaceFirst("^(\\d+:\\d+):\\d+$", "$1"));
            if (q.s("end") != null) m.put("end_time", q.s("end").replaceFirst("^(\\d+:\\d+):\\d+$", "$1"));
            if (q.s("weekDay") != null) m.put("week_day", q.s("weekDay"));
            if (q.s("flag") != null) m.put("flag", q.l("flag", 0));
            m.put("version", lv(m.get("version")) + 1);
            return ok(m);
        }

        /** MySetVo: the caller's own settings (keyName to {value}) and push time. */
        static Object mySet(Req q) {
            Map<String, Object> set = new LinkedHashMap<>();
            for (Map<String, Object> x : where("userSets", x -> lv(x.get("uid")) == q.uid())) set.put(String.valueOf(x.get("keyName")), Map.of("value", String.valueOf(x.get("value"))));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("mySet", set);
            d.put("subscribeTime", Map.of("pushTime", pushTime(q)));
            return ok(d);
        }

        /** Keeps one of the caller's settings (keyName = value), answering OperationResult. */
        static Object setOne(Req q) {
            if (q.s("keyName") == null || q.s("value") == null) return fail(-1, "设置项不完整");
            Map<String, Object> x = first("userSets", m -> lv(m.get("uid")) == q.uid() && q.s("keyName").equals(m.get("keyName")));
            if (x == null) x = insert("userSets", new LinkedHashMap<>(Map.of("uid", q.uid(), "keyName", q.s("keyName"))));
            x.put("value", q.s("value"));
            return ok(Map.of("rst", true));
        }

        /** Daily sign-in: one per day, rewarding the points in settings. */
        static Object signIn(Req q) {
            String day = now().substring(0, 10);
            List<Map<String, Object>> mine = where("signIns", s -> lv(s.get("uid")) == q.uid());
            Map<String, Object> d = new LinkedHashMap<>();
            boolean done = mine.stream().anyMatch(s -> day.equals(s.get("day")));
            if (!done) {
                insert("signIns", new LinkedHashMap<>(Map.of("uid", q.uid(), "day", day)));
                q.user.put("points", lv(q.user.get("points")) + 10);
            }
            d.put("signed", 1);
            d.put("days", where("signIns", s -> lv(s.get("uid")) == q.uid()).size());
            d.put("points", lv(q.user.get("points")));
            return done ? reply(0, "今日已签到", d) : ok(d);
        }

        /** Without voteId: the open vote (AppVote). With it: one vote a day for a team, counts and percents recomputed. */
        static Object vote(Req q) {
            Map<String, Object> v = first("votes", x -> q.s("voteId") == null ? lv(x.get("flag")) == 1 : same(x.get("id"), q.s("voteId")));
            if (v == null) return fail(0, "暂无投票活动");
            if (q.s("voteId") == null) return ok(v);
            String day = now().substring(0, 10);
            if (first("voteRecords", r -> lv(r.get("uid")) == q.uid() && same(r.get("voteId"), v.get("id")) && day.equals(r.get("day"))) != null) return fail(-1, "今天已经投过票了");
            List<Map<String, Object>> options = (List<Map<String, Object>>) v.get("list");
            Map<String, Object> chosen = null;
            for (Map<String, Object> o : options) if (same(o.get("team"), q.s("team"))) chosen = o;
            if (chosen == null) return fail(-1, "选项不存在");
            chosen.put("count", lv(chosen.get("count")) + 1);
            long total = 0;
            for (Map<String, Object> o : options) total += lv(o.get("count"));
            for (Map<String, Object> o : options) o.put("percent", Math.round(lv(o.get("count")) * 100.0 / total));
            insert("voteRecords", new LinkedHashMap<>(Map.of("uid", q.uid(), "voteId", v.get("id"), "team", lv(chosen.get("team")), "day", day, "remark", String.valueOf(q.s("remark")))));
            return ok(v);
        }

        /** The update check: the newest version row whose code is above the one the app sends. */
        static Object update(Req q) {
            long code = q.l("code", 0);
            Map<String, Object> v = null;
            for (Map<String, Object> a : t("appVersions"))
                if (lv(a.get("code")) > code && (v == null || lv(a.get("code")) > lv(v.get("code")))) v = a;
            return v == null ? fail(0, "已是最新版本") : ok(v);
        }
    }
}
