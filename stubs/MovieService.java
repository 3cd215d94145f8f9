/*
 * Stand-in for the online movie-information web service, for this machine, which reaches no such
 * service. It is not part of the program. It answers GET /?apikey=KEY&t=TITLE with the movie of
 * catalogue.tsv (beside this file) whose title matches, ignoring case, as the JSON fields that the
 * scrape reads, and serves each movie's poster at /poster/<imdbID>.jpg: a JPEG it draws with the
 * title on a plain background.
 *
 * Start it from the project root with: java stubs/MovieService.java <port>
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class MovieService {

    static String[] columns;
    static List<String> rows;
    static int port;

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        port = Integer.parseInt(args[0]);
        Path source = Path.of(System.getProperty("jdk.launcher.sourcefile", "stubs/MovieService.java"));
        List<String> lines = Files.readAllLines(source.resolveSibling("catalogue.tsv"), StandardCharsets.UTF_8);
        columns = lines.get(0).split("\t");
        rows = lines.subList(1, lines.size());

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", MovieService::answer);
        server.createContext("/poster/", MovieService::poster);
        server.start();
        System.out.println("Movie service stand-in on http://localhost:" + port + "/");
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String json = "{\"Response\":\"False\",\"Error\":\"Movie not found!\"}";
        // Any non-empty key is accepted in this stub, whereas the real service checks the key and
        // rejects an unknown one.
        if (query.getOrDefault("apikey", "").isEmpty()) {
            json = "{\"Response\":\"False\",\"Error\":\"No API key provided.\"}";
        } else {
            // Only the t title lookup is answered in this stub. Other parameters the real service
            // takes, such as an IMDb id lookup with i or a search with s, are ignored here.
            Map<String, String> movie = find("Title", query.getOrDefault("t", ""));
            if (movie != null) {
                StringBuilder fields = new StringBuilder("{");
                for (String column : columns) {
                    fields.append(quote(column)).append(':').append(quote(movie.get(column))).append(',');
                }
                String poster = "http://localhost:" + port + "/poster/" + movie.get("imdbID") + ".jpg";
                json = fields.append("\"Poster\":").append(quote(poster)).append(",\"Response\":\"True\"}").toString();
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void poster(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/poster/".length());
        Map<String, String> movie = find("imdbID", name.replaceFirst("\\.jpg$", ""));
        if (movie == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = new BufferedImage(300, 450, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(40, 60, 110));
        g.fillRect(0, 0, 300, 450);
        g.setColor(Color.white);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        String title = movie.get("Title");
        g.drawString(title, (300 - g.getFontMetrics().stringWidth(title)) / 2, 225);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        send(exchange, 200, "image/jpeg", jpeg.toByteArray());
    }

    static Map<String, String> find(String column, String value) {
        for (String row : rows) {
            String[] values = row.split("\t");
            Map<String, String> movie = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                movie.put(columns[i], i < values.length ? values[i] : "");
            }
            if (movie.get(column).equalsIgnoreCase(value)) {
                return movie;
            }
        }
        return null;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> parameters = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return parameters;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
