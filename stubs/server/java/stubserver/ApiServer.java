// Stand-in for the app's API server: HTTP on loopback (API calls as POST + JSON, media, /stub/ test calls) and the Java test calls.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's API server, stood in on loopback. Test calls are static and act on the one running server:
 * start, stop, baseUrl, smsCode, setAuditSwitch, markOrderPaid, latestOrderNo, latestOrderNoOf,
 * latestOrderNoOfUser, feedback, orders. The same calls answer over HTTP under /stub/.
 */
public final class ApiServer {
    private static HttpServer server;
    private static ExecutorService workers;
    private static Backend backend;
    private static String baseUrl;

    private ApiServer() {
    }

    /** Starts a server with fresh state on the port (0 = any free one), stopping a running one; returns its base URL. */
    public static synchronized String start(int port) {
        stop();
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/catalog.json")) {
            JSONObject catalog = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
            Media.make(catalog.getJSONObject("media"));
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            String host = loopback.getHostAddress().contains(":") ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
            baseUrl = "http://" + host + ":" + server.getAddress().getPort() + "/";
            backend = new Backend(catalog, baseUrl + "media/");
            server.createContext("/", ApiServer::api);
            server.createContext("/media/", Media::serve);
            server.createContext("/stub/", ApiServer::stub);
            workers = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(workers);
            server.start();
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            workers.shutdown();
            server = null;
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The SMS code last issued to a phone and not used yet, or null. */
    public static String smsCode(String phone) {
        return backend.smsCodeOf(phone);
    }

    public static void setAuditSwitch(boolean on) {
        backend.setAuditSwitch(on);
    }

    /** Marks an order paid, which makes its user a member for the product's cycle; false if there is no such order. */
    public static boolean markOrderPaid(String orderNo) {
        return backend.markPaid(orderNo);
    }

    /** The latest order number of anyone, or null. */
    public static String latestOrderNo() {
        return backend.latestOrderNo(null);
    }

    /** The latest order number of the user a live token belongs to, or null. */
    public static String latestOrderNoOf(String token) {
        Long uid = backend.userIdOf(token);
        return uid == null ? null : backend.latestOrderNo(uid);
    }

    public static String latestOrderNoOfUser(long userId) {
        return backend.latestOrderNo(userId);
    }

    /** Stored feedback: id, userId, contact, feedbackContent, feedbackType, createTime. */
    public static com.alibaba.fastjson.JSONArray feedback() {
        return backend.feedback();
    }

    /** Orders: orderNo, userId, productId, productName, payPrice, status (UNPAID / PAID), payChannel, createTime, paidTime. */
    public static com.alibaba.fastjson.JSONArray orders() {
        return backend.orders();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8099));
    }

    /** API calls: POST with a JSON body (or none); the user comes from header JC-Authorization. */
    private static void api(HttpExchange ex) throws IOException {
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, Backend.fail(405, "只支持 POST"));
                return;
            }
            JSONObject body;
            try {
                body = text.trim().isEmpty() ? new JSONObject() : JSON.parseObject(text);
            } catch (RuntimeException e) {
                send(ex, 200, Backend.fail(1, "请求体不是 JSON 对象"));
                return;
            }
            String path = ex.getRequestURI().getPath();
            JSONObject reply = backend.handle(path, ex.getRequestHeaders().getFirst("JC-Authorization"), body == null ? new JSONObject() : body);
            send(ex, reply == null ? 404 : 200, reply == null ? Backend.fail(404, "没有这个接口: " + path) : reply);
        } catch (RuntimeException e) {
            send(ex, 500, Backend.fail(500, String.valueOf(e)));
        }
    }

    /** Test calls over HTTP (GET or POST; parameters in the query string or a JSON body). */
    private static void stub(HttpExchange ex) throws IOException {
        JSONObject params = new JSONObject();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (!text.trim().isEmpty()) {
                params.putAll(JSON.parseObject(text));
            }
        } catch (RuntimeException e) {
            send(ex, 200, Backend.fail(1, "请求体不是 JSON 对象"));
            return;
        }
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String call = ex.getRequestURI().getPath().substring("/stub/".length());
        switch (call) {
            case "baseUrl": send(ex, 200, Backend.ok(baseUrl)); break;
            case "smsCode": send(ex, 200, Backend.ok(smsCode(params.getString("phone")))); break;
            case "auditSwitch": setAuditSwitch(params.getBooleanValue("on")); send(ex, 200, Backend.ok(params.getBooleanValue("on"))); break;
            case "markPaid":
                boolean paid = markOrderPaid(params.getString("orderNo"));
                send(ex, 200, paid ? Backend.ok(params.getString("orderNo")) : Backend.fail(1, "订单不存在"));
                break;
            case "latestOrder":
                send(ex, 200, Backend.ok(params.containsKey("token") ? latestOrderNoOf(params.getString("token"))
                        : params.containsKey("userId") ? latestOrderNoOfUser(params.getLongValue("userId")) : latestOrderNo()));
                break;
            case "feedback": send(ex, 200, Backend.ok(feedback())); break;
            case "orders": send(ex, 200, Backend.ok(orders())); break;
            case "stop":
                send(ex, 200, Backend.ok(null));
                new Thread(ApiServer::stop).start();
                break;
            default: send(ex, 404, Backend.fail(404, "没有这个测试调用: " + call));
        }
    }

    private static void send(HttpExchange ex, int status, JSONObject reply) throws IOException {
        byte[] bytes = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
