/*
 * For every movie in the collection, asks the web service by title, copies the answer's fields
 * into the Movie, downloads its poster and writes its row. The api.url system property can replace
 * the base address, and the key comes from the single Settings row. Posters are saved under
 * images/ named by imdbID, so the file, its scaled copy and the Poster column all follow that id.
 * Requests run one after another on the calling thread, and an exception from any of them ends the
 * loop, leaving the movies before it already written.
 */
package API;

import Database.Database;

import GUI.Frame;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;

import main.Movie;
import main.MovieCollection;

//fetches each movie's details and poster from the movie-information web service
public class API {

    private static final String URL = "https://www.omdbapi.com/";
    private static final String IMAGES = "images/";
    /**
     * One client is used for both the search requests and the poster downloads.
     */
    private final HttpClient client = HttpClient.newHttpClient();

    /**
     * Each movie is asked for by its title. A found movie gets the answer's fields, its poster
     * under images/ and a scaled copy of it, in memory and in its row. A movie the service does
     * not find is left as it was.
     */
    public void scrape(MovieCollection movies) throws IOException, InterruptedException, SQLException {
        String base = System.getProperty("api.url", URL);
        // get(0) reads the one Settings row that Database creates when the table is empty.
        String key = (String) Database.db().SELECT("Settings", "API_Key").get(0);
        // Made before the loop so each poster can be written into it; an existing folder is
        // accepted.
        Files.createDirectories(Path.of(IMAGES));

        for (Movie movie : movies.getMovies()) {
            // Key and title are both URL-encoded, so a title such as "Tom & Jerry" arrives as one
            // t parameter and is not split at the ampersand.
            URI uri = URI.create(base + "?apikey=" + encode(key) + "&t=" + encode(movie.getTitle()));
            String body = client.send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString()).body();
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            // Only the exact text True counts as found; any other value, or no Response at all,
            // skips the movie and leaves its row untouched.
            if (!"True".equals(field(answer, "Response"))) {
                continue;
            }
            // A field missing from the answer becomes null through field.
            movie.setTitle(field(answer, "Title"));
            movie.setYear(field(answer, "Year"));
            movie.setRated(field(answer, "Rated"));
            movie.setRuntime(field(answer, "Runtime"));
            movie.setGenre(field(answer, "Genre"));
            movie.setDirector(field(answer, "Director"));
            movie.setWriter(field(answer, "Writer"));
            movie.setActors(field(answer, "Actors"));
            movie.setPlot(field(answer, "Plot"));
            movie.setLanguage(field(answer, "Language"));
            movie.setCountry(field(answer, "Country"));
            movie.setAwards(field(answer, "Awards"));
            movie.setImdbRating(field(answer, "imdbRating"));
            movie.setImdbID(field(answer, "imdbID"));

            String poster = field(answer, "Poster");
            // Only an address starting with http is fetched; any other Poster text leaves the
            // movie's earlier poster path in place.
            if (poster != null && poster.startsWith("http")) {
                // The body is written straight to images/<imdbID>.jpg, which the scaled copy is
                // then made from.
                client.send(HttpRequest.newBuilder(URI.create(poster)).build(),
                        HttpResponse.BodyHandlers.ofFile(Path.of(IMAGES + movie.getImdbID() + ".jpg")));
                Frame.resizeImage(IMAGES, movie.getImdbID(), new Dimension(342, 513));
                movie.setPoster(IMAGES + movie.getImdbID() + "_scaled.jpg");
            }
            Database.db().updateMovie(movie);
        }
    }

    private static String field(JsonObject answer, String name) {
        JsonElement value = answer.get(name);
        // A JSON null and an absent key both give null.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String encode(String value) {
        // A null value becomes an empty parameter, so URLEncoder is never handed null.
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
