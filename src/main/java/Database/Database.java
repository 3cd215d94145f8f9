/*
 * Holds one lazily opened SQLite connection that all callers share through db(), and creates the
 * Settings and Movies tables on first open. Reads go through SELECT, which returns one column as a
 * list; writes go through update, which binds every value as a string parameter. Movies rows are
 * keyed by Directory, which insertMovie sets and the update and delete methods match on.
 */
package Database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import main.Movie;

//the one connection to the SQLite file movies.db in the working directory
public class Database {

    /**
     * Set once by db(); every later call returns this same instance and its connection.
     */
    private static Database db;
    private final Connection connection;

    /**
     * The tables are created on first use. The Settings table gets its one row when it is empty:
     * no Directory or Media_Player, an empty API_Key and the Light theme.
     */
    private Database() throws SQLException {
        connection = DriverManager.getConnection("jdbc:sqlite:movies.db");
        try (Statement statement = connection.createStatement()) {
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS Settings(Directory TEXT, Media_Player TEXT, API_Key TEXT, Theme TEXT)");
            // The SELECT … WHERE NOT EXISTS form inserts only into an empty table, so reopening
            // the file never adds a second row and readers can take get(0).
            statement.executeUpdate("INSERT INTO Settings SELECT NULL, NULL, '', 'Light' WHERE NOT EXISTS (SELECT * FROM Settings)");
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS Movies(Title TEXT, Year TEXT, Rated TEXT, Runtime TEXT, Genre TEXT, "
                    + "Director TEXT, Writer TEXT, Actors TEXT, Plot TEXT, Language TEXT, Country TEXT, Awards TEXT, "
                    + "imdbRating TEXT, imdbID TEXT, Directory TEXT PRIMARY KEY, Poster TEXT)");
        }
    }

    /**
     * synchronized, so two threads making the first call cannot open two connections.
     */
    public static synchronized Database db() throws SQLException {
        if (db == null) {
            db = new Database();
        }
        return db;
    }

    /**
     * The values of one column in row order. Table and column are names from the code, never
     * user input.
     */
    public ArrayList<Object> SELECT(String table, String column) throws SQLException {
        ArrayList<Object> values = new ArrayList<>();
        try (Statement statement = connection.createStatement();
                ResultSet result = statement.executeQuery("SELECT " + column + " FROM " + table + " ORDER BY rowid")) {
            while (result.next()) {
                values.add(result.getObject(1));
            }
        }
        return values;
    }

    public void insertMovie(String title, String directory) throws SQLException {
        // Only Title and Directory are set; every other column stays null until updateMovie. A
        // Directory already in the table breaks the primary key and throws SQLException.
        update("INSERT INTO Movies(Title, Directory) VALUES(?, ?)", title, directory);
    }

    /**
     * Every column but Directory is written. Directory picks the row.
     */
    public void updateMovie(Movie movie) throws SQLException {
        // A movie whose Directory matches no row changes nothing and raises no error.
        update("UPDATE Movies SET Title = ?, Year = ?, Rated = ?, Runtime = ?, Genre = ?, Director = ?, Writer = ?, "
                + "Actors = ?, Plot = ?, Language = ?, Country = ?, Awards = ?, imdbRating = ?, imdbID = ?, Poster = ? "
                + "WHERE Directory = ?",
                movie.getTitle(), movie.getYear(), movie.getRated(), movie.getRuntime(), movie.getGenre(),
                movie.getDirector(), movie.getWriter(), movie.getActors(), movie.getPlot(), movie.getLanguage(),
                movie.getCountry(), movie.getAwards(), movie.getImdbRating(), movie.getImdbID(), movie.getPoster(),
                movie.getDirectory());
    }

    public void deleteMovie(String directory) throws SQLException {
        update("DELETE FROM Movies WHERE Directory = ?", directory);
    }

    public void updateSettings(String directory, String mediaPlayer, String apiKey, String theme) throws SQLException {
        // There is no WHERE clause, so every row is updated, which here is the single Settings
        // row.
        update("UPDATE Settings SET Directory = ?, Media_Player = ?, API_Key = ?, Theme = ?", directory, mediaPlayer, apiKey, theme);
    }

    private void update(String sql, String... values) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters count from 1, so values[0] fills the first ?.
                statement.setString(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }
}
