// Stand-in for the app maker's ad-config server (api/queryAdIdByPackage).
package adserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Answers the posted packageName with its entry in ad_config.json (read on every request), or
 * with code 404 for an unknown package.
 */
public class AdConfigServer {
    /** The config file, relative to the project root. */
    public static String config = "stubs/adserver/ad_config.json";
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }

    public static void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryAdIdByPackage", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String pkg = "";
            for (String field : form.split("&")) {
                if (field.startsWith("packageName=")) {
                    pkg = URLDecoder.decode(field.substring(12), StandardCharsets.UTF_8);
                }
            }
            JsonElement entry = JsonParser.parseString(Files.readString(Paths.get(config)))
                    .getAsJsonObject().get(pkg);
            byte[] body = (entry != null ? entry.toString() : "{\"code\":404,\"status\":0}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }
}
