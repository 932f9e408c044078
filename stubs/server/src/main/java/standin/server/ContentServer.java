package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers the app calls, which can't be had here: the content API, the CDN, the
 * HTML-banner config host with its pages, and the three region look-ups. It listens on 127.0.0.1 on
 * a free port and answers from the files under stubs/data; the system property {@value #PROPERTY}
 * holds its address ("http://127.0.0.1:port/"), and the app's base URLs read that setting.
 *
 * <p>Each outside URL keeps its host and path under this address: "https://api.example/x" becomes
 * "&lt;server&gt;api.example/x". The CDN has no fixed host (the meta answer names it), so it is
 * "&lt;server&gt;cdn/". In the .json, .meta and .html files served, "${server}" stands for this
 * address.
 */
public final class ContentServer {

    /** The setting that points the app's base URLs at this server. */
    public static final String PROPERTY = "themify.server";

    private static final String META = "/api.example/cms-app-api/v2/meta";
    private static final String CDN = "/cdn/";
    private static final String CONFIG = "/config.example/themify_android/conf/";
    private static final String PAGES = "/pages/";

    private final Path data;
    private final String address;

    private ContentServer(Path data, String address) {
        this.data = data;
        this.address = address;
    }

    /**
     * Starts the server unless one already runs in this JVM (the property is set), and returns its
     * address. Robolectric loads classes once per sandbox, so the property, not a static field, tells
     * whether the server runs.
     */
    public static synchronized String startOnce() throws IOException {
        String running = System.getProperty(PROPERTY);
        if (running != null) {
            return running;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String address = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        ContentServer server = new ContentServer(findData(), address);
        http.createContext("/", exchange -> {
            try {
                server.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "content-server");
            thread.setDaemon(true);
            return thread;
        }));
        // The dispatcher thread takes the daemon flag of the thread that starts it, so the server
        // never keeps the JVM alive after the tests.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty(PROPERTY, address);
        return address;
    }

    /** Finds stubs/data from the working directory (the project root or one of its modules). */
    private static Path findData() {
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path data = dir.resolve("stubs/data");
            if (Files.isDirectory(data)) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/data not found above " + Path.of("").toAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (path.equals(META)) {
            meta(exchange);
        } else if (path.startsWith(CDN)) {
            file(exchange, data.resolve("cdn"), path.substring(CDN.length()));
        } else if (path.startsWith(CONFIG) && path.substring(CONFIG.length()).matches("[^/]+/[^/]+/SolleBex\\.json")) {
            // One config serves every environment and version: conf/<env>/<version>/SolleBex.json.
            file(exchange, data.resolve("config"), "SolleBex.json");
        } else if (path.startsWith(PAGES)) {
            file(exchange, data.resolve("pages"), path.substring(PAGES.length()));
        } else if (path.equals("/ads.publisher.example/i")) {
            Properties at = region();
            json(exchange, "{\"ip\":" + quote(client(exchange)) + ",\"countryCode\":" + quote(at.getProperty("country"))
                    + ",\"region\":" + quote(at.getProperty("region")) + "}");
        } else if (path.equals("/ipwho.is/")) {
            Properties at = region();
            json(exchange, "{\"ip\":" + quote(client(exchange)) + ",\"success\":true,\"country_code\":"
                    + quote(at.getProperty("country")) + ",\"region\":" + quote(at.getProperty("region"))
                    + ",\"city\":" + quote(at.getProperty("city")) + "}");
        } else if (path.equals("/ipinfo.io/json")) {
            Properties at = region();
            json(exchange, "{\"ip\":" + quote(client(exchange)) + ",\"city\":" + quote(at.getProperty("city"))
                    + ",\"region\":" + quote(at.getProperty("region")) + ",\"country\":"
                    + quote(at.getProperty("country")) + "}");
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /**
     * GET v2/meta?appName=&env=&appVersion=&abTest=: the meta from api/meta.json, whose CDN url is
     * this server's and whose countryCode is the env the app sent (the region's country without one).
     */
    private void meta(HttpExchange exchange) throws IOException {
        String country = query(exchange, "env");
        if (country == null || country.isBlank()) {
            country = region().getProperty("country");
        }
        String body = text(data.resolve("api/meta.json")).replace("${country}", country.toUpperCase(Locale.ROOT));
        json(exchange, body);
    }

    /** Sends the file at path under root, or 404 when there is none (or the path leaves root). */
    private void file(HttpExchange exchange, Path root, String path) throws IOException {
        Path file = root.resolve(path).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String name = file.getFileName().toString();
        String type;
        if (name.endsWith(".png")) {
            type = "image/png";
        } else if (name.endsWith(".json") || name.endsWith(".meta")) {
            type = "application/json; charset=utf-8";
        } else if (name.endsWith(".html")) {
            type = "text/html; charset=utf-8";
        } else {
            type = "application/octet-stream";
        }
        byte[] body = type.contains("charset")
                ? text(file).getBytes(StandardCharsets.UTF_8)
                : Files.readAllBytes(file);
        send(exchange, 200, type, body);
    }

    /** A text file with "${server}" replaced by this server's address. */
    private String text(Path file) throws IOException {
        return Files.readString(file).replace("${server}", address);
    }

    private Properties region() throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(data.resolve("region.properties"))) {
            properties.load(reader);
        }
        return properties;
    }

    private static String client(HttpExchange exchange) {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).trim().equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
            }
        }
        return null;
    }

    private static String quote(String value) {
        if (value == null) {
            return "null";
        }
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
