/*
 * Local replacement of the app's servers (account, task, incident, tracking and signing hosts), not a
 * served package: one HTTP server on 127.0.0.1 at a free port that answers every host's paths. It
 * keeps its data in memory, loaded from the seed it shares with the Firebase stand-in, and sets the
 * system property taskware.server.url, which the app reads for its base URLs.
 * start() / reset() / stop() for tests in the same JVM; main() for a run by hand.
 */
package taskware.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskwareServer {

    public static final String URL_PROPERTY = "taskware.server.url";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile ServerData data;
    private static volatile RestApi rest;
    private static volatile GraphQLApi graphql;
    private static volatile SigningApi signing;

    private TaskwareServer() {
    }

    /** Starts the server once (later calls return the same port) and sets taskware.server.url. */
    public static synchronized int start() {
        if (server != null) {
            return server.getAddress().getPort();
        }
        try {
            data = ServerData.load();
            rest = new RestApi(data);
            graphql = new GraphQLApi(data);
            signing = new SigningApi(data);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "taskware-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            http.createContext("/", TaskwareServer::handle);
            http.start();
            server = http;
            int port = http.getAddress().getPort();
            System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + port + "/");
            data.onStarted(port);
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("local server did not start", e);
        }
    }

    /** Puts the running server's data back to the seed's, on the same port (for tests that need a fresh one). */
    public static synchronized void reset() {
        if (server == null) {
            return;
        }
        try {
            data.firestore.stop();
            ServerData fresh = ServerData.load();
            rest = new RestApi(fresh);
            graphql = new GraphQLApi(fresh);
            signing = new SigningApi(fresh);
            data = fresh;
            fresh.onStarted(server.getAddress().getPort());
        } catch (IOException e) {
            throw new IllegalStateException("local server data did not reload", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            data.firestore.stop();
            server = null;
            data = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** The running server's data (for tests that look at what it kept). */
    public static synchronized ServerData data() {
        return data;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start();
        System.out.println("taskware server: http://127.0.0.1:" + port + "/  (" + URL_PROPERTY + ")");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        Response response;
        try {
            String path = request.path;
            if (path.startsWith("/api/v1/query")) {
                response = graphql.handle(request);
            } else if (path.startsWith("/oauth/") || path.startsWith("/validation/") || path.startsWith("/signature/")) {
                response = signing.handle(request);
            } else if (path.startsWith("/files/") && "GET".equals(request.method)) {
                response = rest.download(request);
            } else {
                response = rest.handle(request);
            }
        } catch (HttpError e) {
            response = Response.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.error(500, String.valueOf(e));
        }
        byte[] body = response.body;
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }

    /** An answer with a status other than 200. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int status, Object value) {
            return new Response(status, "application/json;charset=UTF-8",
                    GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** The wrapper the REST calls answer in: {data, timestamp}. */
        static Response wrapped(Object value) {
            return wrapped(200, value);
        }

        static Response wrapped(int status, Object value) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", value);
            body.put("timestamp", System.currentTimeMillis());
            return json(status, body);
        }

        static Response error(int status, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", status);
            body.put("error", message);
            body.put("timestamp", System.currentTimeMillis());
            return json(status, body);
        }
    }

    /** One request: method, path, query, headers and body, with form, JSON and multipart readers. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final String authorization;
        final String contentType;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type;
            body = readAll(exchange.getRequestBody());
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        Map<String, String> form() {
            return parseForm(text());
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(text());
                if (element == null || !element.isJsonObject()) {
                    throw new HttpError(400, "a JSON object is expected");
                }
                return element.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw new HttpError(400, "malformed JSON: " + e.getMessage());
            }
        }

        <T> T json(Class<T> type) {
            return GSON.fromJson(json(), type);
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            int at = contentType.indexOf("boundary=");
            if (!contentType.startsWith("multipart/") || at < 0) {
                throw new HttpError(400, "multipart body expected");
            }
            String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int lineEnd = start + delimiter.length;
                if (lineEnd + 1 < body.length && body[lineEnd] == '-' && body[lineEnd + 1] == '-') {
                    break;
                }
                int headersStart = lineEnd + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, delimiter, headersEnd);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                int contentStart = headersEnd + 4;
                int contentEnd = next - 2; // the CRLF before the delimiter
                byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
                System.arraycopy(body, contentStart, content, 0, content.length);
                parts.add(new Part(headers, content));
                start = next;
            }
            return parts;
        }
    }

    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] content;

        Part(String headers, byte[] content) {
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            this.name = name;
            this.fileName = fileName;
            this.contentType = type;
            this.content = content;
        }

        String text() {
            return new String(content, StandardCharsets.UTF_8);
        }

        private static String attribute(String line, String key) {
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
