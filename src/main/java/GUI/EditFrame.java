/*
 * Opens on one movie from the main window's collection, fills fourteen text fields from it and, on
 * Save, writes all fourteen back into that Movie object, updates its database row and rebuilds the
 * main window's list. Labels and fields are laid out in one loop from two parallel arrays, so a
 * new field must go into both arrays at the same index as well as into the constructor and save.
 * Because save changes the Movie in place, the main window shows the edits even when the database
 * write fails.
 */
package GUI;

import Database.Database;

import java.awt.Dimension;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import main.Movie;

//the window that edits one movie's details
public class EditFrame extends JFrame {

    /**
     * Null while initComponents runs; it is set from the Settings row right after.
     */
    Theme theme;
    Frame frame;
    /**
     * The object taken from the frame's collection; save writes into it directly.
     */
    Movie movie;

    /**
     * An empty window that is never shown. It stands for "no edit window" until the first edit.
     */
    public EditFrame() {
    }

    /**
     * index is the row shown in the frame's list, which is also the movie's index in the
     * collection, sorted or not.
     */
    public EditFrame(Frame frame, int index) {
        this.frame = frame;
        movie = frame.getMovies().getMovies().get(index);
        // Components must exist before setupFrame, which sizes and paints them, and before the
        // fields below are filled.
        initComponents();
        theme = GUIMethods.setupFrame(this, new Dimension(640, 460), "Edit - " + movie.getTitle());

        titleField.setText(movie.getTitle());
        yearField.setText(movie.getYear());
        ratedField.setText(movie.getRated());
        runtimeField.setText(movie.getRuntime());
        directorField.setText(movie.getDirector());
        writersField.setText(movie.getWriter());
        actorsField.setText(movie.getActors());
        genreField.setText(movie.getGenre());
        languageField.setText(movie.getLanguage());
        countryField.setText(movie.getCountry());
        awardsField.setText(movie.getAwards());
        imdbratingField.setText(movie.getImdbRating());
        imdbidField.setText(movie.getImdbID());
        plotField.setText(movie.getPlot());
    }

    private void initComponents() {

        titleField = new JTextField();
        yearField = new JTextField();
        ratedField = new JTextField();
        runtimeField = new JTextField();
        directorField = new JTextField();
        writersField = new JTextField();
        actorsField = new JTextField();
        genreField = new JTextField();
        languageField = new JTextField();
        countryField = new JTextField();
        awardsField = new JTextField();
        imdbratingField = new JTextField();
        imdbidField = new JTextField();
        plotField = new JTextField();
        // The supplier reads theme at each hover, so it sees the value set after this method
        // returns.
        saveButton = GUIMethods.button("Save", () -> theme, this::save);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // fields and names are parallel: entry i of one labels entry i of the other, and their
        // order is the on-screen order from top to bottom.
        JTextField[] fields = {titleField, yearField, ratedField, runtimeField, directorField, writersField, actorsField,
            genreField, languageField, countryField, awardsField, imdbratingField, imdbidField, plotField};
        String[] names = {"Title:", "Year:", "Rated:", "Runtime:", "Director:", "Writers:", "Actors:",
            "Genre:", "Language:", "Country:", "Awards:", "IMDb Rating:", "IMDb ID:", "Plot:"};

        // One row a field: its label in the left column, the text field in the right one.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        GroupLayout.ParallelGroup labelColumn = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.ParallelGroup fieldColumn = layout.createParallelGroup(GroupLayout.Alignment.TRAILING);
        GroupLayout.SequentialGroup rows = layout.createSequentialGroup().addContainerGap();
        for (int i = 0; i < fields.length; i++) {
            JLabel label = new JLabel(names[i]);
            // These are the tags GUIMethods.paint colours by; without them labels and boxes keep
            // their default colours.
            label.setName("label"); // NOI18N
            fields[i].setName("textbox"); // NOI18N
            labelColumn.addComponent(label, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE);
            // Labels stay 90 wide while fields start at 480 and grow with the window.
            fieldColumn.addComponent(fields[i], GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE);
            // Each row lines up label and field on the text baseline, then leaves a small gap
            // before the next row.
            rows.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(label)
                    .addComponent(fields[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
        }
        // The button shares the trailing-aligned field column, so it sits at the right edge under
        // the fields.
        fieldColumn.addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE);

        layout.setHorizontalGroup(
            layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(labelColumn)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(fieldColumn)
            .addContainerGap()
        );
        // The row sequence built in the loop becomes the vertical layout, extended with a wider
        // gap, the Save button and free space at the bottom.
        layout.setVerticalGroup(
            rows.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack gives the window its preferred size, which setupFrame then adjusts.
        pack();
    }

    /**
     * The fields are written into the movie and its row. The frame's list is rebuilt in the order
     * it showed, and the window closes.
     */
    private void save() {
        // An empty field is stored as an empty string, not null.
        movie.setTitle(titleField.getText());
        movie.setYear(yearField.getText());
        movie.setRated(ratedField.getText());
        movie.setRuntime(runtimeField.getText());
        movie.setDirector(directorField.getText());
        movie.setWriter(writersField.getText());
        movie.setActors(actorsField.getText());
        movie.setGenre(genreField.getText());
        movie.setLanguage(languageField.getText());
        movie.setCountry(countryField.getText());
        movie.setAwards(awardsField.getText());
        movie.setImdbRating(imdbratingField.getText());
        movie.setImdbID(imdbidField.getText());
        movie.setPlot(plotField.getText());
        try {
            // A failed write is only logged; the Movie keeps the new values, the list is still
            // rebuilt and the window still closes.
            Database.db().updateMovie(movie);
        } catch (SQLException ex) {
            Logger.getLogger(EditFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (frame.sorted) {
            frame.refreshSorted();
        } else {
            frame.refreshMoviesList();
        }
        dispose();
    }

    // Variables declaration - do not modify
    private JTextField actorsField;
    private JTextField awardsField;
    private JTextField countryField;
    private JTextField directorField;
    private JTextField genreField;
    private JTextField imdbidField;
    private JTextField imdbratingField;
    private JTextField languageField;
    private JTextField plotField;
    private JTextField ratedField;
    private JTextField runtimeField;
    private JPanel saveButton;
    private JTextField titleField;
    private JTextField writersField;
    private JTextField yearField;
    // End of variables declaration
}
