/*
 * Gives the Sort order: titles compared without regard to case, with the given list reordered in
 * place.
 */
package Utils;

import java.util.ArrayList;
import java.util.Comparator;

import main.Movie;

public class Utils {

    /**
     * The list is sorted in place and returned, so the collection itself stays in the order that
     * the list shows.
     */
    public static ArrayList<Movie> sortTitle(ArrayList<Movie> movies) {//sorts the movies by title, ignoring case
        // List.sort is stable, so titles equal apart from case keep their order.
        movies.sort(Comparator.comparing(Movie::getTitle, String.CASE_INSENSITIVE_ORDER));
        return movies;
    }
}
