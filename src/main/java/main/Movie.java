/*
 * Plain holder for the values of one movie: the constructor takes the title and file path that a
 * new row starts with, and every other value stays null until a setter fills it, as load does from
 * the table or the edit window does before the row is updated. All values are Strings, year and
 * rating included, so nothing is parsed or checked here.
 */
package main;

//one row of the Movies table
public class Movie {

    private String title;
    /**
     * Text, not a number: whatever the table or the edit window holds is kept unchanged.
     */
    private String year;
    private String rated;
    private String runtime;
    private String genre;
    private String director;
    private String writer;
    private String actors;
    private String plot;
    private String language;
    private String country;
    private String awards;
    private String imdbRating;
    private String imdbID;
    /**
     * Final, because rows are found by it: deleteMovie takes it, and updateMovie is given a Movie
     * whose directory matches the row inserted for it.
     */
    private final String directory;
    /**
     * A file path, not image data; after a scrape the tests find one of the form
     * images/<imdbID>_scaled.jpg.
     */
    private String poster;

    /**
     * directory is the full path of the movie's file. It identifies the row and never changes.
     */
    public Movie(String title, String directory) {
        this.title = title;
        this.directory = directory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getRated() {
        return rated;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public String getImdbRating() {
        return imdbRating;
    }

    public void setImdbRating(String imdbRating) {
        this.imdbRating = imdbRating;
    }

    public String getImdbID() {
        return imdbID;
    }

    public void setImdbID(String imdbID) {
        this.imdbID = imdbID;
    }

    public String getDirectory() {
        return directory;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
