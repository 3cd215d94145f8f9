/*
 * Keeps the in-memory movie list in step with the Movies table, and the table in step with the
 * movie files under a chosen folder. refreshMovies needs setDir first; it adds and deletes rows,
 * then calls load, which rebuilds the list from the table. getMovies hands out the live list, so a
 * caller that sorts it reorders what is shown, while a later load puts a new list in its place.
 */
package main;

import Database.Database;

import Files.FilesList;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

//the movies of the Movies table, and the folder they are scanned from
public class MovieCollection {

    private ArrayList<Movie> movies = new ArrayList<>();
    private String dir;

    public ArrayList<Movie> getMovies() {
        return movies;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    /**
     * The list is replaced with the Movies rows in table order.
     */
    public void load() throws SQLException {
        // Each column is read by its own query and the lists are joined by index, so this relies
        // on every SELECT returning the rows in the same order; an empty table gives an empty
        // list.
        Database db = Database.db();
        ArrayList<Object> titles = db.SELECT("Movies", "Title");
        ArrayList<Object> years = db.SELECT("Movies", "Year");
        ArrayList<Object> rated = db.SELECT("Movies", "Rated");
        ArrayList<Object> runtimes = db.SELECT("Movies", "Runtime");
        ArrayList<Object> genres = db.SELECT("Movies", "Genre");
        ArrayList<Object> directors = db.SELECT("Movies", "Director");
        ArrayList<Object> writers = db.SELECT("Movies", "Writer");
        ArrayList<Object> actors = db.SELECT("Movies", "Actors");
        ArrayList<Object> plots = db.SELECT("Movies", "Plot");
        ArrayList<Object> languages = db.SELECT("Movies", "Language");
        ArrayList<Object> countries = db.SELECT("Movies", "Country");
        ArrayList<Object> awards = db.SELECT("Movies", "Awards");
        ArrayList<Object> imdbRatings = db.SELECT("Movies", "imdbRating");
        ArrayList<Object> imdbIDs = db.SELECT("Movies", "imdbID");
        ArrayList<Object> directories = db.SELECT("Movies", "Directory");
        ArrayList<Object> posters = db.SELECT("Movies", "Poster");

        // The new list is built apart and assigned only at the end, so a failing query leaves the
        // old list in place.
        ArrayList<Movie> loaded = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            Movie movie = new Movie((String) titles.get(i), (String) directories.get(i));
            movie.setYear((String) years.get(i));
            movie.setRated((String) rated.get(i));
            movie.setRuntime((String) runtimes.get(i));
            movie.setGenre((String) genres.get(i));
            movie.setDirector((String) directors.get(i));
            movie.setWriter((String) writers.get(i));
            movie.setActors((String) actors.get(i));
            movie.setPlot((String) plots.get(i));
            movie.setLanguage((String) languages.get(i));
            movie.setCountry((String) countries.get(i));
            movie.setAwards((String) awards.get(i));
            movie.setImdbRating((String) imdbRatings.get(i));
            movie.setImdbID((String) imdbIDs.get(i));
            movie.setPoster((String) posters.get(i));
            loaded.add(movie);
        }
        movies = loaded;
    }

    /**
     * The Movies table is made to match the movie files under dir: a new file gets a row titled
     * with its name without the extension, and a row whose file the scan no longer finds is
     * deleted. With no directory set nothing is scanned.
     */
    public void refreshMovies() {
        if (dir == null) {
            return;
        }
        try {
            Database db = Database.db();
            ArrayList<String> found = new ArrayList<>();
            // Paths are compared as absolute strings, the form the rows store, so a file matches
            // its row only by exact path.
            for (File file : new FilesList(dir).getFiles()) {
                found.add(file.getAbsolutePath());
            }
            ArrayList<Object> stored = db.SELECT("Movies", "Directory");
            // Rows are deleted before new ones are inserted, and a renamed or moved file counts as
            // one row gone and one new.
            for (Object directory : stored) {
                if (!found.contains(directory)) {
                    db.deleteMovie((String) directory);
                }
            }
            for (String path : found) {
                if (!stored.contains(path)) {
                    String name = new File(path).getName();
                    // The title is the name up to its last dot: Heat.mp4 gives Heat.
                    db.insertMovie(name.substring(0, name.lastIndexOf('.')), path);
                }
            }
            // Reloading makes the list show the table as it now stands; on a SQLException the
            // error is logged and the list is not reloaded.
            load();
        } catch (SQLException ex) {
            Logger.getLogger(MovieCollection.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
