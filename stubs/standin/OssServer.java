/*
 * Stand-in for Aliyun OSS object storage, whose server can't be had here (the SDK, used by
 * utils/OSSUtils, is served). A small HTTP server on 127.0.0.1:8766 (system property
 * standin.oss.port) that keeps objects in memory: PUT stores one and answers 200 with the ETag and
 * x-oss-request-id headers the SDK reads; GET serves it back. Objects are keyed on bucket + object,
 * so both forms the SDK sends work: path-style /bucket/object (endpoint host an IP) and
 * virtual-host style (Host: bucket.127.0.0.1:8766, path /object).
 * It also stands for the picture hosts that the code names (media.oss.example, files.storage.example,
 * uploads.example, img.survey-demo.example, www.survey-images.example; stubs/hosts points them at
 * 127.0.0.1): plain http on 127.0.0.1:80 (system property standin.web.port), where GET /key serves the
 * object key of the app's bucket. The bucket holds from the start the gift pictures that seed.json
 * names, stubs/standin/GiftsImg/<name> (system property standin.gifts), as Admin/Gifts/GiftsImg/<name>.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OssServer {

    private static final Map<String, byte[]> OBJECTS = new HashMap<>();
    private static final Map<String, String> TYPES = new HashMap<>();
    /** The bucket that utils/OSSUtils uploads to. */
    private static final String BUCKET = "palmsurvey";
    private static boolean started;

    public static void main(String[] args) {
        start();
    }

    public static synchronized void start() {
        if (started) return;
        started = true;
        try (DirectoryStream<Path> gifts = Files.newDirectoryStream(Paths.get(System.getProperty("standin.gifts", "stubs/standin/GiftsImg")))) {
            for (Path gift : gifts) {
                String key = BUCKET + "/Admin/Gifts/GiftsImg/" + gift.getFileName();
                OBJECTS.put(key, Files.readAllBytes(gift));
                TYPES.put(key, "image/png");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        serve(Integer.getInteger("standin.oss.port", 8766),
                ex -> handle(ex, key(ex.getRequestHeaders().getFirst("Host"), path(ex))), "OSS server");
        serve(Integer.getInteger("standin.web.port", 80), ex -> handle(ex, BUCKET + path(ex)), "picture hosts");
    }

    private static void serve(int port, HttpHandler handler, String what) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", handler);
            s.start();
            System.out.println("[standin] " + what + " on http://127.0.0.1:" + port);
        } catch (BindException e) {
            System.out.println("[standin] port " + port + " is not served here: " + e.getMessage());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The request's path; the SDK sends "//object" to an IP endpoint, which plain URI parsing would take for a host. */
    private static String path(HttpExchange ex) {
        return URI.create(ex.getRequestURI().toString().replaceFirst("^/+", "/")).getPath();
    }

    private static void handle(HttpExchange ex, String key) throws IOException {
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        if ("PUT".equals(method)) {
            byte[] body = ApiServer.readAll(ex.getRequestBody());
            byte[] md5 = md5(body);
            String sent = ex.getRequestHeaders().getFirst("Content-MD5");
            if (sent != null && !sent.equals(Base64.getEncoder().encodeToString(md5))) {
                error(ex, 400, "BadDigest", "The Content-MD5 you specified did not match what we received.");
                return;
            }
            synchronized (OBJECTS) {
                OBJECTS.put(key, body);
                TYPES.put(key, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            System.out.println("[standin] OSS stored " + key + " (" + body.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            byte[] body;
            String type;
            synchronized (OBJECTS) {
                body = OBJECTS.get(key);
                type = TYPES.get(key);
            }
            if (body == null) {
                error(ex, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new BigInteger(1, md5(body))) + "\"");
            ex.sendResponseHeaders(200, "HEAD".equals(method) ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (!"HEAD".equals(method)) os.write(body);
            }
        } else {
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    /** bucket/object: the bucket is the Host's first label when the Host is bucket.<ip or name>, else the first path segment. */
    private static String key(String host, String path) {
        String h = host == null ? "" : host.replaceFirst(":\\d+$", "");
        int dot = h.indexOf('.');
        boolean virtual = dot > 0 && !h.matches("[\\d.]+");
        return (virtual ? h.substring(0, dot) + path : path.substring(1));
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
