// Stand-in for the app's update API (the version query and the update file): a small HTTP server on
// this machine, given the version it offers and the file to serve. Start it, point the app at it
// with -Dapp.api.base=<baseUrl()>. It answers:
//   GET <base>/jwl/version/check  {"code":200,"msg":"success","data":{"version_code":N,
//       "version_name":V,"down_url":"<base>/jwl/version/file/<name>","content":C}}
//   GET <base>/jwl/version/file/<name>  the file, with its Content-Length; anything else 404.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateApiServer {
    private final HttpServer server;
    private final File file;
    private final int versionCode;
    private final String versionName;
    private final String content;

    public UpdateApiServer(File file, int versionCode, String versionName, String content) throws IOException {
        this.file = file;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.content = content;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app-api/jwl/version/", this::handle);
        server.start();
    }

    /** The value for app.api.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app-api";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/app-api/jwl/version/check")) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version_code", versionCode);
            data.put("version_name", versionName);
            data.put("down_url", baseUrl() + "/jwl/version/file/" + file.getName());
            data.put("content", content);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 200);
            reply.put("msg", "success");
            reply.put("data", data);
            send(exchange, 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } else if (path.equals("/app-api/jwl/version/file/" + file.getName()) && file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()), "application/vnd.android.package-archive");
        } else {
            send(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
