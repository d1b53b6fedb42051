/*
 * Stand-in for the app's server (the host behind OkHttpUtils.SerUrl), which cannot be had. It
 * answers every route the app calls with JSON in the shapes of the app's bean classes, computed from
 * the request, with all state in memory. Payment is billing: orders stay unpaid, and only a test's
 * own call to markPaid makes one paid.
 *
 * Run:   java ... com.jalvevel.kxqimings.server.StubServer [port]   (0 or none = any free port)
 * Tests: StubServer s = StubServer.start(0); ... s.url() ... s.stop();
 */
package com.jalvevel.kxqimings.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.jalvevel.kxqimings.server.Naming.obj;

public class StubServer {
    // the app ids this server is set up with, the same placeholders as the app's AppContents
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";

    private static final class User {
        String userId;
        String identity;
        String nickname;
        String headPic;
        String token;
        // favourite full name -> its score as the app sent it
        final Map<String, Integer> favourites = new LinkedHashMap<>();
    }

    private static final class Order {
        String oid;
        String uid;
        String xing;
        int sex;
        String csdate;
        int geshu;
        String[] goods;
        int status;
    }

    private final HttpServer http;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> logs = new HashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final List<Map<String, String>> devices = new ArrayList<>();
    private int orderSeq;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address to use as the app's SerUrl, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Marks an order paid; the only way an order becomes paid. False for an unknown id. */
    public synchronized boolean markPaid(String oid) {
        Order o = orders.get(oid);
        if (o == null) {
            return false;
        }
        o.status = 1;
        return true;
    }

    /** The ids of that user's orders, oldest first. */
    public synchronized List<String> orderIds(String uid) {
        List<String> ids = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.uid.equals(uid)) {
                ids.add(o.oid);
            }
        }
        return ids;
    }

    /** Feedback received (phone, content), oldest first. */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Device reports received (the form fields of api/deviceutils/setinfo), oldest first. */
    public synchronized List<Map<String, String>> deviceReports() {
        return new ArrayList<>(devices);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("App server stand-in listening on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").toLowerCase(Locale.ROOT);
        JSONObject answer;
        synchronized (this) {
            answer = route(path, p);
        }
        int status = answer == null ? 404 : 200;
        byte[] body = (answer == null ? obj("code", 404, "msg", "no route " + path) : answer).toJSONString()
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String kv : form.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private JSONObject route(String path, Map<String, String> p) {
        switch (path) {
            case "api/acsffsmqiming/qiming":
                return qiming(p);
            case "api/acsffsmqiming/jieming": {
                JSONObject data = Naming.jieming(p.getOrDefault("xing", ""), p.getOrDefault("names", ""),
                        num(p.getOrDefault("sex", ""), 1), p.get("csdate"));
                return data == null ? obj("code", 1, "msg", "出生日期有误") : obj("code", 0, "data", data);
            }
            case "api/acsffsmqiming/getlog": {
                JSONArray list = new JSONArray();
                list.addAll(logs.getOrDefault(p.getOrDefault("deviceId", ""), new ArrayList<>()));
                return obj("code", 0, "data", list);
            }
            case "api/acsffsmqiming/collect":
                return collect(p);
            case "api/acsffsmqiming/collectlist": {
                User u = users.get(p.getOrDefault("guid", ""));
                return u == null ? obj("code", 1, "msg", "用户不存在") : obj("code", 0, "data", favourites(u));
            }
            case "api/acsffsmqiming/feedback": {
                String phone = p.getOrDefault("phone", "").trim();
                String content = p.getOrDefault("content", "");
                if (phone.isEmpty() || content.isEmpty()) {
                    return obj("code", 400, "msg", "请填写手机号码和反馈内容");
                }
                Map<String, String> f = new LinkedHashMap<>();
                f.put("phone", phone);
                f.put("content", content);
                feedbacks.add(f);
                return obj("code", 200, "msg", "感谢您的反馈，我们会尽快处理");
            }
            case "api/deviceutils/setinfo":
                devices.add(new LinkedHashMap<>(p));
                return obj("code", 0, "msg", "ok");
            case "api/login/mobilelogin":
                return login("mobile", p.get("token"), "手机用户", null, null);
            case "api/login/wxlogin":
                return login("wechat", p.get("code"), "微信用户", null, null);
            case "api/login/alilogin":
                return login("alipay", p.get("code"), "支付宝用户", null, null);
            case "api/login/qqlogin":
                return login("qq", p.get("openid"), "QQ用户", p.get("nickname"), p.get("figureurl"));
            case "api/login/getuinfo": {
                User u = users.get(p.getOrDefault("guid", ""));
                // no new session here: an empty token keeps the one the app holds
                return obj("code", 0, "data", u == null ? obj("statusCode", 404) : obj("statusCode", 200, "data", userJson(u, "")));
            }
            case "api/login/logout": {
                User u = users.remove(p.getOrDefault("uid", ""));
                if (u == null) {
                    return obj("code", 404, "msg", "用户不存在");
                }
                orders.values().removeIf(o -> o.uid.equals(u.userId));
                return obj("code", 200, "msg", "帐号已注销");
            }
            case "api/login/getaliauth":
                return obj("code", 0, "data", signed("apiname=com.alipay.account.auth&app_id=" + ALIPAY_APP_ID
                        + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                        + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + UUID.randomUUID()));
            case "api/acsffsmorders/getgoods": {
                String[] g = NameData.goods(p.getOrDefault("goodsid", ""));
                return obj("code", 0, "data", g == null ? null : obj("goodsid", g[0], "name", g[1], "money", g[2], "content", g[3]));
            }
            case "api/acsffsmorders/create":
                return createOrder(p);
            case "api/acsffsmorders/pay": {
                Order o = ownOrder(p);
                if (o == null) {
                    return orderAnswer(404, "订单不存在", p.getOrDefault("oid", ""), "");
                } else if (o.status == 1) {
                    return orderAnswer(400, "订单已支付", o.oid, "");
                }
                return orderAnswer(200, "ok", o.oid, payparm(o, num(p.getOrDefault("paytype", ""), 1)));
            }
            case "api/acsffsmorders/del": {
                Order o = ownOrder(p);
                if (o == null) {
                    return orderAnswer(404, "订单不存在", p.getOrDefault("oid", ""), "");
                } else if (o.status == 1) {
                    return orderAnswer(400, "订单已支付，不能取消", o.oid, "");
                }
                orders.remove(o.oid);
                return orderAnswer(200, "订单已取消", o.oid, "");
            }
            case "api/acsffsmorders/getlist": {
                String uid = p.getOrDefault("uid", "");
                if (!users.containsKey(uid)) {
                    return obj("code", 1, "msg", "用户不存在");
                }
                JSONArray list = new JSONArray();
                for (Order o : orders.values()) {
                    if (o.uid.equals(uid)) {
                        list.add(0, obj("oid", o.oid, "money", o.goods[2], "des", describe(o), "status", o.status, "goods", o.goods[0]));
                    }
                }
                return obj("code", 0, "data", list);
            }
            case "api/acsffsmorders/getorqiming": {
                Order o = orders.get(p.getOrDefault("oid", ""));
                if (o == null) {
                    return obj("code", 1, "msg", "订单不存在");
                }
                int vip = o.status == 1 ? 10 * Integer.parseInt(o.goods[0].substring(o.goods[0].indexOf('_') + 1)) : 0;
                return obj("code", 0, "data", Naming.naming(o.xing, o.sex, o.geshu, o.csdate, vip));
            }
            default:
                return null;
        }
    }

    /** The order named by oid when it belongs to the user uid, else null. */
    private Order ownOrder(Map<String, String> p) {
        Order o = orders.get(p.getOrDefault("oid", ""));
        return o != null && o.uid.equals(p.get("uid")) ? o : null;
    }

    private JSONObject qiming(Map<String, String> p) {
        String xing = p.getOrDefault("xing", "");
        int sex = num(p.getOrDefault("sex", ""), 1);
        int geshu = num(p.getOrDefault("geshu", ""), 3);
        String csdate = p.get("csdate");
        JSONObject data = Naming.naming(xing, sex, geshu, csdate, 0);
        if (data == null) {
            return obj("code", 1, "msg", "出生日期有误");
        }
        if (data.get("ming") != null) {
            logs.computeIfAbsent(p.getOrDefault("deviceId", ""), k -> new ArrayList<>())
                    .add(0, obj("xing", xing, "sex", sex, "geshu", geshu, "csdate", csdate));
        }
        return obj("code", 0, "data", data);
    }

    private JSONArray favourites(User u) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> f : u.favourites.entrySet()) {
            String[] parts = Naming.split(f.getKey());
            list.add(Naming.ming(parts[0], parts[1], f.getValue()));
        }
        return list;
    }

    private JSONObject collect(Map<String, String> p) {
        User u = users.get(p.getOrDefault("guid", ""));
        String name = p.getOrDefault("name", "");
        if (u == null) {
            return obj("code", 1, "msg", "用户不存在");
        } else if (Naming.split(name) == null) {
            return obj("code", 1, "msg", "无法识别的名字");
        }
        if (u.favourites.remove(name) == null) {
            u.favourites.put(name, num(p.getOrDefault("fengsu", ""), 0));
        }
        return obj("code", 0, "data", favourites(u));
    }

    private JSONObject userJson(User u, String token) {
        return obj("nickname", u.nickname, "userId", u.userId, "email", "", "headPic", u.headPic, "token", token);
    }

    /** Finds or creates the user of this sign-in identity and opens a new session. */
    private JSONObject login(String kind, String id, String label, String nickname, String headPic) {
        if (id == null || id.isEmpty()) {
            return obj("code", 0, "data", obj("statusCode", 400));
        }
        String identity = kind + ":" + id;
        User user = null;
        for (User u : users.values()) {
            if (u.identity.equals(identity)) {
                user = u;
            }
        }
        if (user != null && !kind.equals("qq")) {
            // a sign-in code or token is good for one login only; QQ's openid names its user each time
            return obj("code", 1, "msg", "授权码已使用");
        }
        if (user == null) {
            user = new User();
            user.userId = UUID.randomUUID().toString();
            user.identity = identity;
            user.nickname = label + user.userId.substring(0, 4);
            user.headPic = "";
            users.put(user.userId, user);
        }
        if (nickname != null && !nickname.isEmpty()) {
            user.nickname = nickname;
        }
        if (headPic != null) {
            user.headPic = headPic;
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        return obj("code", 0, "data", obj("statusCode", 200, "data", userJson(user, user.token)));
    }

    private JSONObject createOrder(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        String[] goods = NameData.goods(p.getOrDefault("goodsId", ""));
        Order o = new Order();
        o.xing = p.getOrDefault("xing", "");
        o.sex = num(p.getOrDefault("sex", ""), 1);
        o.geshu = num(p.getOrDefault("geshu", ""), 3);
        o.csdate = p.getOrDefault("csdate", "");
        if (!users.containsKey(uid)) {
            return orderAnswer(401, "请先登录", "", "");
        } else if (goods == null) {
            return orderAnswer(400, "商品不存在", "", "");
        } else if (!Naming.knownSurname(o.xing) || Naming.chart(o.xing, o.sex, o.geshu, o.csdate) == null) {
            return orderAnswer(400, "起名信息有误", "", "");
        }
        o.uid = uid;
        o.goods = goods;
        o.oid = String.format("KX%d%04d", System.currentTimeMillis(), ++orderSeq);
        orders.put(o.oid, o);
        return orderAnswer(200, "ok", o.oid, payparm(o, num(p.getOrDefault("paytype", ""), 1)));
    }

    private static JSONObject orderAnswer(int statusCode, String message, String oid, String payparm) {
        return obj("code", 0, "data", obj("statusCode", statusCode, "message", message, "data", obj("oid", oid, "payparm", payparm)));
    }

    private static String describe(Order o) {
        return o.goods[1] + "：" + o.xing + "姓" + (o.sex == 1 ? "男" : "女") + "孩" + (o.geshu == 2 ? "单名" : "双名") + "，" + o.csdate;
    }

    /** paytype 1: WeChat Pay's request fields as JSON; else an Alipay order string. */
    private static String payparm(Order o, int paytype) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        if (paytype == 1) {
            JSONObject req = obj("appid", WECHAT_APP_ID, "partnerid", "stub-merchant", "prepayid", "wx" + o.oid + nonce.substring(0, 8),
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", time);
            StringBuilder plain = new StringBuilder();
            req.keySet().stream().sorted().forEach(k -> plain.append(k).append('=').append(req.get(k)).append('&'));
            req.put("sign", hex(digest("MD5", plain + "key=" + o.oid)).toUpperCase(Locale.ROOT));
            return req.toJSONString();
        }
        String biz = obj("out_trade_no", o.oid, "total_amount", o.goods[2], "subject", o.goods[1],
                "product_code", "QUICK_MSECURITY_PAY").toJSONString();
        return signed("app_id=" + ALIPAY_APP_ID + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + time + "&version=1.0");
    }

    /** Appends a sign made from the content (a digest: the stand-in holds no merchant key). */
    private static String signed(String content) {
        return content + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(digest("SHA-256", content)), StandardCharsets.UTF_8);
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
