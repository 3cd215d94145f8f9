/*
 * Runs Scrape against a small HTTP movie service started on localhost and checks the details and
 * poster that end up stored. The service records every query, answers one title with the ALIEN
 * fields and a poster link back to itself, and reports any other title as not found; the recorded
 * queries show the scrape's requests reach it once api.url is set.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import Database.Database;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScrapeTest {

    /**
     * Pairs of field name and value, in the same order as the labels the test reads, since the two
     * arrays are matched by index.
     */
    static final String[][] ALIEN = {{"Title", "Alien"}, {"Year", "1979"}, {"Rated", "R"}, {"Runtime", "117 min"},
        {"Genre", "Horror, Sci-Fi"}, {"Director", "Ridley Scott"}, {"Writer", "Dan O'Bannon"}, {"Actors", "Sigourney Weaver"},
        {"Plot", "A crew meets a deadly lifeform."}, {"Language", "English"}, {"Country", "United Kingdom"},
        {"Awards", "Won 1 Oscar"}, {"imdbRating", "8.5"}, {"imdbID", "tt0078748"}};

    @TempDir
    Path folder;
    HttpServer service;
    List<String> queries = new ArrayList<>();

    /**
     * A movie service on localhost that knows Alien, with a poster, and no other title.
     */
    @BeforeEach
    void startService() throws Exception {
        FrameDriver.reset();
        // Port 0 lets the system pick a free port, read back later from getAddress.
        service = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        service.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            StringBuilder json = new StringBuilder("{\"Response\":\"False\",\"Error\":\"Movie not found!\"}");
            // Only a query ending in &t=alien is found, so the title must be the last parameter
            // and match this case exactly.
            if (exchange.getRequestURI().getRawQuery().endsWith("&t=alien")) {
                json = new StringBuilder("{");
                for (String[] field : ALIEN) {
                    json.append('"').append(field[0]).append("\":\"").append(field[1]).append("\",");
                }
                // The poster link points back at this server's /poster.jpg context, which serves a
                // 100 by 150 JPEG.
                json.append("\"Poster\":\"http://localhost:").append(service.getAddress().getPort()).append("/poster.jpg\",\"Response\":\"True\"}");
            }
            send(exchange, json.toString().getBytes(StandardCharsets.UTF_8));
        });
        service.createContext("/poster.jpg", exchange -> {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(100, 150, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            send(exchange, jpeg.toByteArray());
        });
        service.start();
        System.setProperty("api.url", "http://localhost:" + service.getAddress().getPort() + "/");
    }

    static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
        // The exact body length is sent as the content length before the body is written; closing
        // the stream ends the exchange.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @AfterEach
    void stopService() {
        service.stop(0);
    }

    @Test
    void scrapeFillsTheFoundMovieWithItsDetailsAndPosterAndLeavesTheOtherAsItWas() throws Exception {
        // The file is named in lower case so the query carries alien as the title; the service
        // answers with Alien, which then replaces it.
        Files.createFile(folder.resolve("alien.mkv"));
        Files.createFile(folder.resolve("Nothing Like It.mkv"));
        Database.db().updateSettings(folder.toString(), null, "the key", "Light");
        Frame frame = FrameDriver.open();
        FrameDriver.click(frame, "Refresh");

        FrameDriver.clickLater(frame, "Scrape");

        assertEquals("Scrape finished\nInformation received successfully", FrameDriver.closeDialog());
        // Each query carries the API key and then the title, URL-encoded with + for spaces, and
        // the unfound title is asked first.
        assertEquals(List.of("apikey=the+key&t=Nothing+Like+It", "apikey=the+key&t=alien"), queries);
        Frame restarted = FrameDriver.open();
        FrameDriver.click(restarted, "Refresh");
        assertEquals(List.of("Nothing Like It", "Alien"), FrameDriver.rows(restarted));
        FrameDriver.clickRow(restarted, 1);
        String[] labels = {"title", "year", "rated", "runtime", "genre", "director", "writers", "actors", "plot",
            "language", "country", "awards", "imdbrating", "imdbid"};
        for (int i = 0; i < labels.length; i++) {
            String shown = FrameDriver.text(restarted, labels[i]);
            assertEquals(ALIEN[i][1], labels[i].equals("plot") ? shown.replaceAll("</?html>", "") : shown, labels[i]);
        }
        // The poster is stored as a path built from the imdbID, and the shown icon is 342 by 513
        // from a 100 by 150 download.
        assertEquals("images/tt0078748_scaled.jpg", Database.db().SELECT("Movies", "Poster").get(1));
        ImageIcon poster = (ImageIcon) ((JLabel) FrameDriver.field(restarted, "imageLabel")).getIcon();
        assertEquals(342, poster.getIconWidth());
        assertEquals(513, poster.getIconHeight());

        FrameDriver.clickRow(restarted, 0);
        assertEquals("Nothing Like It", FrameDriver.text(restarted, "title"));
        assertNull(FrameDriver.text(restarted, "year"));
        // The unfound movie keeps its null year and shows no poster.
        assertNull(((JLabel) FrameDriver.field(restarted, "imageLabel")).getIcon());
    }
}
