// Stand-in for the WordPress content site: serves the posts JSON and the files it names, on this machine.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ContentServer {
    public static final int PORT = 18089;
    private static ContentServer defaultServer;
    private final int port;
    private final String postsResource;
    private HttpServer server;

    public ContentServer(int port, String postsResource) {
        this.port = port;
        this.postsResource = postsResource;
    }

    public static synchronized ContentServer startDefault() throws IOException {
        if (defaultServer == null) {
            ContentServer started = new ContentServer(PORT, "/contentserver/posts.json");
            started.start();
            defaultServer = started;
        }
        return defaultServer;
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        synchronized (ContentServer.class) {
            if (defaultServer == this) defaultServer = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean get = "GET".equals(exchange.getRequestMethod());
        byte[] body = null;
        String type = "application/octet-stream";
        // Query parameters such as page or per_page are ignored, and the whole file is sent
        // without X-WP-Total headers, unlike WordPress, which pages its posts list.
        if (get && path.equals("/wp-json/wp/v2/posts")) {
            body = read(postsResource);
            if (body != null) body = new String(body, StandardCharsets.UTF_8)
                    .replace("{host}", "http://127.0.0.1:" + port).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        } else if (get && path.startsWith("/files/") && path.length() > 7 && path.indexOf('/', 7) < 0 && !path.contains("..")) {
            body = read("/contentserver" + path);
            if (path.endsWith(".png")) type = "image/png";
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream(resource)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
