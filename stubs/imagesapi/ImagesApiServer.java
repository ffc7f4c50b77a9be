/*
 * Replacement for the images API server (images-api.example), which can't be had here. It serves a
 * folder of images, one subfolder per category (catname), images in name order, over HTTPS on
 * 127.0.0.1:443; the JVM's hosts file and trust store point the app at it.
 *   POST /App2022/android_apps_api/get_category_images_api.php (catname): every image of the category
 *   POST /App2022/android_apps_api/image_pagination_common_api.php and
 *        /App2022/android_apps_api/three_image_pagination_common.php (id, catname): page id, three
 *        images to a page
 *   GET  /App2022/<catname>/<file>: the image itself
 * Run alone: java stubs/imagesapi/ImagesApiServer.java <folder> <keystore.p12> <storepass>
 */
package imagesapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ImagesApiServer {
    private static final String API = "/App2022/android_apps_api/";

    public static void main(String[] args) throws Exception {
        start(new File(args[0]), args[1], args[2]);
        System.out.println("Images API replacement serving " + args[0] + " on https://127.0.0.1:443");
    }

    /** Starts the server once in this JVM (each Robolectric sandbox loads its own copy of this class). */
    public static synchronized void startOnce(File root, String keystore, String storepass) throws Exception {
        if (System.getProperty("imagesapi.started") == null) {
            start(root, keystore, storepass);
            System.setProperty("imagesapi.started", root.getPath());
        }
    }

    static void start(File root, String keystore, String storepass) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keyStore.load(in, storepass.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, storepass.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/App2022/", exchange -> handle(root, exchange));
        server.start();
    }

    static void handle(File root, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if (path.startsWith(API) && exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            String catname = form.getOrDefault("catname", "");
            String[] names = new File(root, catname).list((dir, name) -> new File(dir, name).isFile());
            names = names == null ? new String[0] : names;
            Arrays.sort(names);
            int from = 0, to = names.length;
            switch (path.substring(API.length())) {
                case "get_category_images_api.php":
                    break;
                case "image_pagination_common_api.php":
                case "three_image_pagination_common.php":
                    from = Math.min(names.length, Math.max(0, (Integer.parseInt(form.get("id")) - 1) * 3));
                    to = Math.min(names.length, from + 3);
                    break;
                default:
                    status = 404;
            }
            StringBuilder json = new StringBuilder("{\"success\":" + (from < to ? 1 : 0) + ",\"categoryImages\":[");
            for (int i = from; i < to; i++) {
                json.append(i > from ? "," : "").append("{\"catimgId\":").append(i + 1)
                        .append(",\"catImages\":\"").append(jsonText(catname + "/" + names[i])).append("\"}");
            }
            body = (status == 200 ? json.append("]}").toString() : "Not found").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        } else {
            File file = new File(root, path.substring("/App2022/".length()));
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(file.getName())));
            } else {
                status = 404;
                body = "Not found".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static String jsonText(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
