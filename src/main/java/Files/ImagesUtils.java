/*
 * Finds a movie's stored poster path by its imdbID.
 */
package Files;

import Database.Database;

import java.sql.SQLException;
import java.util.ArrayList;

public class ImagesUtils {

    /**
     * The Poster path stored in the first row with this imdbID, or "" when there is none.
     */
    public static String matchImage(String imdbID) throws SQLException {
        // Both columns are read in rowid order, so the same index names the same row in each.
        ArrayList<Object> imdbIDs = Database.db().SELECT("Movies", "imdbID");
        ArrayList<Object> posters = Database.db().SELECT("Movies", "Poster");
        int index = imdbIDs.indexOf(imdbID);
        if (index < 0 || posters.get(index) == null) {
            return "";
        }
        return (String) posters.get(index);
    }
}
