// Stands in for the app's config server, whose address is hidden in the app's resources and cannot
// be reached. It answers the config POST of Splash and Start with the document in config.json
// beside this file (every "{{server}}" in it becomes this server's address; its "code":"1" is
// written without spaces, as ChannelActivity looks for that exact text), and answers the
// image (.png) and page (.html) addresses of that document with a small image or page.
// MyApplication sends its Volley requests here when the system property api.server is set.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigServer {
    /** An 8x8 solid blue PNG, the answer to every image address. */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR4nGOQ63j6Hx9mGBkKAG/looHNUSbmAAAAAElFTkSuQmCC");
    private static final String[] FIELDS = {"token", "token1", "token2", "token3", "v_code"};

    private final HttpServer server;
    private final Path dataFile;
    private final AtomicInteger configRequests = new AtomicInteger();
    private volatile Map<String, String> lastForm = new HashMap<>();

    private ConfigServer(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    /** Starts serving on 127.0.0.1 at the port (0 = any free port). */
    public static ConfigServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ConfigServer configServer = new ConfigServer(http, dataFile);
        http.createContext("/", configServer::handle);
        http.start();
        return configServer;
    }

    /** "http://127.0.0.1:PORT" */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many POSTs have been answered so far. */
    public int configRequests() {
        return configRequests.get();
    }

    /** The form fields of the last POST. */
    public Map<String, String> lastForm() {
        return lastForm;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            lastForm = form;
            configRequests.incrementAndGet();
            String body = "{\"code\":\"0\",\"msg\":\"Missing parameters\"}";
            boolean complete = true;
            for (String field : FIELDS) {
                complete &= form.containsKey(field);
            }
            if (complete) {
                body = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8).replace("{{server}}", address());
            }
            send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".png")) {
            send(exchange, 200, "image/png", IMAGE);
        } else if (path.endsWith(".html")) {
            send(exchange, 200, "text/html; charset=utf-8",
                    ("<html><body><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves stubs/configserver/config.json (or the file given) until killed. */
    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/configserver/config.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        ConfigServer configServer = start(port, data);
        System.out.println(configServer.address());
    }
}
