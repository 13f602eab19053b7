// Stand-in for the publisher's suggested-apps server, which can't be had: serves the JSON array of
// apps ({"name": ..., "packageName": ...}) that it is given at /suggestions, on this machine only.
// Run: java -cp target/classes suggestions.SuggestionServer 8765 stubs/suggestions.json
package suggestions;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SuggestionServer {
    public static HttpServer start(int port, byte[] json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/suggestions", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Files.readAllBytes(Paths.get(args[1])));
    }
}
