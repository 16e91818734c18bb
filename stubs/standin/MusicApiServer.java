// Stand-in for the music API the search screen talks to (ApiConstants.baseUrl): a small HTTP
// server on this machine over a folder of audio files. Start it, point the app at it with
// -Dapp.api.base=<baseUrl()>. It answers:
//   GET <base>/music/search?keyword=K&page=P  files whose name holds K (case-insensitive), sorted,
//       pageSize a page: {"code":200,"data":{"info":[{audio_id,songname,singername,album_img,source}]}};
//       a page past the last: {"code":200,"data":{}}; no match at all: {"code":404,"error":"暂未搜索到相关音乐"}
//   GET <base>/music/detail?audio_id=N  {"code":200,"data":{play_url,img,audio_name,album_name,
//       author_name,timelength,filesize,hash,authors:[]}} (play_url empty for an unknown id)
//   GET <base>/music/file?name=F  the audio file; GET <base>/music/lrc?hash=F  the .lrc beside it.
// A file named "Singer - Song.mp3" gives singer and song; audio_id is a stable hash of the name.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MusicApiServer {
    private final File folder;
    private final int pageSize;
    private final HttpServer server;

    public MusicApiServer(File folder, int pageSize) throws IOException {
        this.folder = folder;
        this.pageSize = pageSize;
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/app-api";
    }

    public void stop() {
        server.stop(0);
    }

    private static long idOf(String name) {
        return name.hashCode() & 0x7fffffffL;
    }

    private List<File> audioFiles() {
        File[] files = folder.listFiles((dir, name) -> !name.endsWith(".lrc"));
        List<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    private static String[] singerAndSong(String fileName) {
        String base = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        int dash = base.indexOf(" - ");
        return dash < 0 ? new String[]{"", base} : new String[]{base.substring(0, dash), base.substring(dash + 3)};
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String base = baseUrl();
        if (path.endsWith("/music/search")) {
            String keyword = query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            List<Map<String, Object>> hits = new ArrayList<>();
            for (File file : audioFiles()) {
                if (!keyword.isEmpty() && file.getName().toLowerCase(Locale.ROOT).contains(keyword)) {
                    String[] names = singerAndSong(file.getName());
                    Map<String, Object> hit = new LinkedHashMap<>();
                    hit.put("audio_id", idOf(file.getName()));
                    hit.put("songname", names[1]);
                    hit.put("singername", names[0]);
                    hit.put("album_img", "");
                    hit.put("source", "");
                    hits.add(hit);
                }
            }
            if (hits.isEmpty()) {
                json(exchange, result(404, null, "暂未搜索到相关音乐"));
                return;
            }
            int from = Math.max(0, (page - 1) * pageSize);
            Map<String, Object> data = new LinkedHashMap<>();
            if (from < hits.size()) {
                data.put("info", hits.subList(from, Math.min(hits.size(), from + pageSize)));
            }
            json(exchange, result(200, data, null));
        } else if (path.endsWith("/music/detail")) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("play_url", "");
            for (File file : audioFiles()) {
                if (String.valueOf(idOf(file.getName())).equals(query.get("audio_id"))) {
                    String[] names = singerAndSong(file.getName());
                    data.put("play_url", base + "/music/file?name=" + URLEncoder.encode(file.getName(), "UTF-8"));
                    data.put("img", "");
                    data.put("audio_name", names[1]);
                    data.put("album_name", "");
                    data.put("author_name", names[0]);
                    data.put("timelength", 0);
                    data.put("filesize", file.length());
                    data.put("hash", file.getName());
                    data.put("authors", new ArrayList<>());
                }
            }
            json(exchange, result(200, data, null));
        } else if (path.endsWith("/music/file") || path.endsWith("/music/lrc")) {
            String name = path.endsWith("/music/file") ? query.get("name") : query.get("hash");
            File file = name == null || name.contains("/") ? null : new File(folder, name);
            if (file != null && path.endsWith("/music/lrc")) {
                String audio = file.getName();
                file = new File(folder, (audio.contains(".") ? audio.substring(0, audio.lastIndexOf('.')) : audio) + ".lrc");
            }
            if (file == null || !file.isFile()) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, path.endsWith("/music/lrc") ? "text/plain; charset=utf-8" : "audio/mpeg", Files.readAllBytes(file.toPath()));
            }
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static Map<String, Object> result(int code, Object data, String error) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("status", code == 200 ? 1 : 0);
        result.put("error", error);
        result.put("data", data);
        return result;
    }

    private static void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
