// Stand-in for the app's feedback API (POST <base>/jwl/feedback/add): a small HTTP server on this
// machine. Start it, point the app at it with -Dapp.api.base=<baseUrl()>, and read back what it
// received. It answers like the real service: {"code":200,"msg":"success","data":"ok"} for a
// request whose JSON has a non-empty "desc", {"code":400,...} otherwise, 404 for other paths.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedbackApiServer {
    public static final String PATH = "/app-api/jwl/feedback/add";

    private final HttpServer server;
    /** Bodies of the feedback requests received, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    /** Listens on port (0: any free one) of 127.0.0.1. */
    public FeedbackApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The value for app.api.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app-api";
    }

    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 404;
        String reply = "{\"code\":404,\"msg\":\"not found\"}";
        if ("POST".equals(exchange.getRequestMethod()) && PATH.equals(exchange.getRequestURI().getPath())) {
            String text = new String(body, StandardCharsets.UTF_8);
            received.add(text);
            status = 200;
            boolean hasDesc;
            try {
                hasDesc = !new JSONObject(text).optString("desc").isEmpty();
            } catch (Exception e) {
                hasDesc = false;
            }
            reply = hasDesc ? "{\"code\":200,\"msg\":\"success\",\"data\":\"ok\"}"
                    : "{\"code\":400,\"msg\":\"反馈内容不能为空\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
