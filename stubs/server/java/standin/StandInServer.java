/*
 * Stand-in for the app's API server and for Google Drive downloads, neither of which can be
 * reached here. Runs and tests start it on 127.0.0.1 and point the app at it through the
 * settings api.base.url and gdrive.base.url (system properties).
 *
 *   GET  /api/app?category=..&random=..     apps of that category from apps.json (shuffled when
 *                                           random=true); icons are served under /icons/
 *   GET  /api/app/{package_name}            that app, or 404
 *   GET  /api/image?key=value..             images from images.json whose fields match every
 *                                           option given (api_key aside), as {"data": [...]}
 *   POST /api/agent/create                  the posted agent with a new id, as {"data": {...}}
 *   GET  /uc?export=download&id={id}        the file drive/{id}.png with its Content-Type, or 404
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {

    private static StandInServer running;

    private final HttpServer server;
    private final String baseUrl;
    private final AtomicInteger agentIds = new AtomicInteger();
    /** Paths asked for, in order, so that a test can tell what the app fetched. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    /**
     * Starts the server once per JVM and points the app's settings at it.
     */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
            System.setProperty("api.base.url", running.baseUrl + "/api/");
            System.setProperty("gdrive.base.url", running.baseUrl);
        }
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        requests.add(exchange.getRequestURI().toString());
        if (path.equals("/api/app")) {
            List<JsonElement> apps = filter(readJson("apps.json"), Collections.singletonMap("category", query.get("category")));
            if ("true".equals(query.get("random"))) Collections.shuffle(apps);
            JsonArray answer = new JsonArray();
            for (JsonElement app : apps) answer.add(withIconUrl(app));
            sendJson(exchange, answer);
        } else if (path.startsWith("/api/app/")) {
            String packageName = path.substring("/api/app/".length());
            List<JsonElement> apps = filter(readJson("apps.json"), Collections.singletonMap("package_name", packageName));
            if (apps.isEmpty()) send(exchange, 404, "text/plain", new byte[0]);
            else sendJson(exchange, withIconUrl(apps.get(0)));
        } else if (path.equals("/api/image")) {
            query.remove("api_key");
            JsonArray data = new JsonArray();
            for (JsonElement image : filter(readJson("images.json"), query)) data.add(image);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            sendJson(exchange, answer);
        } else if (path.equals("/api/agent/create") && exchange.getRequestMethod().equals("POST")) {
            JsonObject agent = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            agent.addProperty("id", agentIds.incrementAndGet());
            JsonObject answer = new JsonObject();
            answer.add("data", agent);
            sendJson(exchange, answer);
        } else if (path.equals("/uc") && query.containsKey("id")) {
            // Every file found here is sent as image/png, whatever it holds, unlike Google Drive,
            // which sends a downloaded file with the content type stored for it.
            sendFile(exchange, "drive/" + query.get("id") + ".png");
        } else if (path.startsWith("/icons/")) {
            sendFile(exchange, path.substring(1));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private JsonElement withIconUrl(JsonElement app) {
        JsonObject copy = app.getAsJsonObject().deepCopy();
        copy.addProperty("icon", baseUrl + "/icons/" + copy.get("icon").getAsString());
        return copy;
    }

    /** The entries whose fields equal every given value; a null value matches nothing. */
    private static List<JsonElement> filter(JsonArray entries, Map<String, String> fields) {
        List<JsonElement> matches = new ArrayList<>();
        for (JsonElement entry : entries) {
            boolean match = true;
            for (Map.Entry<String, String> field : fields.entrySet()) {
                JsonElement value = entry.getAsJsonObject().get(field.getKey());
                match &= value != null && value.getAsString().equals(field.getValue());
            }
            if (match) matches.add(entry);
        }
        return matches;
    }

    private static JsonArray readJson(String name) throws IOException {
        return JsonParser.parseString(new String(resource(name), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void sendFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = resource(name);
        if (bytes == null) send(exchange, 404, "text/plain", new byte[0]);
        else send(exchange, 200, "image/png", bytes);
    }

    private static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, "application/json", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
