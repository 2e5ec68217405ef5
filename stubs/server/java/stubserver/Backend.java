// Stand-in for the app's API server: the in-memory state (users, tokens, SMS codes, feedback, orders) and the API endpoints.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Backend {
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Endpoints that answer 106 without a valid token. */
    static final Set<String> USER_PATHS = Set.of("/user/getUserInfo", "/user/logout", "/user/cancelAccount",
            "/public/addUserFeedback", "/order/createPreOrder", "/order/alipay/payOrder", "/order/wechat/payOrder",
            "/apps/showOff/video/detail");

    private final JSONObject catalog;
    private final String mediaUrl;
    private final Jwt jwt = new Jwt();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Long> userByPhone = new HashMap<>();
    private final Map<String, Long> userByWechat = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<Long, String> postText = new HashMap<>();
    private boolean auditSwitch;
    private long nextUserId = 10001;
    private int activations;

    Backend(JSONObject catalog, String mediaUrl) {
        this.catalog = catalog;
        this.mediaUrl = mediaUrl;
    }

    /** The reply to one API call, or null for an unknown path. */
    synchronized JSONObject handle(String path, String token, JSONObject body) {
        Long uid = userIdOf(token);
        if (USER_PATHS.contains(path) && uid == null) {
            return fail(106, "请先登录");
        }
        switch (path) {
            case "/public/getAppInitialData": return ok(obj("auditSwitch", auditSwitch));
            case "/public/getSmsCode": return smsCode(body.getString("phoneNumber"));
            case "/user/public/loginBySMS": return loginBySms(body.getString("phone"), body.getString("smsCode"));
            case "/user/public/loginByWechat": return loginByWechat(body.getString("code"));
            case "/user/getUserInfo": return ok(userInfo(users.get(uid)));
            case "/user/logout": tokens.remove(token); return ok(null);
            case "/user/cancelAccount": return cancelAccount(uid);
            case "/promote/douyin/public/reportActivate": activations++; return ok(obj("activations", activations));
            case "/public/addUserFeedback": return addFeedback(uid, body);
            case "/public/getAppProductListV3": return ok(products());
            case "/order/createPreOrder": return createOrder(uid, body.getString("productId"));
            case "/order/alipay/payOrder": return alipay(uid, body.getString("orderNo"));
            case "/order/wechat/payOrder": return wechatPay(uid, body.getString("orderNo"));
            case "/apps/showOff/public/category/list": return ok(catalog.getJSONArray("categories"));
            case "/apps/showOff/public/video/list": return ok(page(templates(body.getString("categoryId"), body.getString("keyword")), body));
            case "/apps/showOff/public/post/text/list": return ok(page(posts("textPosts", body.getString("keyword")), body));
            case "/apps/showOff/public/post/image/list": return ok(page(posts("imagePosts", body.getString("keyword")), body));
            case "/apps/showOff/public/post/video/list": return ok(page(posts("videoPosts", body.getString("keyword")), body));
            case "/apps/showOff/public/post/searching/keywords": return ok(catalog.getJSONArray("contentKeywords"));
            case "/apps/showOff/public/search/keywords": return hotWords();
            case "/apps/showOff/public/video/search": return ok(page(templates(null, body.getString("keyword")), body));
            case "/apps/showOff/video/detail": return videoDetail(body.getString("videoId"));
            case "/apps/showOff/public/post/content/refresh": return refreshText(body.getString("id"), body.get("position"));
            default: return null;
        }
    }

    // ---- accounts ----

    private JSONObject smsCode(String phone) {
        if (blank(phone)) {
            return fail(1, "手机号不能为空");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return ok(null);
    }

    private JSONObject loginBySms(String phone, String code) {
        if (blank(phone) || blank(code) || !code.equals(smsCodes.get(phone))) {
            return fail(1, "验证码错误或已失效");
        }
        smsCodes.remove(phone);
        Long uid = userByPhone.get(phone);
        if (uid == null) {
            uid = newUser("用户" + phone.substring(Math.max(0, phone.length() - 4)));
            users.get(uid).put("phone", phone);
            userByPhone.put(phone, uid);
        }
        return login(uid);
    }

    private JSONObject loginByWechat(String code) {
        if (blank(code)) {
            return fail(1, "微信授权失败");
        }
        Long uid = userByWechat.get(code);
        if (uid == null) {
            uid = newUser("微信用户" + nextUserId);
            users.get(uid).put("wechatCode", code);
            userByWechat.put(code, uid);
        }
        return login(uid);
    }

    private long newUser(String nickname) {
        JSONObject user = new JSONObject(true);
        user.put("userId", nextUserId);
        user.put("nickname", nickname);
        user.put("memberExpireTime", 0L);
        user.put("isForeverVip", false);
        user.put("remainNum", 0);
        users.put(nextUserId, user);
        return nextUserId++;
    }

    private JSONObject login(long uid) {
        String token = jwt.issue(uid);
        tokens.put(token, uid);
        return ok(obj("jwt", token, "userId", uid));
    }

    private JSONObject cancelAccount(long uid) {
        JSONObject user = users.remove(uid);
        userByPhone.values().remove(uid);
        userByWechat.values().remove(uid);
        tokens.values().removeIf(id -> id == uid);
        return ok(obj("userId", user.getLong("userId")));
    }

    private JSONObject userInfo(JSONObject user) {
        long expire = user.getLongValue("memberExpireTime");
        boolean forever = user.getBooleanValue("isForeverVip");
        JSONObject info = obj("userId", user.getLong("userId"), "nickname", user.getString("nickname"),
                "avatar", mediaUrl + "avatar.png");
        info.put("memberStatusStr", forever || expire > System.currentTimeMillis() ? "已开通" : expire == 0 ? "未开通" : "已过期");
        info.put("memberExpireTime", expire);
        info.put("isForeverVip", forever);
        info.put("remainNum", user.getIntValue("remainNum"));
        return info;
    }

    /** The user a live token belongs to: signed by this server, not logged out, user not cancelled. */
    synchronized Long userIdOf(String token) {
        Long uid = tokens.get(token);
        return uid != null && uid.equals(jwt.userId(token)) && users.containsKey(uid) ? uid : null;
    }

    // ---- feedback and orders ----

    private JSONObject addFeedback(long uid, JSONObject body) {
        if (blank(body.getString("feedbackContent"))) {
            return fail(1, "请填写反馈内容");
        }
        JSONObject item = obj("id", feedback.size() + 1, "userId", uid, "contact", body.getString("contact"),
                "feedbackContent", body.getString("feedbackContent"), "feedbackType", body.get("feedbackType"));
        item.put("createTime", System.currentTimeMillis());
        feedback.add(item);
        return ok(obj("id", item.get("id")));
    }

    private JSONArray products() {
        JSONArray list = new JSONArray();
        for (Object o : catalog.getJSONArray("products")) {
            JSONObject p = new JSONObject(true);
            p.putAll((JSONObject) o);
            p.remove("days");
            list.add(p);
        }
        return list;
    }

    private JSONObject product(String productId) {
        for (Object o : catalog.getJSONArray("products")) {
            if (((JSONObject) o).getString("productId").equals(productId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject createOrder(long uid, String productId) {
        JSONObject product = product(productId);
        if (product == null) {
            return fail(1, "商品不存在");
        }
        String orderNo = "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", orders.size() + 1);
        JSONObject order = obj("orderNo", orderNo, "userId", uid, "productId", product.getLong("productId"),
                "productName", product.getString("productName"), "payPrice", product.getLong("payPrice"));
        order.put("status", "UNPAID");
        order.put("payChannel", null);
        order.put("createTime", System.currentTimeMillis());
        orders.put(orderNo, order);
        return ok(obj("orderNo", orderNo));
    }

    /** The caller's own unpaid order, or null (then {@code error[0]} holds the refusal). */
    private JSONObject payable(long uid, String orderNo, JSONObject[] error) {
        JSONObject order = orderNo == null ? null : orders.get(orderNo);
        if (order == null || order.getLongValue("userId") != uid) {
            error[0] = fail(1, "订单不存在");
        } else if ("PAID".equals(order.getString("status"))) {
            error[0] = fail(1, "订单已支付");
        }
        return error[0] == null ? order : null;
    }

    private JSONObject alipay(long uid, String orderNo) {
        JSONObject[] error = new JSONObject[1];
        JSONObject order = payable(uid, orderNo, error);
        if (order == null) {
            return error[0];
        }
        order.put("payChannel", "alipay");
        String biz = obj("out_trade_no", orderNo, "total_amount", String.format("%.2f", order.getLongValue("payPrice") / 100.0),
                "subject", order.getString("productName"), "product_code", "QUICK_MSECURITY_PAY").toJSONString();
        String text = "app_id=stub&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                + "&timestamp=" + enc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) + "&version=1.0";
        return ok(obj("body", text + "&sign=" + enc(jwt.sign(text))));
    }

    private JSONObject wechatPay(long uid, String orderNo) {
        JSONObject[] error = new JSONObject[1];
        JSONObject order = payable(uid, orderNo, error);
        if (order == null) {
            return error[0];
        }
        order.put("payChannel", "wechat");
        JSONObject data = obj("appId", "wxstubapp", "partnerId", "1900000000",
                "prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""),
                "nonceStr", UUID.randomUUID().toString().replace("-", ""));
        data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("packageValue", "Sign=WXPay");
        data.put("sign", jwt.sign(data.toJSONString()));
        return ok(data);
    }

    // ---- content ----

    private List<JSONObject> templates(String categoryId, String keyword) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : catalog.getJSONArray("templates")) {
            JSONObject t = (JSONObject) o;
            if ((blank(categoryId) || categoryId.equals(t.getString("categoryId"))) && matches(t.getString("title"), keyword)) {
                rows.add(template(t));
            }
        }
        return rows;
    }

    private JSONObject template(JSONObject t) {
        JSONObject row = obj("videoId", t.getInteger("videoId"), "categoryId", t.getInteger("categoryId"), "title", t.getString("title"),
                "width", t.getInteger("width"), "height", t.getInteger("height"));
        row.put("videoCoverUrl", mediaUrl + t.getString("cover"));
        row.put("videoUrl", mediaUrl + t.getString("video"));
        return row;
    }

    private List<JSONObject> posts(String kind, String keyword) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : catalog.getJSONArray(kind)) {
            JSONObject p = (JSONObject) o;
            if (!matches(p.getString("content"), keyword)) {
                continue;
            }
            JSONObject row = obj("id", p.getLong("id"), "content", p.getString("content"));
            if (p.containsKey("images")) {
                JSONArray albums = new JSONArray();
                p.getJSONArray("images").forEach(name -> albums.add(mediaUrl + name));
                row.put("imageAlbums", albums);
            }
            if (p.containsKey("video")) {
                row.put("videoUrl", mediaUrl + p.getString("video"));
                row.put("videoCoverUrl", mediaUrl + p.getString("cover"));
            }
            rows.add(row);
        }
        return rows;
    }

    private JSONObject hotWords() {
        JSONArray words = new JSONArray();
        catalog.getJSONArray("hotSearchWords").forEach(w -> words.add(obj("name", w)));
        return ok(words);
    }

    private JSONObject videoDetail(String videoId) {
        for (Object o : catalog.getJSONArray("templates")) {
            if (((JSONObject) o).getString("videoId").equals(videoId)) {
                return ok(template((JSONObject) o));
            }
        }
        return fail(1, "视频不存在");
    }

    /** The next catalogue text after the post's current one, in turn. */
    private JSONObject refreshText(String id, Object position) {
        JSONObject post = null;
        for (String kind : new String[] {"textPosts", "imagePosts", "videoPosts"}) {
            for (Object o : catalog.getJSONArray(kind)) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    post = (JSONObject) o;
                }
            }
        }
        if (post == null) {
            return fail(1, "内容不存在");
        }
        List<String> texts = new ArrayList<>();
        catalog.getJSONArray("textPosts").forEach(o -> texts.add(((JSONObject) o).getString("content")));
        long postId = post.getLongValue("id");
        String current = postText.getOrDefault(postId, post.getString("content"));
        int next = (texts.indexOf(current) + 1) % texts.size();
        if (texts.get(next).equals(current)) {
            next = (next + 1) % texts.size();
        }
        postText.put(postId, texts.get(next));
        JSONObject reply = ok(obj("id", postId, "content", texts.get(next)));
        reply.put("position", position);
        return reply;
    }

    // ---- test calls (see ApiServer) ----

    synchronized String smsCodeOf(String phone) {
        return smsCodes.get(phone);
    }

    synchronized void setAuditSwitch(boolean on) {
        auditSwitch = on;
    }

    /** Marks an order paid and makes its user a member for the product's cycle; false if there is no such order. */
    synchronized boolean markPaid(String orderNo) {
        JSONObject order = orderNo == null ? null : orders.get(orderNo);
        if (order == null) {
            return false;
        }
        if (!"PAID".equals(order.getString("status"))) {
            order.put("status", "PAID");
            order.put("paidTime", System.currentTimeMillis());
            JSONObject user = users.get(order.getLong("userId"));
            int days = product(order.getString("productId")).getIntValue("days");
            if (user != null && days <= 0) {
                user.put("isForeverVip", true);
            } else if (user != null) {
                long from = Math.max(System.currentTimeMillis(), user.getLongValue("memberExpireTime"));
                user.put("memberExpireTime", from + days * DAY_MS);
            }
        }
        return true;
    }

    /** The latest order number of a user (null = of anyone), or null when there is none. */
    synchronized String latestOrderNo(Long uid) {
        String latest = null;
        for (JSONObject order : orders.values()) {
            if (uid == null || uid.equals(order.getLong("userId"))) {
                latest = order.getString("orderNo");
            }
        }
        return latest;
    }

    synchronized JSONArray feedback() {
        return (JSONArray) JSON.parse(JSON.toJSONString(feedback, SerializerFeature.WriteMapNullValue), Feature.OrderedField);
    }

    synchronized JSONArray orders() {
        return (JSONArray) JSON.parse(JSON.toJSONString(orders.values(), SerializerFeature.WriteMapNullValue), Feature.OrderedField);
    }

    // ---- helpers ----

    static JSONObject ok(Object data) {
        return obj("code", 0, "msg", "ok", "data", data);
    }

    static JSONObject fail(int code, String msg) {
        return obj("code", code, "msg", msg, "data", null);
    }

    static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** pageNum (1-based, string or number) and pageSize (default 20) cut one page: {total, rows}. */
    private static JSONObject page(List<JSONObject> all, JSONObject body) {
        int size = number(body.get("pageSize"), 20);
        int num = number(body.get("pageNum"), 1);
        int from = (int) Math.min(all.size(), (long) (num - 1) * size);
        return obj("total", all.size(), "rows", new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)))));
    }

    private static int number(Object value, int fallback) {
        try {
            int n = Integer.parseInt(String.valueOf(value).trim());
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean matches(String text, String keyword) {
        return blank(keyword) || (text != null && text.toLowerCase().contains(keyword.trim().toLowerCase()));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
