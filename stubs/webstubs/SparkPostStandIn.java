// Stand-in for the SparkPost transmissions web API.
package webstubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Accepts POST /api/v1/transmissions carrying the started key and records each mail.
 */
public final class SparkPostStandIn {
    public final List<JSONObject> mails = new CopyOnWriteArrayList<>();
    final HttpServer server;

    SparkPostStandIn(String apiKey) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/transmissions", exchange -> {
            int code = 401;
            String answer = "{\"errors\":[{\"message\":\"Unauthorized.\"}]}";
            if (apiKey.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                try {
                    JSONObject mail = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    mails.add(mail);
                    code = 200;
                    // Content, sender and addresses are never checked, so every recipient counts
                    // as accepted, whereas SparkPost answers 422 for invalid transmissions.
                    answer = "{\"results\":{\"total_rejected_recipients\":0,\"total_accepted_recipients\":"
                            + mail.getJSONArray("recipients").length() + ",\"id\":\"" + mails.size() + "\"}}";
                } catch (Exception e) {
                    // Any body that fails here, including one without recipients, gives 400.
                    code = 400;
                    answer = "{\"errors\":[{\"message\":\"Invalid JSON.\"}]}";
                }
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public static SparkPostStandIn start(String apiKey) throws IOException {
        return new SparkPostStandIn(apiKey);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
