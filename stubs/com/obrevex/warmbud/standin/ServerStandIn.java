// Stand-in for the app's back-end server (its REST API and file downloads), not served: a plain
// HTTP server on loopback that answers each request with the JSON document stored for its method
// and path in a data folder, and records every request so that a run can read back what the app sent.
package com.obrevex.warmbud.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers {@code METHOD /a/b/c} with, in this order:
 * <ol>
 * <li>the document put in with {@link #put}, or the file {@code <dataDir>/METHOD/a/b/c.json};</li>
 * <li>else the longest prefix of the path that has a document. Prefixes are taken segment by
 * segment, and within a segment by characters too, because the app appends ids straight to its
 * API paths ({@code api/news_activity_info} + {@code 12});</li>
 * <li>else {@code <dataDir>/METHOD/default.json};</li>
 * <li>else {@link #DEFAULT_DOCUMENT}.</li>
 * </ol>
 * A GET of a path with a {@code files} segment ({@code /files/img/a.png}, {@code /api/v2/files/img/a.png})
 * is a download: the bytes of the file at the rest of the path under {@code <dataDir>/files/}.
 */
public class ServerStandIn {

    /** The success code; the same value as the app's string resource RESULT_SUCCESS. */
    public static final String RESULT_SUCCESS = "200";

    public static final String DEFAULT_DOCUMENT =
            "{\"code\":\"" + RESULT_SUCCESS + "\",\"message\":\"ok\"}";

    private static final String FILES = "files";

    /** One request as the server received it. */
    public static class Recorded {
        public final String method;
        public final String path;
        /** The raw query string, or "" when there is none. */
        public final String query;
        /** The Authorization header, or null when the request had none. */
        public final String authorization;
        /** The body as text; for a multipart upload, one line per part (see {@link #describeMultipart}). */
        public final String body;

        Recorded(String method, String path, String query, String authorization, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query)
                    + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    /** Documents put in by tests, keyed by "METHOD /path" with the path's segments joined by "/". */
    private final Map<String, String> documents = new ConcurrentHashMap<>();

    private ServerStandIn(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static ServerStandIn start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ServerStandIn standIn = new ServerStandIn(server, dataDir);
        server.start();
        return standIn;
    }

    /** The root address with a trailing slash, e.g. "http://127.0.0.1:18080/". */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A copy of the requests received so far, oldest first. */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Puts in a document for a method and path; it wins over the data folder's files. */
    public void put(String method, String path, String json) {
        documents.put(key(method, segments(path)), json);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String bodyText = contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")
                    ? describeMultipart(body, contentType)
                    : new String(body, StandardCharsets.UTF_8);
            requests.add(new Recorded(method, path, query == null ? "" : query,
                    exchange.getRequestHeaders().getFirst("Authorization"), bodyText));

            List<String> segments = segments(path);
            int files = segments.indexOf(FILES);
            if (files >= 0 && ("GET".equals(method) || "HEAD".equals(method))) {
                sendFile(exchange, segments.subList(files + 1, segments.size()));
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        document(method, segments).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private String document(String method, List<String> segments) throws IOException {
        for (int n = segments.size(); n > 0; n--) {
            String found = longestMatch(method, segments.subList(0, n - 1), segments.get(n - 1));
            if (found != null) {
                return found;
            }
        }
        File fallback = new File(new File(dataDir, method), "default.json");
        return fallback.isFile() ? read(fallback) : DEFAULT_DOCUMENT;
    }

    /**
     * The document, in folder {@code dir}, whose name is the longest prefix of {@code name}
     * (the whole name first); a put document wins over a file of the same name.
     */
    private String longestMatch(String method, List<String> dir, String name) throws IOException {
        String best = null;
        String bestDocument = null;
        String prefix = key(method, dir) + (dir.isEmpty() ? "" : "/");
        for (Map.Entry<String, String> entry : documents.entrySet()) {
            String k = entry.getKey();
            if (k.startsWith(prefix) && k.indexOf('/', prefix.length()) < 0) {
                String candidate = k.substring(prefix.length());
                if (name.startsWith(candidate) && !candidate.isEmpty()
                        && (best == null || candidate.length() > best.length())) {
                    best = candidate;
                    bestDocument = entry.getValue();
                }
            }
        }
        File folder = new File(dataDir, method);
        for (String segment : dir) {
            folder = new File(folder, segment);
        }
        String[] names = folder.list();
        if (names != null) {
            for (String fileName : names) {
                if (!fileName.endsWith(".json")) {
                    continue;
                }
                String candidate = fileName.substring(0, fileName.length() - ".json".length());
                if (name.startsWith(candidate) && !candidate.isEmpty()
                        && (best == null || candidate.length() > best.length())) {
                    best = candidate;
                    bestDocument = read(new File(folder, fileName));
                }
            }
        }
        return bestDocument;
    }

    private void sendFile(HttpExchange exchange, List<String> rest) throws IOException {
        File base = new File(dataDir, FILES).getCanonicalFile();
        File file = base;
        for (String segment : rest) {
            file = new File(file, segment);
        }
        file = file.getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(base.getPath() + File.separator)) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One line per part: {@code name=value} for a field, {@code name=filename (N bytes)} for a
     * file, so that a run can check what was uploaded without holding the bytes as text.
     */
    static String describeMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the bytes.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        if (boundary == null) {
            return raw;
        }
        StringBuilder out = new StringBuilder();
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (out.length() > 0) {
                out.append('\n');
            }
            out.append(name).append('=');
            if (fileName != null) {
                out.append(new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8))
                        .append(" (").append(content.length()).append(" bytes)");
            } else {
                out.append(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return out.toString();
    }

    private static String headerValue(String headers, String attribute) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[;\\s]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** The path's non-empty, decoded segments ("/api//x/" and "api/x" give the same). */
    private static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                try {
                    out.add(URLDecoder.decode(s, "UTF-8"));
                } catch (IOException e) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    private static String key(String method, List<String> segments) {
        return method.toUpperCase(Locale.ROOT) + " " + String.join("/", segments);
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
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

    /** Arguments: [port, default 18080] [data folder, default stubs/server-data]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server-data");
        ServerStandIn standIn = start(port, dataDir);
        System.out.println(standIn.baseUrl());
        // The server's dispatcher thread keeps the process running until it is killed.
    }
}
