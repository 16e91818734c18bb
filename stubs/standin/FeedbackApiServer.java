// Stand-in for the app's feedback API (POST <base>/jwl/feedback/add): a small HTTP server on this
// machine. Start it, point the app at it with -Dapp.api.base=<baseUrl()>, and read back what it
// received. It answers like the real service: {"code":200,"msg":"success","data":"ok"} for a
// request whose JSON has a non-empty "desc", {"code":400,...} otherwise, 404 for other paths.
package standin;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedbackApiServer implements Runnable {
    public static final String PATH = "/app-api/jwl/feedback/add";

    private final ServerSocket socket;
    /** Bodies of the feedback requests received, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    public FeedbackApiServer(int port) throws IOException {
        socket = new ServerSocket(port, 16, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this, "feedback-api");
        thread.setDaemon(true);
        thread.start();
    }

    /** The value for app.api.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/app-api";
    }

    public void close() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                // closed, or the client went away
            }
        }
    }

    private void handle(Socket client) throws IOException {
        InputStream in = new BufferedInputStream(client.getInputStream());
        String requestLine = readLine(in);
        int length = 0;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        byte[] body = new byte[length];
        for (int read = 0; read < length; ) {
            int n = in.read(body, read, length - read);
            if (n < 0) break;
            read += n;
        }
        String[] parts = requestLine.split(" ");
        int status = 404;
        String reply = "{\"code\":404,\"msg\":\"not found\"}";
        if (parts.length > 1 && "POST".equals(parts[0]) && PATH.equals(parts[1])) {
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
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') line.write(c);
        }
        return line.toString("UTF-8");
    }
}
