package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which cannot be reached here: a small HTTP server on this machine
 * that serves every path of com.quarilin.request.api.Requests under /api/v1/. Each answer is
 * computed from the data file beside it (server/data.json) and the request: filters, look-ups,
 * logins with issued tokens, QR codes of the user's id, and the ratings it keeps.
 *
 * On its own: mvn -q test-compile exec:java [-Dexec.args=PORT]
 */
public class Backend {
    public static final String BASE_PROPERTY = "request.api.base";
    static final JsonObject DATA = new JsonParser().parse(new InputStreamReader(
            Backend.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** Every rating accepted by eval/add, in order: {user, CategoryID, starts, description}. */
    public static final List<JsonObject> RATINGS = Collections.synchronizedList(new ArrayList<>());
    private static String base;

    /** A request the backend turns down; it answers 401 with the reason as msg. */
    public static class Refused extends RuntimeException {
        Refused(String reason) {
            super(reason);
        }
    }

    /** Starts the server once on a free local port and points the app at it; returns that base. */
    public static synchronized String start() throws IOException {
        if (base == null) {
            base = serve(0);
            System.setProperty(BASE_PROPERTY, base);
        }
        return base;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend at " + serve(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static String serve(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/", Backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath().substring("/api/v1/".length());
        int status = 200;
        JsonObject body;
        try {
            body = answer(exchange.getRequestMethod(), path, params, exchange.getRequestHeaders().getFirst("token"));
        } catch (Refused refused) {
            status = 401;
            body = new JsonObject();
            body.addProperty("msg", refused.getMessage());
        }
        if (body == null) {
            status = 404;
            body = new JsonObject();
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        if (form == null || form.isEmpty()) return values;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /**
     * The body that the backend answers to one request (path without /api/v1/ and without a
     * trailing slash mattering), or null for a path it does not serve.
     */
    public static JsonObject answer(String method, String path, Map<String, String> params, String token) {
        switch (method + " " + path.replaceAll("/$", "")) {
            case "GET sections":
                return wrap("section", DATA.getAsJsonArray("sections"));
            case "GET cat/get":
                return wrap("category", categories(params));
            case "GET cat/location":
                return wrap("location", locations());
            case "GET cat/profile":
                return profile(restaurant(params.get("id")));
            case "GET cat/visited":
                return wrap("visited", mostVisited());
            case "GET cat/search":
                return wrap("resturant", search(params.getOrDefault("search", "")));
            case "GET card/special":
                return wrap("hot_deal", offers(card -> card.get("type").getAsBoolean(), 0));
            case "GET recommend":
                return wrap("rec", offers(card -> card.get("recommended").getAsBoolean(), 0));
            case "GET card/new":
                return wrap("new", offers(card -> true, DATA.get("newest").getAsInt()));
            case "GET banner":
                return wrap("banner", DATA.getAsJsonArray("banners"));
            case "POST user/login":
                return login(params.get("phone"), params.get("password"));
            case "GET user/profile":
                return userProfile(params.get("id"));
            case "GET user/qrcode":
                return qr(userOf(token));
            case "POST eval/add":
                return rate(userOf(token), params);
            default:
                return null;
        }
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static List<JsonObject> restaurants() {
        List<JsonObject> list = new ArrayList<>();
        DATA.getAsJsonArray("restaurants").forEach(r -> list.add(r.getAsJsonObject()));
        return list;
    }

    private static JsonObject restaurant(String id) {
        for (JsonObject r : restaurants()) {
            if (r.get("_id").getAsString().equals(id)) return r;
        }
        return null;
    }

    /** A copy of the object with only the given keys. */
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) row.add(key, from.get(key));
        return row;
    }

    /** A restaurant as the lists show it: id, name, logo and location. */
    private static JsonObject listed(JsonObject r) {
        return pick(r, "_id", "name", "logo", "location");
    }

    /** The section's restaurants; with s and p, page p (from 1) of s rows. */
    private static JsonArray categories(Map<String, String> params) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : restaurants()) {
            if (r.get("section_id").getAsString().equals(params.get("section_id"))) rows.add(listed(r));
        }
        if (params.containsKey("s") && params.containsKey("p")) {
            int size = Integer.parseInt(params.get("s"));
            int from = Math.min(rows.size(), Math.max(0, (Integer.parseInt(params.get("p")) - 1) * size));
            rows = rows.subList(from, Math.min(rows.size(), from + size));
        }
        return new Gson().toJsonTree(rows).getAsJsonArray();
    }

    private static JsonArray locations() {
        Set<String> distinct = new LinkedHashSet<>();
        for (JsonObject r : restaurants()) distinct.add(r.get("location").getAsString());
        return new Gson().toJsonTree(distinct).getAsJsonArray();
    }

    private static JsonArray search(String text) {
        JsonArray found = new JsonArray();
        for (JsonObject r : restaurants()) {
            if (r.get("name").getAsString().toLowerCase().contains(text.toLowerCase())) found.add(listed(r));
        }
        return found;
    }

    private static JsonArray mostVisited() {
        List<JsonObject> sorted = restaurants();
        sorted.sort(Comparator.comparingInt((JsonObject r) -> r.get("visits").getAsInt()).reversed());
        JsonArray visited = new JsonArray();
        for (JsonObject r : sorted.subList(0, Math.min(sorted.size(), DATA.get("most_visited").getAsInt()))) {
            visited.add(pick(r, "_id", "name", "logo"));
        }
        return visited;
    }

    /** A card as it travels: with its restaurant's id, or that restaurant as an object in the offer lists. */
    private static JsonObject card(JsonObject card, JsonObject owner, boolean ownerAsObject) {
        JsonObject out = pick(card, "_id", "description", "type", "type_value", "logo", "uptime");
        if (ownerAsObject) {
            out.add("category_id", pick(owner, "_id", "name"));
        } else {
            out.add("category_id", owner.get("_id"));
        }
        return out;
    }

    /** The cards that pass the filter, newest first, at most limit of them (0: all). */
    private static JsonArray offers(java.util.function.Predicate<JsonObject> filter, int limit) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : restaurants()) {
            for (JsonElement c : r.getAsJsonArray("cards")) {
                if (filter.test(c.getAsJsonObject())) found.add(card(c.getAsJsonObject(), r, true));
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> c.get("uptime").getAsString()).reversed());
        return new Gson().toJsonTree(limit > 0 ? found.subList(0, Math.min(limit, found.size())) : found).getAsJsonArray();
    }

    private static JsonObject profile(JsonObject r) {
        JsonObject profile = new JsonObject();
        JsonArray info = new JsonArray();
        JsonArray cards = new JsonArray();
        JsonArray menu = new JsonArray();
        if (r != null) {
            JsonObject row = listed(r);
            row.add("phone", r.get("phone"));
            info.add(row);
            for (JsonElement c : r.getAsJsonArray("cards")) cards.add(card(c.getAsJsonObject(), r, false));
            for (JsonElement image : r.getAsJsonArray("menu")) menu.add(wrap("image", image));
        }
        profile.add("categoryInfo", info);
        profile.add("cards", cards);
        profile.add("menu", menu);
        profile.add("description", new JsonArray());
        return profile;
    }

    private static JsonObject user(String key, String value) {
        for (JsonElement u : DATA.getAsJsonArray("users")) {
            if (value != null && value.equals(u.getAsJsonObject().get(key).getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject login(String phone, String password) {
        JsonObject user = user("phone", phone);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            throw new Refused("wrong phone or password");
        }
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, user.get("_id").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("id", user.get("_id"));
        return answer;
    }

    private static JsonObject userProfile(String id) {
        JsonArray profile = new JsonArray();
        JsonObject user = user("_id", id);
        if (user != null) profile.add(pick(user, "name", "phone", "picture"));
        return wrap("profile", profile);
    }

    private static String userOf(String token) {
        String user = token == null ? null : TOKENS.get(token);
        if (user == null) throw new Refused("login first");
        return user;
    }

    private static JsonObject qr(String userId) {
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(userId, BarcodeFormat.QR_CODE, 240, 240), "PNG", png);
            JsonObject answer = new JsonObject();
            answer.addProperty("qr", Base64.getEncoder().encodeToString(png.toByteArray()));
            return answer;
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject rate(String userId, Map<String, String> params) {
        String restaurantId = params.get("CategoryID");
        int stars = Integer.parseInt(params.getOrDefault("starts", "0"));
        if (restaurant(restaurantId) == null || stars < 1 || stars > DATA.get("max_stars").getAsInt()) {
            throw new Refused("a rating needs a restaurant and 1 to " + DATA.get("max_stars") + " stars");
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("user", userId);
        rating.addProperty("CategoryID", restaurantId);
        rating.addProperty("starts", stars);
        rating.addProperty("description", params.get("description"));
        RATINGS.add(rating);
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "rating saved");
        return answer;
    }
}
