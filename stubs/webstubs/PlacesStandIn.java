// Stand-in for the Google Places Nearby Search and Place Photo web services and the Static Maps API.
package webstubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers nearby searches from places.json (places of the asked type within the radius), photos
 * that a place there holds and static maps (a plain image of the asked size, no map drawn).
 * Nearby searches and photos need the started key.
 */
public class PlacesStandIn {
    private final HttpServer server;
    private final String apiKey;

    private PlacesStandIn(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/maps/api/place/nearbysearch/json", this::search);
        server.createContext("/maps/api/place/photo", this::photo);
        server.createContext("/maps/api/staticmap", this::staticMap);
        server.start();
    }

    public static PlacesStandIn start(String apiKey) {
        try {
            return new PlacesStandIn(apiKey);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonArray places() {
        return JsonParser.parseReader(new InputStreamReader(
                PlacesStandIn.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        answer.add("results", results);
        if (!apiKey.equals(query.get("key"))) {
            answer.addProperty("error_message", "The provided API key is invalid.");
            answer.addProperty("status", "REQUEST_DENIED");
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Only key, location, radius and type are read. Keyword, rankby and pagetoken are ignored,
        // and every match comes back in places.json order with no 20-result pages or
        // next_page_token. A missing location, radius or type throws here, whereas the Places API
        // treats type as optional and answers INVALID_REQUEST for a missing location.
        String[] at = query.get("location").split(",");
        double lat = Double.parseDouble(at[0]);
        double lng = Double.parseDouble(at[1]);
        double radius = Double.parseDouble(query.get("radius"));
        for (JsonElement element : places()) {
            JsonObject place = element.getAsJsonObject();
            JsonObject location = place.getAsJsonObject("geometry").getAsJsonObject("location");
            if (place.getAsJsonArray("types").contains(new JsonPrimitive(query.get("type")))
                    && metres(lat, lng, location.get("lat").getAsDouble(), location.get("lng").getAsDouble()) <= radius) {
                results.add(place);
            }
        }
        answer.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    // A small plain image for a reference that a place holds; 403 for another key, else 404.
    private void photo(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!apiKey.equals(query.get("key"))) {
            send(exchange, 403, "text/plain", "The provided API key is invalid.".getBytes(StandardCharsets.UTF_8));
            return;
        }
        for (JsonElement place : places()) {
            JsonArray photos = place.getAsJsonObject().getAsJsonArray("photos");
            for (JsonElement photo : photos == null ? new JsonArray() : photos) {
                if (photo.getAsJsonObject().get("photo_reference").getAsString().equals(query.get("photoreference"))) {
                    // This is always a 64x48 image sent straight back with 200, ignoring maxwidth
                    // and maxheight, whereas Place Photo scales the photo and answers with a
                    // redirect to it.
                    send(exchange, 200, "image/png", png(64, 48, 0xD08030));
                    return;
                }
            }
        }
        send(exchange, 404, "text/plain", new byte[0]);
    }

    // A plain image of the asked size=WxH, for any key: the app sends the randomfood.maps.key
    // setting here.
    private void staticMap(HttpExchange exchange) throws IOException {
        // Scale, markers and the key are ignored and the size is not capped, whereas Static Maps
        // rejects an invalid key and returns width and height times scale pixels.
        String[] size = query(exchange).get("size").split("x");
        send(exchange, 200, "image/png", png(Integer.parseInt(size[0]), Integer.parseInt(size[1]), 0x90C090));
    }

    // One solid colour rectangle as a PNG.
    private static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Haversine distance in metres.
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
