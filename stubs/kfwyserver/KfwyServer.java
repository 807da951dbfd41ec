// Stand-in for the app's HTTP service (the paths after /rs/ on the *.example hosts): own code on the
// JDK's HTTP server and Gson. It keeps its state in memory, starting from seed.json beside it.
package kfwyserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers every path the app calls (matched on the part after "/rs/", whatever comes before) with
 * the envelope the app's response classes read: {code, message, isSuccess, isException, result}.
 * Lists page by start/pageSize into {data, start, pageSize, totalCount, ...}. A bad request gets
 * isSuccess false and a message. Login sets the session cookie "token" (Path=/); SMS codes are
 * printed as "SMS to PHONE: CODE" and can be read back with sentCode(phone).
 * Start: KfwyServer.start(port) in process, or `java kfwyserver.KfwyServer PORT [VERSION]`.
 */
public class KfwyServer implements HttpHandler {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] TABLES = {"areas", "emps", "banners", "news", "houses", "users", "crowHouses",
            "customers", "houseFollowups", "takeLooks", "cusFollowups", "bespeaks", "entrusts", "assists",
            "houseClues", "cusClues", "recommends"};
    // Kotlin entities with non-null String fields: records of these tables always carry them.
    private static final Map<String, String[]> REQUIRED = Map.of(
            "houseFollowups", new String[]{"cpyEmpCode", "createCode", "createDeptCode", "updateCode", "empCode",
                    "empName", "empPhone", "deptCode", "deptName", "remark", "houseCode", "houseName"},
            "takeLooks", new String[]{"createCode", "createDeptCode", "cusName", "phoneNumber", "empName", "deptName",
                    "houseName", "followupCode", "cusCode", "houseCode", "remark", "unit"},
            "cusFollowups", new String[]{"cpyEmpCode", "createCode", "createDeptCode", "updateCode", "cusCode",
                    "cusName", "cusPhone", "empCode", "empName", "empPhone", "deptCode", "deptName", "remark",
                    "followupTypeName"});

    private final HttpServer http;
    private final JsonObject seed;
    private final String appVersion;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int seq = 5000;

    public static KfwyServer start(int port) throws IOException {
        return start(port, null);
    }

    /** appVersion: the version appService/checkUpdate offers (else -Dkfwy.appVersion, else the seed's). */
    public static KfwyServer start(int port, String appVersion) throws IOException {
        KfwyServer server = new KfwyServer(port, appVersion);
        server.http.start();
        log("listening on http://127.0.0.1:" + server.port() + "/ (app version " + server.appVersion + ")");
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
    }

    public KfwyServer(int port, String appVersion) throws IOException {
        seed = loadSeed();
        this.appVersion = appVersion != null ? appVersion : System.getProperty("kfwy.appVersion", s(seed, "appVersion"));
        for (String table : TABLES) {
            List<JsonObject> rows = new ArrayList<>();
            if (seed.has(table)) for (JsonElement e : seed.getAsJsonArray(table)) rows.add(required(table, e.getAsJsonObject()));
            db.put(table, rows);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet())
            files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS outbox: the last code sent to this phone and not used yet, or null. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    /** seed.json from -Dkfwy.seed, the class path, or stubs/kfwyserver/ under the working directory. */
    private static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("kfwy.seed", "stubs/kfwyserver/seed.json");
        InputStream in = new File(path).exists() ? Files.newInputStream(new File(path).toPath())
                : KfwyServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed.json not found (" + new File(path).getAbsolutePath() + ")");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private static void log(String line) {
        System.out.println("[kfwy-server] " + line);
    }

    // region HTTP
    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int at = path.indexOf("/rs/");
        String route = (at < 0 ? path.substring(1) : path.substring(at + 4)).replaceAll("/+$", "");
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject req;
        try {
            req = params(body, ex.getRequestURI().getRawQuery());
        } catch (RuntimeException e) {
            req = null;
        }
        Ctx c = new Ctx(req == null ? new JsonObject() : req, "http://" + ex.getRequestHeaders().getFirst("Host"),
                cookie(ex.getRequestHeaders().getFirst("Cookie")), ex.getRequestHeaders().getFirst("x-kfwy-visit-city-code"));
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        synchronized (this) {
            if (route.equals("file/image")) {
                out = files.get(s(c.req, "fileCode"));
                type = "image/png";
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
            } else if (route.equals("share/page")) {
                type = "text/html;charset=utf-8";
                out = ("<html><body><h2>邀请您一起找仓库、厂房</h2><p>邀请码：" + esc(s(c.req, "userCode"))
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject reply;
                try {
                    reply = req == null ? fail("请求格式有误") : route(route, c);
                } catch (RuntimeException e) {
                    log("error on " + route + ": " + e);
                    reply = fail("请求有误：" + e.getMessage());
                    reply.addProperty("isException", true);
                }
                if (reply == null) {
                    status = 404;
                    reply = fail("没有这个接口：" + route);
                }
                out = GSON.toJson(absolute(reply.deepCopy(), c.base)).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (c.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", c.setCookie);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The request's fields: a JSON object body, or a form body, plus the query string. */
    private static JsonObject params(String body, String query) {
        JsonObject req = new JsonObject();
        String b = body.trim();
        if (b.startsWith("{")) req = JsonParser.parseString(b).getAsJsonObject();
        else form(b, req);
        if (query != null) form(query, req);
        return req;
    }

    private static void form(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String cookie(String header) {
        if (header != null) for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith("token=")) return p.substring(6);
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Addresses kept in the seed as "/rs/..." go out as absolute addresses on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue(), base));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i), base));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/rs/")) return new JsonPrimitive(base + e.getAsString());
        return e;
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** One request: its fields, this server's base address, the session token and the city the app visits. */
    private final class Ctx {
        final JsonObject req;
        final String base;
        final String visitCity;
        String token;
        String setCookie;

        Ctx(JsonObject req, String base, String cookieToken, String visitCity) {
            this.req = req;
            this.base = base;
            this.visitCity = empty(visitCity) ? null : visitCity;
            this.token = cookieToken != null ? cookieToken : s(req, "token");
        }

        JsonObject user() {
            String code = token == null ? null : sessions.get(token);
            return code == null ? null : find("users", "userCode", code);
        }

        /** The session user, else the user a userCode in the request names. */
        JsonObject user(JsonObject... withCode) {
            JsonObject u = user();
            for (int i = 0; u == null && i < withCode.length; i++)
                if (withCode[i] != null && !empty(s(withCode[i], "userCode"))) u = find("users", "userCode", s(withCode[i], "userCode"));
            return u;
        }
    }
    // endregion

    // region routes
    private JsonObject route(String route, Ctx c) {
        JsonObject q = c.req;
        switch (route) {
            case "user/verifyCode": return verifyCode(s(q, "userPhone"));
            case "user/imgCode": {
                String code = Integer.toString(1000 + random.nextInt(9000));
                log("image code for " + s(q, "userPhone") + ": " + code);
                return ok("", new JsonPrimitive(code));
            }
            case "user/registry": return register(q);
            case "user/login": return login(c);
            case "user/currentUser": {
                JsonObject u = c.user();
                return u == null ? fail("未登录") : ok("", account(u));
            }
            case "user/logout": {
                if (c.token != null) sessions.remove(c.token);
                c.setCookie = "token=; Path=/; Max-Age=0";
                return ok("已退出登录");
            }
            case "user/updatePassword": {
                String phone = s(q, "userPhone");
                JsonObject u = find("users", "userPhone", phone);
                if (empty(s(q, "password"))) return fail("请输入新密码");
                if (u == null) return fail("该手机号未注册");
                if (!useCode(phone, s(q, "verifyCode"))) return fail("验证码错误");
                u.addProperty("password", s(q, "password"));
                return ok("密码修改成功");
            }
            case "user/updateInfo": return updateInfo(c);
            case "user/relateEmp":
            case "emp/relateEmp": {
                JsonObject u = c.user(q), emp = find("emps", "empCode", s(q, "empCode"));
                if (u == null) return fail("请先登录");
                if (emp == null) return fail("请选择经纪人");
                bind(u, emp);
                return ok("绑定成功");
            }
            case "user/selectEmployee":
            case "emp/query": {
                String kw = s(q, "keyword");
                return ok("", page(select("emps", e -> eq(e, "region", s(q, "region"))
                        && (kw == null || text(e, "empName", "phoneNumber", "deptName").contains(kw))), q));
            }
            case "emp/currentEmp": {
                JsonObject u = c.user(q);
                if (u == null) return fail("请先登录");
                JsonObject emp = find("emps", "empCode", s(u, "empCode"));
                return ok(emp == null ? "尚未绑定经纪人" : "", emp);
            }
            case "area/select": {
                String parent = s(q, "parentId");
                // Without a level: the children of parentId, or the provinces when no parent is named.
                int level = (int) num(q, "level", parent == null ? 1 : 0);
                return ok("", list(select("areas", a -> (level == 0 || num(a, "level", 0) == level) && eq(a, "parentCode", parent))));
            }
            case "home/index": return home(q, "");
            case "home/set/city": {
                if (find("areas", "code", s(q, "city")) == null) return fail("没有这个城市");
                return home(q, "已切换城市");
            }
            case "home/banner": {
                String city = first(s(q, "city"), c.visitCity);
                JsonObject r = ok("");
                r.add("banners", list(select("banners", b -> city == null || empty(s(b, "cityCode")) || eq(b, "cityCode", city))));
                return r;
            }
            case "count/count": return count();
            case "price/monthReport": return report(q);
            case "price/count": return priceCount(q);
            case "house/query": return ok("", page(houses(q), q));
            case "house/point/count": return pointCount(q);
            case "house/detail": {
                String code = first(s(q, "code"), s(q, "houseCode"), s(q, "whCode"));
                List<JsonObject> found = select("houses", h -> code != null
                        && (code.equals(s(h, "code")) || code.equals(s(h, "houseCode")) || code.equals(s(h, "whCode"))));
                if (found.isEmpty()) return fail("房源不存在");
                JsonObject h = found.get(0).deepCopy();
                h.addProperty("houseCount", select("houses", x -> code.equals(s(x, "prCode")) && !"5".equals(s(x, "houseType"))).size());
                return ok("", h);
            }
            case "crowHouse/select/detail": {
                JsonObject h = first(find("crowHouses", "houseCode", s(q, "houseCode")), find("houses", "houseCode", s(q, "houseCode")));
                if (h == null) return fail("房源不存在");
                // The detail screen's banner reads the stored images as fileImages.
                JsonObject d = h.deepCopy();
                if (h.has("images")) d.add("fileImages", h.get("images"));
                return ok("", d);
            }
            case "crowHouse/query": {
                JsonObject u = c.user(q);
                if (u == null) return fail("请先登录");
                String kw = s(q, "keyword");
                // Each row also carries itself as "house": the owner version reads {house, ratio, status}.
                return ok("", nest(page(select("crowHouses", h -> eq(h, "userCode", s(u, "userCode")) && eq(h, "status", s(q, "status"))
                        && (kw == null || text(h, "houseName", "address", "regionName", "ownName", "ownPhone").contains(kw))), q), "house", null));
            }
            case "crowHouse/create": return crowHouse(c, false);
            case "crowHouse/update": return crowHouse(c, true);
            case "crowHouse/followup": return ok("", page(select("houseFollowups", f -> eq(f, "houseCode", s(q, "houseCode"))), q));
            case "crowHouse/takeLook": return ok("", page(select("takeLooks", f -> eq(f, "houseCode", s(q, "houseCode"))), q));
            case "customerCrowd/create": return crowCustomer(c);
            case "customerCrowd/query":
            case "customerCrowd/queryNew": {
                JsonObject u = c.user(q);
                if (u == null) return fail("请先登录");
                String kw = s(q, "keyword");
                JsonObject p = page(select("customers", x -> eq(x, "userCode", s(u, "userCode")) && eq(x, "status", s(q, "status"))
                        && (kw == null || text(x, "cusName", "phoneNumber", "description").contains(kw))), q);
                // The owner version reads {customer: {..., followups}, ratio, status}.
                return ok("", route.endsWith("queryNew") ? p : nest(p, "customer", "cusFollowups"));
            }
            case "customerFollowup/select": return ok("", page(select("cusFollowups", f -> eq(f, "cusCode", s(q, "cusCode"))), q));
            case "cusClue/create": return clue(c, "cusClues", obj(q, "cusClue"), "cusName", "cusPhone");
            case "houseClue/create": return clue(c, "houseClues", obj(q, "hsClue"), "ownName", "ownPhone");
            case "cusClue/query":
            case "houseClue/query": {
                JsonObject u = c.user(q);
                if (u == null) return fail("请先登录");
                return ok("", page(select(route.startsWith("cus") ? "cusClues" : "houseClues",
                        x -> eq(x, "userCode", s(u, "userCode")) && eq(x, "status", s(q, "status"))), q));
            }
            case "bespeak/add": return bespeak(c);
            case "entrust/add": {
                JsonObject e = obj(q, "entrustEntity");
                if (e == null || empty(s(e, "linkman")) || empty(s(e, "linkmanPhone"))) return fail("请填写联系人和电话");
                if (!isPhone(s(e, "linkmanPhone"))) return fail("请输入正确的手机号");
                JsonObject u = c.user();
                if (u != null) e.addProperty("userCode", s(u, "userCode"));
                e.addProperty("status", 1);
                add("entrusts", stamp(e, "entCode", "EN"));
                return ok("委托成功，顾问会尽快与您联系");
            }
            case "notify/entrust": return ok("", entrustNotify(s(q, "notifyType"), s(q, "city")));
            case "assist/create": {
                JsonObject e = obj(q, "entity");
                if (e == null || empty(s(e, "userName")) || empty(s(e, "userPhone"))) return fail("请填写姓名和电话");
                JsonObject u = c.user();
                if (u != null && empty(s(e, "userCode"))) e.addProperty("userCode", s(u, "userCode"));
                e.addProperty("demandTypeName", s(seed.getAsJsonObject("demandTypes"), s(e, "demandType")));
                e.addProperty("status", "1");
                e.addProperty("statusName", "待处理");
                add("assists", stamp(e, "assistCode", "AS"));
                return ok("申请成功，我们会尽快与您联系");
            }
            case "assist/query": {
                JsonObject u = c.user(obj(q, "entity"));
                if (u == null) return fail("请先登录");
                return ok("", page(select("assists", a -> eq(a, "userCode", s(u, "userCode"))), q));
            }
            case "cooNotify/assist": {
                List<String> lines = newest(db.get("assists")).stream().limit(10).map(a -> mask(s(a, "userName"))
                        + " 申请了" + first(s(a, "demandTypeName"), "增值") + "服务").collect(Collectors.toList());
                return ok("", GSON.toJsonTree(lines));
            }
            case "recommend/create": return recommend(c);
            case "recommend/query": {
                JsonObject u = c.user(q);
                String phone = u != null ? s(u, "userPhone") : s(q, "userPhone");
                if (phone == null) return fail("请先登录");
                String type = "-1".equals(s(q, "recommendType")) ? null : s(q, "recommendType");
                List<JsonObject> all = select("recommends", r -> eq(r, "userPhone", phone) && eq(r, "recommendType", type) && eq(r, "status", s(q, "status")));
                JsonObject r = ok("");
                r.add("recommends", page(all, q).get("data"));
                r.addProperty("totalCount", all.size());
                return r;
            }
            case "recommend/news":
            case "recommend/recNotify": {
                List<String> lines = newest(db.get("recommends")).stream().limit(10).map(r -> mask(s(r, "userName")) + " 推荐了"
                        + ("1".equals(s(r, "recommendType")) ? "房源 " : "客户 ") + mask(s(r, "recName"))).collect(Collectors.toList());
                JsonObject r = ok("");
                r.add("recNotify", GSON.toJsonTree(lines));
                return r;
            }
            case "news/select": return ok("", page(select("news", n -> eq(n, "newsType", s(q, "newsType"))), q));
            case "news/carouse": return ok("", page(select("news", n -> isTrue(n, "hasCarousel")), q));
            case "news/scroll": return ok("", list(newest(db.get("news")).subList(0, Math.min(5, db.get("news").size()))));
            case "appService/checkUpdate": {
                String v = first(s(q, "version"), s(q, "versionName"), s(q, "appVersion"));
                if (v == null) return fail("缺少版本号");
                boolean need = compareVersions(v, appVersion) < 0;
                JsonObject r = ok(need ? "发现新版本 " + appVersion : "已是最新版本");
                r.addProperty("isNeedUpdate", need);
                r.addProperty("version", appVersion);
                r.addProperty("description", s(seed, "updateDescription"));
                r.addProperty("url", c.base + "/rs/appService/download?version=" + appVersion);
                return r;
            }
            case "apple/shareShow": {
                JsonObject r = ok("");
                r.addProperty("flag", isTrue(seed, "shareShow"));
                return r;
            }
            case "share/url": {
                JsonObject u = c.user();
                return ok("", new JsonPrimitive(c.base + "/rs/share/page" + (u == null ? "" : "?userCode=" + s(u, "userCode"))));
            }
            default: return null;
        }
    }

    private JsonObject verifyCode(String phone) {
        if (!isPhone(phone)) return fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        log("SMS to " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private boolean useCode(String phone, String code) {
        if (empty(code) || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    private JsonObject register(JsonObject q) {
        JsonObject user = obj(q, "user");
        String phone = user == null ? null : s(user, "userPhone");
        if (!isPhone(phone)) return fail("请输入正确的手机号");
        if (empty(s(user, "password"))) return fail("请输入密码");
        if (find("users", "userPhone", phone) != null) return fail("该手机号已注册");
        if (!useCode(phone, s(q, "verifyCode"))) return fail("验证码错误");
        newUser(user);
        return ok("注册成功");
    }

    private JsonObject newUser(JsonObject user) {
        user.remove("id");
        if (empty(s(user, "userName"))) user.addProperty("userName", s(user, "userPhone"));
        return add("users", stamp(user, "userCode", "U"));
    }

    /** Password login, or code login (which registers a phone seen for the first time). */
    private JsonObject login(Ctx c) {
        JsonObject q = c.req;
        String phone = first(s(q, "userPhone"), s(q, "userName"));
        JsonObject u = find("users", "userPhone", phone);
        if (!empty(s(q, "verifyCode"))) {
            if (!useCode(phone, s(q, "verifyCode"))) return fail("验证码错误");
            if (u == null) {
                JsonObject fresh = new JsonObject();
                fresh.addProperty("userPhone", phone);
                fresh.addProperty("userType", s(q, "userType"));
                u = newUser(fresh);
            }
        } else if (u == null || empty(s(q, "password")) || !s(q, "password").equals(s(u, "password"))) {
            return fail("手机号或密码错误");
        }
        c.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(c.token, s(u, "userCode"));
        c.setCookie = "token=" + c.token + "; Path=/";
        JsonObject r = ok("登录成功", account(u));
        r.addProperty("token", c.token);
        return r;
    }

    /** The account as the app stores it: no password, the bound advisor nested, regions as a list. */
    private JsonObject account(JsonObject u) {
        JsonObject a = u.deepCopy();
        a.remove("password");
        a.remove("orgPassword");
        a.add("emp", find("emps", "empCode", s(u, "empCode")));
        if (!empty(s(u, "regions"))) a.add("regionList", GSON.toJsonTree(s(u, "regions").split(",")));
        return a;
    }

    private void bind(JsonObject u, JsonObject emp) {
        u.addProperty("empCode", s(emp, "empCode"));
        u.addProperty("empName", s(emp, "empName"));
    }

    private JsonObject updateInfo(Ctx c) {
        JsonObject q = c.req, u = c.user(obj(q, "user"));
        if (u == null) return fail("请先登录");
        JsonObject given = obj(q, "user");
        if (given != null) for (Map.Entry<String, JsonElement> e : given.entrySet())
            if (!e.getValue().isJsonNull() && !List.of("id", "userCode", "userPhone", "password", "orgPassword", "createTime", "emp", "regionList").contains(e.getKey()))
                u.add(e.getKey(), e.getValue());
        if (!empty(s(q, "userName"))) u.addProperty("userName", s(q, "userName"));
        if (!empty(s(q, "avatar"))) u.addProperty("avatarCode", saveFile(s(q, "avatar")));
        if (!empty(s(q, "empCode"))) {
            JsonObject emp = find("emps", "empCode", s(q, "empCode"));
            if (emp == null) return fail("经纪人不存在");
            bind(u, emp);
        }
        if (q.has("regions") && q.get("regions").isJsonArray()) {
            List<String> regions = new ArrayList<>();
            for (JsonElement r : q.getAsJsonArray("regions")) regions.add(r.getAsString());
            u.addProperty("regions", String.join(",", regions));
        }
        u.addProperty("lastUpdateTime", System.currentTimeMillis());
        return ok("保存成功", account(u));
    }

    private String saveFile(String base64) {
        String code = "F" + (++seq);
        files.put(code, Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", "")));
        return code;
    }

    private JsonObject home(JsonObject q, String message) {
        String city = s(q, "city");
        JsonArray cities = new JsonArray();
        for (JsonObject a : select("areas", a -> num(a, "level", 0) == 2)) {
            JsonObject ce = new JsonObject();
            ce.addProperty("areaId", s(a, "code"));
            ce.addProperty("parentId", s(a, "parentCode"));
            ce.addProperty("name", s(a, "name"));
            ce.addProperty("shortName", s(a, "name").replaceAll("市$", ""));
            ce.add("latitude", a.get("latitude"));
            ce.add("longitude", a.get("longitude"));
            ce.addProperty("checked", s(a, "code").equals(city));
            cities.add(ce);
        }
        JsonObject r = ok(message);
        r.add("areaVos", cities);
        r.add("customEntrusts", entrustNotify("1", city));
        r.add("ownerEntrusts", entrustNotify("2", city));
        return r;
    }

    private JsonArray entrustNotify(String type, String city) {
        JsonArray out = new JsonArray();
        newest(db.get("entrusts")).stream().filter(e -> eq(e, "entrustType", type) && (empty(s(e, "city")) || eq(e, "city", city))).limit(10).forEach(e -> {
            JsonObject n = new JsonObject();
            n.addProperty("notifyType", (int) num(e, "entrustType", 1));
            n.addProperty("content", mask(s(e, "linkman")) + ("2".equals(s(e, "entrustType")) ? " 委托出租" : " 委托找")
                    + ("2".equals(s(e, "houseType")) ? "厂房 " : "仓库 ") + first(s(e, "regionName"), s(e, "cityName"), ""));
            out.add(n);
        });
        return out;
    }

    private JsonObject count() {
        List<JsonObject> hs = select("houses", h -> !"5".equals(s(h, "houseType")));
        JsonObject r = ok("");
        r.addProperty("houseCount", String.valueOf(hs.size()));
        r.addProperty("cusCount", String.valueOf(db.get("customers").size() + db.get("cusClues").size()));
        r.addProperty("orderCount", String.valueOf(db.get("bespeaks").size()));
        r.addProperty("crowdPrice", String.format("%.2f", hs.stream().mapToDouble(h -> num(h, "price", 0)).average().orElse(0)));
        r.addProperty("divided", String.valueOf(db.get("recommends").size()));
        return r;
    }

    private static boolean inArea(JsonObject h, String area) {
        return area == null || area.equals(s(h, "province")) || area.equals(s(h, "city")) || area.equals(s(h, "region")) || area.equals(s(h, "street"));
    }

    /** Monthly prices of the last six months over the houses on offer by each month's end, warehouses (wh) and workshops (ws). */
    private JsonObject report(JsonObject q) {
        String area = first(s(q, "street"), s(q, "region"), s(q, "city"), s(q, "code"), s(q, "cityCode"), s(q, "areaCode"), s(q, "province"));
        JsonObject r = ok("");
        JsonArray months = new JsonArray();
        double top = 0;
        for (String type : new String[]{"1", "2"}) {
            String p = type.equals("1") ? "wh" : "ws";
            JsonArray result = new JsonArray(), avgResult = new JsonArray(), resultTop = new JsonArray(), avgs = new JsonArray(), maxes = new JsonArray();
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, 1);
            for (int f : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) cal.set(f, 0);
            cal.add(Calendar.MONTH, -5);
            for (int i = 0; i < 6; i++, cal.add(Calendar.MONTH, 1)) {
                String label = (cal.get(Calendar.MONTH) + 1) + "月";
                String yearMonth = String.format("%d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
                Calendar end = (Calendar) cal.clone();
                end.add(Calendar.MONTH, 1);
                long endTime = end.getTimeInMillis();
                double[] prices = select("houses", h -> type.equals(s(h, "houseType")) && inArea(h, area) && num(h, "createTime", 0) < endTime)
                        .stream().mapToDouble(h -> num(h, "price", 0)).toArray();
                double avg = round(java.util.Arrays.stream(prices).average().orElse(0));
                double max = java.util.Arrays.stream(prices).max().orElse(0), min = java.util.Arrays.stream(prices).min().orElse(0);
                top = Math.max(top, max);
                if (type.equals("1")) months.add(label);
                JsonObject e = new JsonObject();
                e.addProperty("maxPrice", max);
                e.addProperty("minPrice", min);
                e.addProperty("averagePrice", avg);
                e.addProperty("yearMonth", yearMonth);
                result.add(e);
                JsonObject t = e.deepCopy();
                t.addProperty("averagePrice", max);
                resultTop.add(t);
                JsonObject a = new JsonObject();
                a.addProperty("averagePrice", avg);
                a.addProperty("month", label);
                avgResult.add(a);
                avgs.add(avg);
                maxes.add(max);
            }
            r.add(p + "Result", result);
            r.add(p + "AvgResult", avgResult);
            r.add(p + "ResultTop", resultTop);
            r.add(p + "ResultNew", avgs);
            r.add(p + "ResultTopNew", maxes);
        }
        r.add("month", months);
        r.addProperty("resultMin", 0);
        r.addProperty("resultMax", top == 0 ? 1 : round(top * 1.2));
        return r;
    }

    /** Average prices of an area (parentPrice) and of each area one level below it (prices). */
    private JsonObject priceCount(JsonObject q) {
        JsonObject parent = find("areas", "code", first(s(q, "street"), s(q, "region"), s(q, "city")));
        if (parent == null) return fail("请选择城市");
        JsonObject r = ok("");
        r.add("parentPrice", price(parent));
        JsonArray prices = new JsonArray();
        for (JsonObject child : select("areas", a -> eq(a, "parentCode", s(parent, "code")))) prices.add(price(child));
        r.add("prices", prices);
        return r;
    }

    private JsonObject price(JsonObject area) {
        JsonObject p = new JsonObject();
        p.addProperty("name", s(area, "name"));
        for (String type : new String[]{"1", "2"})
            p.addProperty(type.equals("1") ? "whPrice" : "wsPrice", round(select("houses", h -> type.equals(s(h, "houseType")) && inArea(h, s(area, "code")))
                    .stream().mapToDouble(h -> num(h, "price", 0)).average().orElse(0)));
        return p;
    }

    private List<JsonObject> houses(JsonObject q) {
        return select("houses", h -> houseMatches(h, q));
    }

    private static boolean houseMatches(JsonObject h, JsonObject q) {
        for (String f : new String[]{"province", "city", "region", "street", "houseType", "prCode", "warehouseType", "workshopType", "status", "houseCode"})
            if (!eq(h, f, s(q, f))) return false;
        if (s(q, "prCode") != null && "5".equals(s(h, "houseType"))) return false; // a park's houses, not the park
        if (isTrue(q, "isHot") && !isTrue(h, "isHot")) return false;
        if (isTrue(q, "isRecommend") && !isTrue(h, "hasInsideRecommend")) return false;
        if (isTrue(q, "isShortRent") && num(h, "lessLease", 12) >= 12) return false;
        if (!within(h, "price", q, "priceStart", "priceEnd") || !within(h, "acreage", q, "acreageStart", "acreageEnd")
                || !within(h, "nowLayer", q, "floorStart", "floorEnd") || !within(h, "latitude", q, "latitudeStart", "latitudeEnd")
                || !within(h, "longitude", q, "longitudeStart", "longitudeEnd")) return false;
        String kw = first(s(q, "keyWord"), s(q, "keyword"));
        return kw == null || text(h, "houseName", "name", "address", "showAddress", "cityName", "regionName", "streetName", "prName", "description").contains(kw);
    }

    private static boolean within(JsonObject h, String field, JsonObject q, String from, String to) {
        double v = num(h, field, Double.NaN);
        if (s(q, from) != null && !(v >= num(q, from, 0))) return false;
        return s(q, to) == null || v <= num(q, to, 0);
    }

    /** Houses per region (level 3, within the city) or per street (level 4, within the region or city), with the other filters. */
    private JsonObject pointCount(JsonObject q) {
        int level = num(q, "level", 3) >= 4 ? 4 : 3;
        String within = level == 4 && s(q, "region") != null ? s(q, "region") : s(q, "city");
        JsonObject rest = q.deepCopy();
        for (String f : new String[]{"region", "street", "latitudeStart", "latitudeEnd", "longitudeStart", "longitudeEnd"}) rest.remove(f);
        List<JsonObject> hs = houses(rest);
        JsonArray out = new JsonArray();
        for (JsonObject a : select("areas", a -> num(a, "level", 0) == level && (within == null || inside(a, within)))) {
            long n = hs.stream().filter(h -> eq(h, level == 3 ? "region" : "street", s(a, "code"))).count();
            if (n == 0) continue;
            JsonObject e = new JsonObject();
            e.add("latitude", a.get("latitude"));
            e.add("longitude", a.get("longitude"));
            e.addProperty("count", n);
            e.addProperty("code", s(a, "code"));
            e.addProperty("name", s(a, "name"));
            e.addProperty("level", level);
            out.add(e);
        }
        return ok("", out);
    }

    private boolean inside(JsonObject area, String ancestor) {
        for (JsonObject a = area; a != null; a = find("areas", "code", s(a, "parentCode")))
            if (ancestor.equals(s(a, "code"))) return true;
        return false;
    }

    /** crowHouse/create and crowHouse/update: the user's own house with its photos (base64) and share ratio. */
    private JsonObject crowHouse(Ctx c, boolean update) {
        JsonObject q = c.req, crowd = obj(q, "houseCrowd"), house = crowd == null ? null : obj(crowd, "house");
        JsonObject u = c.user(crowd);
        if (u == null) return fail("请先登录");
        if (house == null) return fail("房源信息不完整");
        JsonObject rec;
        if (update) {
            String code = first(s(crowd, "houseCode"), s(house, "houseCode"));
            rec = find("crowHouses", "houseCode", code);
            if (rec == null || !eq(rec, "userCode", s(u, "userCode"))) return fail("房源不存在");
        } else {
            if (empty(s(house, "ownName")) || empty(s(house, "ownPhone"))) return fail("请填写房东姓名和电话");
            rec = add("crowHouses", stamp(new JsonObject(), "houseCode", "CH"));
            rec.addProperty("userCode", s(u, "userCode"));
            rec.addProperty("status", "1");
            rec.addProperty("statusName", "待审核");
        }
        for (Map.Entry<String, JsonElement> e : house.entrySet())
            if (!List.of("id", "houseCode", "userCode", "status", "images", "createTime").contains(e.getKey())) rec.add(e.getKey(), e.getValue());
        if (crowd.has("ratio")) rec.add("ratio", crowd.get("ratio"));
        if (house.has("lng")) rec.add("longitude", house.get("lng"));
        if (house.has("lat")) rec.add("latitude", house.get("lat"));
        JsonArray images = rec.has("images") ? rec.getAsJsonArray("images") : new JsonArray();
        if (q.has("ids")) for (JsonElement id : q.getAsJsonArray("ids"))
            for (int i = images.size() - 1; i >= 0; i--) if (id.getAsString().equals(s(images.get(i).getAsJsonObject(), "id"))) images.remove(i);
        if (q.has("images")) for (JsonElement img : q.getAsJsonArray("images")) {
            if (img.isJsonNull() || img.getAsString().isEmpty()) continue;
            JsonObject ie = new JsonObject();
            ie.addProperty("id", ++seq);
            ie.addProperty("fileCode", saveFile(img.getAsString()));
            ie.addProperty("createCode", s(u, "userCode"));
            images.add(ie);
        }
        rec.add("images", images);
        if (images.size() > 0) rec.addProperty("picCode", s(images.get(0).getAsJsonObject(), "fileCode"));
        rec.addProperty("lastUpdateTime", System.currentTimeMillis());
        required("crowHouses", rec);
        return ok(update ? "修改成功" : "发布成功");
    }

    private JsonObject crowCustomer(Ctx c) {
        JsonObject crowd = obj(c.req, "customer"), cus = crowd == null ? null : obj(crowd, "customer");
        JsonObject u = c.user(crowd);
        if (u == null) return fail("请先登录");
        if (cus == null || empty(s(cus, "cusName")) || empty(s(cus, "phoneNumber"))) return fail("请填写客户姓名和电话");
        JsonObject rec = cus.deepCopy();
        rec.remove("id");
        stamp(rec, "cusCode", "C");
        rec.addProperty("userCode", s(u, "userCode"));
        if (crowd.has("ratio")) rec.add("ratio", crowd.get("ratio"));
        rec.addProperty("status", 1);
        rec.addProperty("statusName", "待审核");
        add("customers", rec);
        return ok("发布成功");
    }

    private JsonObject clue(Ctx c, String table, JsonObject clue, String nameField, String phoneField) {
        JsonObject u = c.user(clue);
        if (u == null) return fail("请先登录");
        if (clue == null || empty(s(clue, nameField)) || empty(s(clue, phoneField))) return fail("请填写姓名和电话");
        if (!isPhone(s(clue, phoneField))) return fail("请输入正确的手机号");
        clue.addProperty("userCode", s(u, "userCode"));
        clue.addProperty("status", "1");
        clue.addProperty("statusName", "待处理");
        clue.addProperty("enterTime", System.currentTimeMillis());
        add(table, stamp(clue, "clueCode", "CL"));
        return ok("发布成功");
    }

    /** A booking: stored, and recorded as a take-look on the house it names. */
    private JsonObject bespeak(Ctx c) {
        JsonObject q = c.req.deepCopy();
        if (empty(s(q, "cusName")) || empty(s(q, "phoneNumner"))) return fail("请填写姓名和电话");
        if (!isPhone(s(q, "phoneNumner"))) return fail("请输入正确的手机号");
        JsonObject house = first(find("houses", "houseCode", s(q, "hosCode")), find("crowHouses", "houseCode", s(q, "hosCode")));
        if (!empty(s(q, "hosCode")) && house == null) return fail("房源不存在");
        add("bespeaks", stamp(q, "bespeakCode", "B"));
        if (house != null) {
            JsonObject look = new JsonObject();
            look.addProperty("houseCode", s(house, "houseCode"));
            look.addProperty("houseName", s(house, "houseName"));
            look.addProperty("cusCode", s(q, "cusCode"));
            look.addProperty("cusName", s(q, "cusName"));
            look.addProperty("phoneNumber", s(q, "phoneNumner"));
            look.addProperty("empName", s(house, "empName"));
            look.addProperty("followupCode", s(q, "bespeakCode"));
            look.addProperty("followupType", 1);
            look.addProperty("remark", first(s(q, "remark"), "客户预约看房"));
            look.add("acreage", house.get("acreage"));
            look.add("price", house.get("price"));
            look.addProperty("unit", s(house, "unit"));
            add("takeLooks", required("takeLooks", stamp(look, null, null)));
        }
        return ok("预约成功，顾问会尽快与您联系");
    }

    /** A referral of a customer (recommendType 2) or a house (1): stored, and listed among the user's customers or houses. */
    private JsonObject recommend(Ctx c) {
        JsonObject rec = obj(c.req, "recommend");
        if (rec == null || empty(s(rec, "recName")) || empty(s(rec, "recPhone"))) return fail("信息填写不完整！");
        if (!isPhone(s(rec, "recPhone"))) return fail("请输入正确的手机号码！");
        JsonObject u = c.user(rec);
        if (u != null) {
            rec.addProperty("userCode", s(u, "userCode"));
            if (empty(s(rec, "userPhone"))) rec.addProperty("userPhone", s(u, "userPhone"));
            if (empty(s(rec, "userName"))) rec.addProperty("userName", s(u, "userName"));
        }
        rec.addProperty("status", 1);
        add("recommends", stamp(rec, "recCode", "R"));
        if (u == null) return ok("推荐成功");
        if ("1".equals(s(rec, "recommendType"))) {
            JsonObject h = new JsonObject();
            for (String f : new String[]{"province", "provinceName", "city", "cityName", "region", "regionName", "street", "streetName", "address", "houseType", "description", "acreage"})
                if (rec.has(f)) h.add(f, rec.get(f));
            h.addProperty("houseName", first(s(rec, "regionName"), "") + first(s(rec, "address"), "") + (empty(s(rec, "address")) ? s(rec, "recName") + "的房源" : ""));
            h.addProperty("ownName", s(rec, "recName"));
            h.addProperty("ownPhone", s(rec, "recPhone"));
            h.addProperty("ownSex", s(rec, "recSex"));
            h.addProperty("userCode", s(u, "userCode"));
            h.addProperty("status", "1");
            h.addProperty("statusName", "待处理");
            add("crowHouses", stamp(h, "houseCode", "CH"));
        } else {
            JsonObject cus = new JsonObject();
            cus.addProperty("cusName", s(rec, "recName"));
            cus.addProperty("phoneNumber", s(rec, "recPhone"));
            cus.addProperty("sex", s(rec, "recSex"));
            cus.addProperty("houseType", s(rec, "houseType"));
            cus.add("needAcreage", rec.get("acreage"));
            cus.addProperty("description", s(rec, "description"));
            cus.add("customerAreaList", rec.get("customerAreaList"));
            cus.addProperty("userCode", s(u, "userCode"));
            cus.addProperty("status", 3);
            cus.addProperty("statusName", "待处理");
            add("customers", stamp(cus, "cusCode", "C"));
        }
        return ok("推荐成功");
    }
    // endregion

    // region helpers
    private static JsonObject ok(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", "200");
        r.addProperty("message", message);
        r.addProperty("isSuccess", true);
        r.addProperty("isException", false);
        return r;
    }

    private static JsonObject ok(String message, JsonElement result) {
        JsonObject r = ok(message);
        r.add("result", result);
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = ok(message);
        r.addProperty("code", "500");
        r.addProperty("isSuccess", false);
        return r;
    }

    /** Paging by start and pageSize (10 when absent), newest first. */
    private static JsonObject page(List<JsonObject> all, JsonObject q) {
        int start = Math.max(0, (int) num(q, "start", 0)), size = (int) num(q, "pageSize", 10);
        if (size <= 0) size = 10;
        List<JsonObject> rows = newest(all);
        List<JsonObject> data = rows.subList(Math.min(start, rows.size()), Math.min(start + size, rows.size()));
        JsonObject p = new JsonObject();
        p.add("data", list(data));
        p.addProperty("start", start);
        p.addProperty("pageSize", size);
        p.addProperty("totalCount", rows.size());
        p.addProperty("currentPageNo", start / size + 1);
        p.addProperty("totalPageCount", (rows.size() + size - 1) / size);
        p.addProperty("hasNextPage", start + size < rows.size());
        p.addProperty("hasPreviousPage", start > 0);
        p.addProperty("dataSizeOfCurrentPage", data.size());
        return p;
    }

    /** Copies each row of a page and nests a copy of it under field, with its follow-ups from followTable (by cusCode). */
    private JsonObject nest(JsonObject page, String field, String followTable) {
        JsonArray data = page.getAsJsonArray("data");
        for (int i = 0; i < data.size(); i++) {
            JsonObject row = data.get(i).getAsJsonObject().deepCopy(), inner = row.deepCopy();
            if (followTable != null) inner.add("followups", list(select(followTable, f -> eq(f, "cusCode", s(row, "cusCode")))));
            row.add(field, inner);
            data.set(i, row);
        }
        return page;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "createTime", 0)).reversed());
        return sorted;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private List<JsonObject> select(String table, Predicate<JsonObject> test) {
        return db.get(table).stream().filter(test).collect(Collectors.toList());
    }

    private JsonObject find(String table, String field, String value) {
        if (empty(value)) return null;
        for (JsonObject o : db.get(table)) if (value.equals(s(o, field))) return o;
        return null;
    }

    private JsonObject add(String table, JsonObject row) {
        db.get(table).add(required(table, row));
        return row;
    }

    /** Gives the row an id, a code (if codeField is named and empty) and its times. */
    private JsonObject stamp(JsonObject row, String codeField, String prefix) {
        long now = System.currentTimeMillis();
        row.addProperty("id", ++seq);
        if (codeField != null && empty(s(row, codeField))) row.addProperty(codeField, prefix + seq);
        row.addProperty("createTime", now);
        row.addProperty("lastUpdateTime", now);
        return row;
    }

    private static JsonObject required(String table, JsonObject row) {
        for (String f : REQUIRED.getOrDefault(table, new String[0])) if (!row.has(f) || row.get(f).isJsonNull()) row.addProperty(f, "");
        if (table.equals("cusFollowups") && !row.has("fuhe")) row.add("fuhe", new JsonArray());
        // The referrer's house detail reads a house's name as whName.
        if (table.equals("crowHouses") && row.has("houseName")) row.add("whName", row.get("houseName"));
        // The owner screens read the same rows as {.., house: {..}} and {.., customer: {..}}.
        String nested = table.equals("crowHouses") ? "house" : table.equals("customers") ? "customer" : null;
        if (nested != null) {
            row.remove(nested);
            row.add(nested, row.deepCopy());
        }
        return row;
    }

    /** A field as text: null when absent, null-valued, an object or an empty string. */
    private static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || !e.isJsonPrimitive()) return null;
        String v = e.getAsString();
        return v.isEmpty() ? null : v;
    }

    private static JsonObject obj(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static double num(JsonObject o, String field, double otherwise) {
        try {
            String v = s(o, field);
            return v == null ? otherwise : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean isTrue(JsonObject o, String field) {
        return "true".equals(s(o, field));
    }

    /** True when want is empty (no filter) or the field holds it. */
    private static boolean eq(JsonObject o, String field, String want) {
        return want == null || want.equals(s(o, field));
    }

    private static String text(JsonObject o, String... fields) {
        StringBuilder b = new StringBuilder();
        for (String f : fields) b.append(s(o, f)).append(' ');
        return b.toString();
    }

    @SafeVarargs
    private static <T> T first(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static String mask(String name) {
        return empty(name) ? "**" : name.charAt(0) + "**";
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
    // endregion
}
