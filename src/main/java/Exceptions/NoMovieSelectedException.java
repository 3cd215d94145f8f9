/*
 * Unchecked, so callers need neither declare nor catch it.
 */
package Exceptions;

//thrown when an action needs a selected movie and the list has none
public class NoMovieSelectedException extends RuntimeException {

    public NoMovieSelectedException(String message) {
        super(message);
    }
}
