// Stand-in for the app's backend server (not available): a small HTTP server answering ApiInterface's paths from stubs/backend/seed.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendStub {
    public final JsonObject data;
    private final HttpServer server;

    private BackendStub(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    public static BackendStub start(int port) throws IOException {
        JsonObject d = JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed.json"))).getAsJsonObject();
        BackendStub b = new BackendStub(d, HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        b.server.createContext("/api/", b::handle);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/api/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] b;
        synchronized (data) {
            JsonElement r;
            try {
                r = route(ex);
            } catch (RuntimeException e) {
                r = msg(0, "Bad request");
                code = 400;
            }
            if (r == null) {
                r = msg(0, "Not found");
                code = 404;
            }
            b = r.toString().getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private JsonElement route(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] a = kv.split("=", 2);
            q.put(URLDecoder.decode(a[0], UTF_8), a.length > 1 ? URLDecoder.decode(a[1], UTF_8) : "");
        }
        String[] p = ex.getRequestURI().getPath().substring(5).split("/");
        String id = p.length > 1 ? p[1] : "";
        if (p.length > 1) p[1] = "#";
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        JsonArray a = new JsonArray();
        switch (ex.getRequestMethod() + " " + String.join("/", p)) {
            case "GET version": {
                JsonObject v = data.getAsJsonObject("version"), android = new JsonObject(), up = new JsonObject(), r = new JsonObject();
                android.add("version", v.get("newest"));
                android.addProperty("mandatory", Integer.parseInt(q.get("version")) < v.get("min_supported").getAsInt() ? 1 : 0);
                up.add("android", pick(android, v, "market_link", "direct_link"));
                r.add("update", up);
                return r;
            }
            case "GET categories":
            case "GET servitors":
                return results(data.getAsJsonArray(p[0]));
            case "GET categories/#/services":
                for (JsonObject s : list("services"))
                    if (s.get("category_id").getAsString().equals(id)) a.add(pick(new JsonObject(), s, "id", "title", "simple_description", "icon", "price"));
                return results(a);
            case "GET services/#": {
                JsonObject s = find("services", id);
                return s == null ? msg(0, "Service not found") : pick(ok(), s, "title", "description", "icon", "subservices");
            }
            case "GET wallet":
                return data.get("wallet");
            case "GET notifications": {
                List<JsonObject> l = list("notifications");
                l.sort(Comparator.comparing((JsonObject n) -> n.get("created_at").getAsString()).reversed());
                l.forEach(a::add);
                return a;
            }
            case "POST orders":
                return order(q, JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), UTF_8)).getAsJsonArray(), host);
            case "GET orders/#": {
                JsonObject o = find("orders", id);
                return o == null ? msg(0, "Order not found") : shown(o, host);
            }
            case "POST orders/#/reject": {
                JsonObject o = find("orders", id);
                if (o == null) return msg(0, "Order not found");
                if (o.get("state").getAsString().equals("rejected")) return msg(0, "Order already rejected");
                o.addProperty("state", "rejected");
                return msg(1, "Order rejected");
            }
            default:
                return null;
        }
    }

    private JsonObject order(Map<String, String> q, JsonArray body, String host) {
        List<String> names = new ArrayList<>();
        long total = 0;
        JsonObject first = null;
        for (JsonElement e : body) {
            JsonObject b = e.getAsJsonObject();
            int cnt = b.get("cnt").getAsInt();
            if (cnt <= 0) continue;
            JsonObject s = find("services", b.get("id").getAsString());
            if (s == null) return msg(0, "No services counted");
            if (first == null) first = s;
            names.add(s.get("title").getAsString() + " x " + cnt);
            total += s.get("price").getAsLong() * cnt;
        }
        if (first == null) return msg(0, "No services counted");
        JsonObject w = find("servitors", q.get("servitor_id"));
        if (w == null) return msg(0, "Unknown servitor");
        int id = 1;
        for (JsonObject o : list("orders")) id = Math.max(id, o.get("id").getAsInt() + 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("state", "pending");
        o.addProperty("tracking_code", "XZ-" + (1000 + id));
        o.addProperty("date", q.get("date"));
        pick(o, data.getAsJsonObject("customer"), "address", "latitude", "longitude");
        o.addProperty("description", String.join(", ", names));
        o.addProperty("total_price", total);
        o.add("service", pick(new JsonObject(), first, "title", "description", "icon", "subservices"));
        o.add("worker", pick(new JsonObject(), w, "name", "description", "image", "phone"));
        o.add("provider", data.get("provider").deepCopy());
        o.addProperty("payment_link", "/pay/" + id);
        o.addProperty("chat_link", "/chat/" + id);
        data.getAsJsonArray("orders").add(o);
        return shown(o, host);
    }

    private static JsonObject shown(JsonObject o, String host) {
        JsonObject r = o.deepCopy();
        r.addProperty("success", 1);
        for (String k : new String[] {"payment_link", "chat_link"}) r.addProperty(k, host + o.get(k).getAsString());
        return r;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String name, String id) {
        for (JsonObject o : list(name)) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    private static JsonObject pick(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) {
            JsonElement v = from.get(k);
            to.add(k, v == null ? null : v.deepCopy());
        }
        return to;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        return o;
    }

    private static JsonObject results(JsonArray a) {
        JsonObject o = ok();
        o.add("results", a);
        return o;
    }

    private static JsonObject msg(int success, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("user_message", text);
        return o;
    }
}
