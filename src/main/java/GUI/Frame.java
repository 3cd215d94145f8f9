/*
 * Builds and runs the application's main Swing window: a list of movie titles on the left, a
 * details panel with a poster on the right, and a toolbar of clickable panels that act as buttons.
 * All movie data is held in one MovieCollection field. Refresh reloads that collection from the
 * database and fills the list model with titles in collection order, while the sort toggle fills
 * it from Utils.sortTitle instead. Clicking a row, or picking a search match, copies that Movie's
 * fields into the labels and loads its poster by imdbID. Values from the database "Settings" table
 * are read at two points: the directory when the window is built, and the media player path when
 * Play is clicked.
 */
package GUI;

import API.API;

import Database.Database;

import Exceptions.NoMovieSelectedException;

import Files.FilesList;
import Files.ImagesUtils;

import Utils.Utils;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import main.Movie;
import main.MovieCollection;

//the main window of the application
public class Frame extends JFrame {

    /**
     * Passed to GUIMethods.setupFrame in the constructor together with the 1280 by 780 size.
     */
    static final String TITLE = "Movie-Manager";
    /**
     * Returned by GUIMethods.setupFrame in the constructor. Every hover handler and the search
     * bar's focus listener read it, so they expect the constructor to have finished.
     */
    Theme theme;
    /**
     * Static, so it is shared by every Frame instance. The constructor overwrites it with the
     * stored Directory setting, and the Refresh button hands it to the collection. The default
     * stays only if the settings query throws, because the assignment is then skipped.
     */
    static String dir = "C:\\";
    /**
     * The single source of movie data behind the list. Every index-based lookup in this class
     * (showInfo(int), printPlot, play, search) goes through getMovies() on this object.
     */
    MovieCollection movies;
    /**
     * Created with the no-argument constructor when the field is initialised, so it is never null.
     * editButtonMouseClicked disposes it, and settingsButtonMouseClicked hands this same object to
     * SettingsFrame.
     */
    EditFrame ef = new EditFrame();
    /**
     * Stays null until the first Settings click. Each later click disposes the previous window
     * before creating a new one.
     */
    SettingsFrame sf;
    /**
     * This is true while the list shows Utils.sortTitle order. The collection itself is then
     * sorted in place, so clicks on the list are resolved against it.
     */
    boolean sorted = false;
    /**
     * Static and assigned only in the constructor, and only when the directory setting is not
     * null. Otherwise it keeps its earlier value, which is null for the first Frame.
     */
    static FilesList fl;
    /**
     * Row height in pixels for the title list. A fixed height means the list does not measure each
     * cell to size its rows.
     */
    static final int CELL_HEIGHT = 40;

    /**
     * Order matters here. The components must exist before the theme is applied and before the
     * list and labels are configured, and the directory is read after the window is set up.
     */
    public Frame() {
        // The collection starts empty and the list model starts empty too. Nothing is listed until
        // Refresh, Sort or Scrape rebuilds the model.
        movies = new MovieCollection();
        initComponents();
        // Focus goes to the root pane rather than the search bar. If the search bar gained focus,
        // the placeholder listener added below would clear its "Search" text.
        getRootPane().requestFocus();
        // The returned Theme supplies the button, hover and text box colours that the event
        // handlers use later.
        theme = GUIMethods.setupFrame(this, (new Dimension(1280, 780)), TITLE);
        moviesList.setFixedCellHeight(CELL_HEIGHT);
        // With the list not focusable, keyboard input stays with the search bar and the root pane.
        // Selection still changes through mouse clicks and through setSelectedIndex in the search
        // code.
        moviesList.setFocusable(false);

        //Database confg
        try {
            // Takes the first value of the Directory column of the Settings table and casts it to
            // String. When SQLException is thrown, the error is logged and dir keeps its previous
            // value.
            dir = (String) Database.db().SELECT("Settings", "Directory").get(0);
        } catch (SQLException ex) {
            Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
        }

        // A null setting skips building the FilesList, and fl is left as it was.
        if (dir != null) {
            fl = new FilesList(dir);
        }

        // Supplies the placeholder behaviour. On focus gained, the text is cleared only if it is
        // exactly "Search". On focus lost, "Search" is restored only if the bar is truly empty.
        // For example, leaving the bar with two spaces in it keeps the two spaces, because isEmpty
        // is false for them.
        SearchBar.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                if (SearchBar.getText().equals("Search")) {
                    SearchBar.setText("");
                    // Both branches set the same theme text box colour, so the placeholder and the
                    // typed text are drawn alike.
                    SearchBar.setForeground(theme.getTextBoxForeground());
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (SearchBar.getText().isEmpty()) {
                    SearchBar.setForeground(theme.getTextBoxForeground());
                    SearchBar.setText("Search");
                }
            }
        });

        // Turns the working directory's backslashes into forward slashes before the asset path is
        // appended. For example, C:\app becomes C:/app/assets/ww-logo-png-100-empty.png.
        // Pattern.quote is needed because replaceAll treats its first argument as a regex, and a
        // lone backslash is not a valid regex.
        logoLabel.setIcon(new ImageIcon(System.getProperty("user.dir").replaceAll(Pattern.quote("\\"), "/") + "/assets/ww-logo-png-100-empty.png"));

    }

    /**
     * Runs once, from the constructor, before any other use of the component fields. It creates
     * every component, links mouse, focus and key listeners to the private handlers, lays
     * everything out with GroupLayout and packs the frame.
     */
    private void initComponents() {

        // Every component is constructed first, because the layout code further down refers to
        // components in an order that does not follow their creation.
        files = new JInternalFrame();
        jFileChooser1 = new JFileChooser();
        dialog = new JDialog();
        listTabPane = new JTabbedPane();
        Movies = new JScrollPane();
        moviesList = new JList<>();
        infoTabPane = new JTabbedPane();
        info1Background = new JPanel();
        image = new JPanel();
        imageLabel = new JLabel();
        infoPanel = new RoundedPanel();
        title = new JLabel();
        year = new JLabel();
        titleIndicator = new JLabel();
        yearIndicator = new JLabel();
        ratedIndicator = new JLabel();
        rated = new JLabel();
        runtimeIndicator = new JLabel();
        runtime = new JLabel();
        directorIndicator = new JLabel();
        director = new JLabel();
        writersIndicator = new JLabel();
        writers = new JLabel();
        actorsIndicator = new JLabel();
        actors = new JLabel();
        languageIndicator = new JLabel();
        genre = new JLabel();
        countryIndicator = new JLabel();
        language = new JLabel();
        awardsIndicator = new JLabel();
        country = new JLabel();
        imdbratingIndicator = new JLabel();
        awards = new JLabel();
        imdbidIndicator = new JLabel();
        imdbrating = new JLabel();
        plotIndicator = new JLabel();
        plot = new JLabel();
        genreIndicator = new JLabel();
        imdbid = new JLabel();
        tmdbLogo = new JLabel();
        playButton = new RoundedPanel();
        playLabel = new JLabel();
        toolbarPanel = new JPanel();
        logo = new JPanel();
        logoLabel = new JLabel();
        SearchBar = new JTextField();
        settingsButton = new RoundedPanel();
        settingsLabel = new JLabel();
        editButton = new RoundedPanel();
        editLabel = new JLabel();
        sortButton = new RoundedPanel();
        sortLabel = new JLabel();
        scrapeButton = new RoundedPanel();
        scrapeLabel = new JLabel();
        refreshButton = new RoundedPanel();
        refreshLabel = new JLabel();

        files.setVisible(true);

        GroupLayout filesLayout = new GroupLayout(files.getContentPane());
        files.getContentPane().setLayout(filesLayout);
        filesLayout.setHorizontalGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jFileChooser1, GroupLayout.DEFAULT_SIZE, 649, Short.MAX_VALUE)
        );
        filesLayout.setVerticalGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jFileChooser1, GroupLayout.DEFAULT_SIZE, 446, Short.MAX_VALUE)
        );

        dialog.setBounds(new java.awt.Rectangle(0, 0, 600, 600));

        GroupLayout dialogLayout = new GroupLayout(dialog.getContentPane());
        dialog.getContentPane().setLayout(dialogLayout);
        dialogLayout.setHorizontalGroup(dialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        dialogLayout.setVerticalGroup(dialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // With scroll layout, tabs that do not fit stay on one row with scroll arrows instead of
        // wrapping to more rows.
        listTabPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        listTabPane.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        listTabPane.setName("tabpane"); // NOI18N

        moviesList.setBackground(new java.awt.Color(55, 63, 81));
        moviesList.setForeground(new java.awt.Color(255, 255, 255));
        moviesList.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Sets where a drop would land on the list. This file installs no transfer handler.
        moviesList.setDropMode(javax.swing.DropMode.ON);
        moviesList.setInheritsPopupMenu(true);
        moviesList.setName("list");
        moviesList.setSelectionBackground(new java.awt.Color(33, 38, 42));
        // Clicks on the list go to moviesListMouseClicked. mouseClicked fires only after a press
        // and a release at the same point, so a drag over the rows does not trigger it.
        moviesList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                moviesListMouseClicked(evt);
            }
        });
        // The list sits inside the Movies scroll pane, so a long collection scrolls instead of
        // stretching the tab.
        Movies.setViewportView(moviesList);

        listTabPane.addTab("Movies", Movies);

        infoTabPane.setName("tabpane"); // NOI18N

        info1Background.setName("background"); // NOI18N

        image.setBackground(new java.awt.Color(255, 255, 255));
        image.setName("background"); // NOI18N
        // Preferred size of 342 by 513 pixels. The image layout below gives the label the same
        // default size.
        image.setPreferredSize(new java.awt.Dimension(342, 513));

        // The image layout below gives the label its own sizes (preferred 342 by 513, maximum
        // unbounded), so these two settings do not limit it there. JLabel does not scale its icon,
        // so a poster larger than the label is clipped.
        imageLabel.setMaximumSize(new Dimension(229, 338));
        imageLabel.setPreferredSize(new Dimension(300, 411));

        // The label fills the image panel in both directions. Its preferred size is 342 by 513 and
        // it can grow without limit when the panel is stretched.
        GroupLayout imageLayout = new GroupLayout(image);
        image.setLayout(imageLayout);
        imageLayout.setHorizontalGroup(
            imageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(imageLabel, GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)
        );
        imageLayout.setVerticalGroup(
            imageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(imageLabel, GroupLayout.DEFAULT_SIZE, 513, Short.MAX_VALUE)
        );

        // infoPanel is a RoundedPanel stored in a JPanel field. It holds the indicator labels on
        // the left, the value labels on the right, and the plot with the TMDB logo at the bottom.
        infoPanel.setBackground(new java.awt.Color(255, 255, 255));
        infoPanel.setCursor(new java.awt.Cursor(java.awt.Cursor.TEXT_CURSOR));
        infoPanel.setName("background2"); // NOI18N

        title.setName("label"); // NOI18N

        year.setName("label"); // NOI18N

        titleIndicator.setText("Title:");
        titleIndicator.setName("label"); // NOI18N
        // Every indicator label from Title to Awards asks for 70 by 16 pixels. The IMDb Rating and
        // IMDb ID indicators have no preferred size here and are sized to 129 pixels in the layout
        // instead.
        titleIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        yearIndicator.setText("Year:");
        yearIndicator.setName("label"); // NOI18N
        yearIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        ratedIndicator.setText("Rated:");
        ratedIndicator.setName("label"); // NOI18N
        ratedIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        rated.setName("label"); // NOI18N

        runtimeIndicator.setText("Runtime:");
        runtimeIndicator.setName("label"); // NOI18N
        runtimeIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        runtime.setName("label"); // NOI18N

        directorIndicator.setText("Director:");
        directorIndicator.setName("label"); // NOI18N
        directorIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        director.setBackground(java.awt.Color.white);
        director.setName("label"); // NOI18N

        writersIndicator.setText("Writers:");
        writersIndicator.setName("label"); // NOI18N
        writersIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        writers.setName("label"); // NOI18N

        actorsIndicator.setText("Actors:");
        actorsIndicator.setName("label"); // NOI18N
        actorsIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        actors.setName("label"); // NOI18N

        languageIndicator.setText("Language:");
        languageIndicator.setName("label"); // NOI18N
        languageIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        genre.setName("label"); // NOI18N

        countryIndicator.setText("Country:");
        countryIndicator.setName("label"); // NOI18N
        countryIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        language.setName("label"); // NOI18N

        awardsIndicator.setText("Awards:");
        awardsIndicator.setName("label"); // NOI18N
        awardsIndicator.setPreferredSize(new java.awt.Dimension(70, 16));

        country.setName("label"); // NOI18N

        imdbratingIndicator.setText("IMDb Rating:");
        imdbratingIndicator.setName("label"); // NOI18N

        awards.setName("label"); // NOI18N

        imdbidIndicator.setText("IMDb ID:");
        imdbidIndicator.setName("label"); // NOI18N

        imdbrating.setName("label"); // NOI18N

        plotIndicator.setText("Plot:");
        plotIndicator.setName("label"); // NOI18N

        plot.setName("label"); // NOI18N

        genreIndicator.setText("Genre:");
        genreIndicator.setName("label"); // NOI18N

        imdbid.setName("label"); // NOI18N

        tmdbLogo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        // Builds the logo path from the working directory in the same way as the main logo, with
        // backslashes turned into forward slashes.
        String IMGPATH=System.getProperty("user.dir").replaceAll(Pattern.quote("\\"), "/")+"/assets/tmdbLogo.png";
        tmdbLogo.setIcon(new ImageIcon(IMGPATH));

        GroupLayout infoPanelLayout = new GroupLayout(infoPanel);
        infoPanel.setLayout(infoPanelLayout);
        // The horizontal layout has a 12-pixel left margin. Under it, the plot takes a fixed 493
        // pixels, then comes a gap of at least 42 pixels that can grow, then a fixed 140-pixel
        // logo. Above that, the value labels form a column aligned to the right edge. Three of
        // those labels prefer a width of 410, and the others use their default width.
        infoPanelLayout.setHorizontalGroup(
            infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(infoPanelLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(infoPanelLayout.createSequentialGroup()
                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(infoPanelLayout.createSequentialGroup()
                                .addComponent(plot, GroupLayout.PREFERRED_SIZE, 493, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 42, Short.MAX_VALUE)
                                .addComponent(tmdbLogo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE))
                            .addGroup(infoPanelLayout.createSequentialGroup()
                                .addComponent(imdbidIndicator, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(imdbid, GroupLayout.PREFERRED_SIZE, 398, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
                    .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(plotIndicator, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                        .addGroup(infoPanelLayout.createSequentialGroup()
                            .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(awardsIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(languageIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(countryIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(genreIndicator, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(titleIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(yearIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(ratedIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(runtimeIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(directorIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(writersIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(actorsIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(infoPanelLayout.createSequentialGroup()
                                    .addComponent(imdbratingIndicator, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                                    .addGap(12, 12, 12)))
                            .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(GroupLayout.Alignment.TRAILING, infoPanelLayout.createSequentialGroup()
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(imdbrating, GroupLayout.DEFAULT_SIZE, 410, Short.MAX_VALUE))
                                .addGroup(GroupLayout.Alignment.TRAILING, infoPanelLayout.createSequentialGroup()
                                    .addGap(0, 0, Short.MAX_VALUE)
                                    .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(title, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(year, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(rated, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(runtime, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(director, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 410, Short.MAX_VALUE)
                                        .addComponent(writers, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(actors, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 410, Short.MAX_VALUE)
                                        .addComponent(genre, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(language, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(country, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(awards, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 410, Short.MAX_VALUE)))))))
            )
        );
        // Links the widths of twelve value labels, so all of them take the widest preferred width
        // among them. A long director name therefore widens every row. plot and imdbid are not
        // part of this link.
        infoPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new Component[] {actors, awards, country, director, genre, imdbrating, language, rated, runtime, title, writers, year});
        // Each indicator is paired with its value in a parallel row, with related gaps between
        // rows. The gap before plotIndicator can grow without limit, which pushes the plot and the
        // logo to the bottom of the panel. The logo row prefers 104 pixels of height.
        infoPanelLayout.setVerticalGroup(
            infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(infoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(infoPanelLayout.createSequentialGroup()
                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(titleIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(title, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(yearIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(year, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(ratedIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rated, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(runtime, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                            .addComponent(runtimeIndicator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(directorIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(director, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(writersIndicator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(writers, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(actorsIndicator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(actors, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(genre, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                    .addComponent(genreIndicator))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(language, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(languageIndicator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(country, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(countryIndicator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(awards, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(awardsIndicator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(imdbrating, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(imdbratingIndicator))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(imdbidIndicator)
                    .addComponent(imdbid, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(plotIndicator)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(tmdbLogo, GroupLayout.DEFAULT_SIZE, 104, Short.MAX_VALUE)
                    .addComponent(plot, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Links the heights of the same twelve value labels, so they share one height. A value
        // rendered on several lines makes every linked row that tall.
        infoPanelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {actors, awards, country, director, genre, imdbrating, language, rated, runtime, title, writers, year});

        // Each toolbar or play "button" is a panel with a centred white label. A MouseAdapter
        // supplies the click, and the enter and exit events switch the background between the
        // theme's button colour and its hover colour.
        playButton.setBackground(new java.awt.Color(55, 63, 81));
        playButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        playButton.setName("button"); // NOI18N
        playButton.setPreferredSize(new Dimension(75, 25));
        playButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                playButtonMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                playButtonMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                playButtonMouseExited(evt);
            }
        });

        playLabel.setForeground(java.awt.Color.white);
        playLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        playLabel.setText("Play");
        playLabel.setName("buttonLabel"); // NOI18N

        // The label fills the whole button, so a click anywhere on it reaches the panel's mouse
        // listener. The preferred size is 75 by 28.
        GroupLayout playButtonLayout = new GroupLayout(playButton);
        playButton.setLayout(playButtonLayout);
        playButtonLayout.setHorizontalGroup(
            playButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(playLabel, GroupLayout.DEFAULT_SIZE, 75, Short.MAX_VALUE)
        );
        playButtonLayout.setVerticalGroup(
            playButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(playLabel, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE)
        );

        // The poster panel sits on the left and the info panel on the right, with a gap that
        // prefers 162 pixels and can grow. The play button is aligned to the right on a row of its
        // own.
        GroupLayout info1BackgroundLayout = new GroupLayout(info1Background);
        info1Background.setLayout(info1BackgroundLayout);
        info1BackgroundLayout.setHorizontalGroup(
            info1BackgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(info1BackgroundLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(info1BackgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, info1BackgroundLayout.createSequentialGroup()
                        .addComponent(image, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 162, Short.MAX_VALUE)
                        .addComponent(infoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, info1BackgroundLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(playButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The info panel starts 5 pixels below the top of the poster. The play button, 28 pixels
        // tall, comes 18 pixels after the taller of the two, and 82 pixels are left below it.
        info1BackgroundLayout.setVerticalGroup(
            info1BackgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(info1BackgroundLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(info1BackgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(info1BackgroundLayout.createSequentialGroup()
                        .addComponent(image, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 14, Short.MAX_VALUE))
                    .addGroup(info1BackgroundLayout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(infoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(18, 18, 18)
                .addComponent(playButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                .addGap(82, 82, 82))
        );

        infoTabPane.addTab("Info", info1Background);

        toolbarPanel.setBackground(new java.awt.Color(68, 94, 147));
        toolbarPanel.setName("toolbar"); // NOI18N

        logo.setBackground(new java.awt.Color(249, 57, 67));
        logo.setName("toolbar"); // NOI18N
        // The logo area is 100 by 100 pixels, and the logo label fills it.
        logo.setPreferredSize(new java.awt.Dimension(100, 100));

        logoLabel.setName(""); // NOI18N

        GroupLayout logoLayout = new GroupLayout(logo);
        logo.setLayout(logoLayout);
        logoLayout.setHorizontalGroup(
            logoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(logoLabel, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
        );
        logoLayout.setVerticalGroup(
            logoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(logoLabel, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
        );

        // Starts with the "Search" placeholder. The constructor's focus listener compares the text
        // against this exact word.
        SearchBar.setForeground(new java.awt.Color(50, 50, 50));
        SearchBar.setText("Search");
        SearchBar.setName("textbox"); // NOI18N
        SearchBar.setPreferredSize(new java.awt.Dimension(476, 22));
        // These focus handlers delegate to SearchBarFocusGained and SearchBarFocusLost. The
        // placeholder logic lives in the listener that the constructor adds.
        SearchBar.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                SearchBarFocusGained(evt);
            }
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                SearchBarFocusLost(evt);
            }
        });
        // The search runs on key release, when the text field already contains the typed
        // character. On key press the document has not been updated yet.
        SearchBar.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                SearchBarKeyPressed(evt);
            }
            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                SearchBarKeyReleased(evt);
            }
        });

        // The settings button uses the same panel-and-label pattern as the other buttons, with its
        // own hover and click handlers.
        settingsButton.setBackground(new java.awt.Color(55, 63, 81));
        settingsButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        settingsButton.setName("button"); // NOI18N
        settingsButton.setPreferredSize(new Dimension(75, 25));
        settingsButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                settingsButtonMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                settingsButtonMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                settingsButtonMouseExited(evt);
            }
        });

        settingsLabel.setForeground(java.awt.Color.white);
        settingsLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        settingsLabel.setText("Settings");
        settingsLabel.setName("buttonLabel"); // NOI18N

        GroupLayout settingsButtonLayout = new GroupLayout(settingsButton);
        settingsButton.setLayout(settingsButtonLayout);
        settingsButtonLayout.setHorizontalGroup(
            settingsButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(settingsLabel, GroupLayout.DEFAULT_SIZE, 87, Short.MAX_VALUE)
        );
        settingsButtonLayout.setVerticalGroup(
            settingsButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(settingsLabel, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
        );

        // The Edit button opens an EditFrame for the row that is selected in the list.
        editButton.setBackground(new java.awt.Color(55, 63, 81));
        editButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        editButton.setName("button"); // NOI18N
        editButton.setPreferredSize(new Dimension(75, 25));
        editButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                editButtonMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                editButtonMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                editButtonMouseExited(evt);
            }
        });

        editLabel.setForeground(java.awt.Color.white);
        editLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        editLabel.setText("Edit");
        editLabel.setName("buttonLabel"); // NOI18N

        GroupLayout editButtonLayout = new GroupLayout(editButton);
        editButton.setLayout(editButtonLayout);
        editButtonLayout.setHorizontalGroup(
            editButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(editLabel, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
        );
        editButtonLayout.setVerticalGroup(
            editButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(editLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
        );

        // The Sort button switches the list between collection order and sorted order.
        sortButton.setBackground(new java.awt.Color(55, 63, 81));
        sortButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        sortButton.setName("button"); // NOI18N
        sortButton.setPreferredSize(new Dimension(75, 25));
        sortButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                sortButtonMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                sortButtonMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                sortButtonMouseExited(evt);
            }
        });

        sortLabel.setForeground(java.awt.Color.white);
        sortLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        sortLabel.setText("Sort");
        sortLabel.setName("buttonLabel"); // NOI18N

        GroupLayout sortButtonLayout = new GroupLayout(sortButton);
        sortButton.setLayout(sortButtonLayout);
        sortButtonLayout.setHorizontalGroup(
            sortButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(sortLabel, GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE)
        );
        sortButtonLayout.setVerticalGroup(
            sortButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(sortLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
        );

        // The Scrape button reloads the collection, calls API.scrape on it and rebuilds the list.
        scrapeButton.setBackground(new java.awt.Color(55, 63, 81));
        scrapeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        scrapeButton.setName("button"); // NOI18N
        scrapeButton.setPreferredSize(new Dimension(75, 25));
        scrapeButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                scrapeButtonMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                scrapeButtonMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                scrapeButtonMouseExited(evt);
            }
        });

        scrapeLabel.setForeground(java.awt.Color.white);
        scrapeLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        scrapeLabel.setText("Scrape");
        scrapeLabel.setName("buttonLabel"); // NOI18N

        GroupLayout scrapeButtonLayout = new GroupLayout(scrapeButton);
        scrapeButton.setLayout(scrapeButtonLayout);
        scrapeButtonLayout.setHorizontalGroup(
            scrapeButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrapeLabel, GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE)
        );
        scrapeButtonLayout.setVerticalGroup(
            scrapeButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrapeLabel, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
        );

        // The Refresh button hands the directory to the collection, calls refreshMovies on it and
        // reloads the list.
        refreshButton.setBackground(new java.awt.Color(55, 63, 81));
        refreshButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        refreshButton.setName("button"); // NOI18N
        refreshButton.setPreferredSize(new Dimension(75, 25));
        refreshButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                refreshButtonMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                refreshButtonMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                refreshButtonMouseExited(evt);
            }
        });

        refreshLabel.setForeground(java.awt.Color.white);
        refreshLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        refreshLabel.setText("Refresh");
        refreshLabel.setName("buttonLabel"); // NOI18N

        GroupLayout refreshButtonLayout = new GroupLayout(refreshButton);
        refreshButton.setLayout(refreshButtonLayout);
        refreshButtonLayout.setHorizontalGroup(
            refreshButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(refreshLabel, GroupLayout.DEFAULT_SIZE, 71, Short.MAX_VALUE)
        );
        refreshButtonLayout.setVerticalGroup(
            refreshButtonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(refreshLabel, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
        );

        // Left to right, with fixed widths: logo 100, gap 45, refresh 71, scrape 66, sort 66, edit
        // 60, gap 55, search 476, settings 87 and a right margin of 48. That totals 1074 pixels
        // plus the small related and unrelated gaps. In a 1280-pixel window, the rest goes to the
        // growing gap before Settings.
        GroupLayout toolbarPanelLayout = new GroupLayout(toolbarPanel);
        toolbarPanel.setLayout(toolbarPanelLayout);
        toolbarPanelLayout.setHorizontalGroup(
            toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addComponent(logo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(45, 45, 45)
                .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrapeButton, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(sortButton, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(55, 55, 55)
                .addComponent(SearchBar, GroupLayout.PREFERRED_SIZE, 476, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                .addGap(48, 48, 48))
        );
        // The logo is pinned to the bottom of the toolbar. The buttons and the search bar end 36
        // pixels above the bottom, and Settings sits 1 pixel lower than the others.
        toolbarPanelLayout.setVerticalGroup(
            toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(logo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(GroupLayout.Alignment.TRAILING, toolbarPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(sortButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrapeButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(SearchBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addGroup(toolbarPanelLayout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addGap(36, 36, 36))
        );

        // The toolbar spans the full width at the top. Below it, the list tabs take a fixed 272
        // pixels, followed by an 18-pixel gap, and the info tabs take the remaining width up to
        // the container gap.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(listTabPane, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(infoTabPane)
                .addContainerGap())
            .addComponent(toolbarPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(toolbarPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(listTabPane)
                    .addComponent(infoTabPane)))
        );

        // Sizes the frame to the layouts' preferred sizes. The constructor then calls
        // GUIMethods.setupFrame with 1280 by 780.
        pack();
    }

    /**
     * This reloads the collection from the database and lists the titles in collection order. Row
     * i of the list is then movie i, which is what showInfo(int), editing and play rely on. If the
     * load throws, the list is rebuilt from whatever the collection already held. The list is no
     * longer sorted, so the sort button goes back to Sort.
     */
    public void refreshMoviesList() {//refreshes the movie list

        // Clears the details first, because the rows are about to be rebuilt and the panel would
        // otherwise show a movie that no longer matches the selection.
        clearInfo();
        sorted = false;
        sortLabel.setText("Sort");
        try {
            // A SQLException here is only logged, and the list below is still built from the
            // current contents of the collection.
            movies.load();
        } catch (SQLException ex) {
            Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The model holds title strings only. Two movies with the same title appear as two
        // identical rows, and rows are told apart only by their index.
        DefaultListModel listModel = new DefaultListModel();
        for (int i = 0; i < movies.getMovies().size(); i++) {
            listModel.addElement(movies.getMovies().get(i).getTitle());
        }
        // Replacing the model also clears the list selection, so after a refresh nothing is
        // selected until the next click.
        moviesList.setModel(listModel);

    }

    /**
     * Does not reload from the database. It lists the collection as it is in memory, in
     * Utils.sortTitle order. It also leaves sorted and the button text alone;
     * sortButtonMouseClicked sets those.
     */
    public void refreshSorted() {//refreshes sorted movie list

        clearInfo();
        ArrayList<Movie> sortedList = Utils.sortTitle(movies.getMovies());
        DefaultListModel listModel = new DefaultListModel();
        for (int i = 0; i < sortedList.size(); i++) {
            listModel.addElement(sortedList.get(i).getTitle());
        }
        moviesList.setModel(listModel);
    }

    /**
     * Only the left button shows details. A right click reaches the BUTTON3 branch, which does
     * nothing. Unsorted, row i is looked up as movie i of the collection.
     */
    private void moviesListMouseClicked(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (!sorted) {
                showInfo(moviesList, movies.getMovies());
            } else {
                // The list shows sortTitle order, and sortTitle sorts the collection itself in
                // place, so sorting it again keeps that order and the click index is resolved
                // against the collection.
                showInfo(moviesList, Utils.sortTitle(movies.getMovies()));
            }
        } else if (evt.getButton() == MouseEvent.BUTTON3) {

        }
    }
    //key pressed listener for the serach bar

    private void SearchBarKeyPressed(KeyEvent evt) {

    }

    private void SearchBarFocusGained(FocusEvent evt) {

    }

    private void SearchBarFocusLost(FocusEvent evt) {

    }

    /**
     * Disposing the previous window first keeps at most one settings window that this frame
     * opened. The new SettingsFrame receives this frame and the current EditFrame.
     */
    private void settingsButtonMouseClicked(MouseEvent evt) {
        if (sf != null) {
            sf.dispose();
        }
        //show settings frame
        sf = new SettingsFrame(this, ef);
        //change icon of settings frame
        ImageIcon img = new ImageIcon(System.getProperty("user.dir").replaceAll(Pattern.quote("\\"), "/") + "/assets/gear-solid.png");
        sf.setIconImage(img.getImage());

        sf.setVisible(true);
    }

    /**
     * Shows the theme's hover colour while the pointer is over the button. The exit handler below
     * restores the normal button colour.
     */
    private void settingsButtonMouseEntered(MouseEvent evt) {
        //change color foe the settings button

        settingsButton.setBackground(theme.getButtonHover());
    }

    private void settingsButtonMouseExited(MouseEvent evt) {
        //change color back

        settingsButton.setBackground(theme.getButton());
    }

    /**
     * The previous edit window is disposed before the selection is checked. A click with no row
     * selected therefore still closes it.
     */
    private void editButtonMouseClicked(MouseEvent evt) {
        
        //open edit frame with the selected movie

        if (ef != null) {
            ef.dispose();
        }

        int index = moviesList.getSelectedIndex();

        // getSelectedIndex returns -1 when no row is selected. The user sees an error dialog, and
        // the exception then leaves the listener on the event thread, so no EditFrame is created.
        if (index < 0) {
            GUIMethods.dialogError("No movie selected for editing");
            throw new NoMovieSelectedException("No movie selected for editing");
        }

        // EditFrame receives the row index of the list as shown, sorted or not.
        ef = new EditFrame(this, index);

        // Uses the same working-directory path conversion as the other assets to set the edit
        // window's icon.
        ImageIcon img = new ImageIcon(System.getProperty("user.dir").replaceAll(Pattern.quote("\\"), "/") + "/assets/pen-to-square-solid.png");
        ef.setIconImage(img.getImage());
        ef.setVisible(true);
    }

    /**
     * The Edit button gets the hover colour on enter, and the normal button colour is restored on
     * exit below.
     */
    private void editButtonMouseEntered(MouseEvent evt) {

        editButton.setBackground(theme.getButtonHover());
    }

    private void editButtonMouseExited(MouseEvent evt) {

        editButton.setBackground(theme.getButton());
    }

    /**
     * Each click flips the flag. False to true lists the titles through refreshSorted and labels
     * the button "Unsort". True to false reloads through refreshMoviesList, which already resets
     * the flag and the label, and then sets "Sort" once more.
     */
    private void sortButtonMouseClicked(MouseEvent evt) {

        sorted = !sorted;

        if (sorted) {
            refreshSorted();
            sortLabel.setText("Unsort");

        } else {
            refreshMoviesList();
            sortLabel.setText("Sort");
        }
    }

    /**
     * The Sort button follows the same hover pattern as the other toolbar buttons.
     */
    private void sortButtonMouseEntered(MouseEvent evt) {

        sortButton.setBackground(theme.getButtonHover());
    }

    private void sortButtonMouseExited(MouseEvent evt) {

        sortButton.setBackground(theme.getButton());
    }

    /**
     * The collection is loaded before scraping and the list is rebuilt afterwards. A load failure
     * is only logged, and the scrape then runs on what the collection already held. A failed
     * scrape is logged and shown as an error.
     */
    private void scrapeButtonMouseClicked(MouseEvent evt) {

        // Turns false only when the scrape itself throws. A failed load before it does not change
        // the message shown at the end.
        boolean received = true;
        clearInfo();

        try {
            movies.load();
        } catch (SQLException ex) {
            Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
        }
        //scrape method
        try {
            // The whole collection is passed in. IOException, InterruptedException and
            // SQLException are all caught together, and any of them marks the scrape as failed.
            new API().scrape(movies);
        } catch (IOException | InterruptedException | SQLException ex) {
            Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
            received = false;
        }
        // Reloads from the database after scraping, so the list reflects what was stored. It also
        // returns the list to unsorted order.
        refreshMoviesList();
        // Only a request to the JVM to run garbage collection, which the JVM may ignore.
        System.gc();
        if (received) {
            GUIMethods.dialog("Scrape finished", "Information received successfully", "Scrape");
        } else {
            GUIMethods.dialogError("Scrape failed: the information could not be received");
        }
    }

    /**
     * The Scrape button follows the same hover pattern as the other toolbar buttons.
     */
    private void scrapeButtonMouseEntered(MouseEvent evt) {

        scrapeButton.setBackground(theme.getButtonHover());
    }

    private void scrapeButtonMouseExited(MouseEvent evt) {

        scrapeButton.setBackground(theme.getButton());
    }

    /**
     * The directory is set before refreshMovies is called, and the list is rebuilt only after
     * both, so the reload sees whatever refreshMovies left in the database.
     */
    private void refreshButtonMouseClicked(MouseEvent evt) {

        movies.setDir(dir);
        movies.refreshMovies();
        refreshMoviesList();
        System.gc();
    }

    /**
     * The Refresh button follows the same hover pattern as the other toolbar buttons.
     */
    private void refreshButtonMouseEntered(MouseEvent evt) {

        refreshButton.setBackground(theme.getButtonHover());
    }

    private void refreshButtonMouseExited(MouseEvent evt) {

        refreshButton.setBackground(theme.getButton());
    }

    /**
     * Restores the normal button colour when the pointer leaves the Play button.
     */
    private void playButtonMouseExited(MouseEvent evt) {

        playButton.setBackground(theme.getButton());
    }

    /**
     * Shows the hover colour while the pointer is over the Play button.
     */
    private void playButtonMouseEntered(MouseEvent evt) {

        playButton.setBackground(theme.getButtonHover());
    }

    /**
     * The selection is checked before any database read. With no row selected, the exception ends
     * the handler.
     */
    private void playButtonMouseClicked(MouseEvent evt) {

        if (moviesList.getSelectedIndex() < 0) {
            throw new NoMovieSelectedException("No movie Selected");
        }
        //open path in media player
        String MediaPlayerPath = null;
        try {
            // Reads the first value of the Media_Player column. If the query throws, the error is
            // logged and the path stays null.
            MediaPlayerPath = (String) Database.db().SELECT("Settings", "Media_Player").get(0);
        } catch (SQLException ex) {
            Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
        }

        System.out.println("\nMedia Player Path: " + MediaPlayerPath);

        // The selected row is used directly as an index into the collection's current order.
        String FilePath = movies.getMovies().get(moviesList.getSelectedIndex()).getDirectory();

        // A movie with an empty directory string has nothing to open, so the handler returns
        // without starting a process.
        if ("".equals(FilePath)) {
            return;
        }

        System.out.println("File Path: " + FilePath);

        // The player path becomes the program and the file path becomes a single argument. No
        // shell is involved, so spaces in either path do not split it.
        ProcessBuilder pb = new ProcessBuilder(MediaPlayerPath, FilePath);
        
        try {
            pb.start();
            System.out.println("Proccess started");
            // The application exits once the player has started. If start throws, the error is
            // only logged and the application keeps running.
            System.exit(0);
        } catch (IOException ex) {
            Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

     /**
      * Runs on every key release, arrow keys included, and builds a fresh popup each time. For
      * example, typing "mat" lists every row whose lowercased title contains "mat", such as "The
      * Matrix".
      */
     private void SearchBarKeyReleased(KeyEvent evt) {

        System.out.println("(" + SearchBar.getText() + ")");
        ArrayList<String> tempArray = new ArrayList<>();

        JPopupMenu moviesFoundList = new JPopupMenu();

        // A JMenuItem's action command defaults to its text, which here is the title. Every row
        // equal to that title is selected and shown in turn, so with duplicate titles the last
        // matching row ends up selected. The loop bound uses the collection size while reading the
        // model, so it relies on both having the same number of entries.
        ActionListener menuListener = f -> {
            String valueSelected = f.getActionCommand();

            for (int j = 0; j < movies.getMovies().size(); j++) {
                if (moviesList.getModel().getElementAt(j).equals(valueSelected)) {
                    moviesList.setSelectedIndex(j);
                    showInfo(j);
                }
            }
        };

        // Scans the rows as currently shown in the list, in sorted or unsorted order. An empty
        // search text matches every title, but the popup is not shown for blank text.
        for (int i = 0; i < moviesList.getModel().getSize(); i++) {
            if (moviesList.getModel().getElementAt(i).toLowerCase().contains(SearchBar.getText().toLowerCase())) {
                tempArray.add(moviesList.getModel().getElementAt(i));
                JMenuItem item = new JMenuItem(moviesList.getModel().getElementAt(i));
                item.addActionListener(menuListener);
                moviesFoundList.add(item);
            }
        }

        // Enter resets the bar to the placeholder, selects the first match, and returns before the
        // popup is shown.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            // tempArray was filled from the text before this reset, so Enter still acts on what
            // was typed. Its first entry is the topmost matching row.
            SearchBar.requestFocus();
            SearchBar.setText("Search");
            System.out.println("Enter Pressed\nText: " + SearchBar.getText());
            // Every row whose title equals the first match is selected and shown, and focus then
            // moves to the root pane.
            for (int j = 0; j < movies.getMovies().size(); j++) {
                if (tempArray.size() > 0) {
                    if (moviesList.getModel().getElementAt(j).equals(tempArray.get(0))) {
                        moviesList.setSelectedIndex(j);
                        showInfo(j);
                        this.getRootPane().requestFocus();
                    }
                }
            }
            return;
        } else if (!(SearchBar.getText().isBlank() || SearchBar.getText().isEmpty())) {
            moviesFoundList.show(this, 496, 95);
        }
        // Returns keyboard focus to the search bar after the popup is shown, so the user can keep
        // typing.
        SearchBar.requestFocus();
    }

    /**
     * The labels are filled from m at the list's selected index. The plot is read by printPlot
     * from the collection at that same index, not from m.
     */
    public void showInfo(JList list, ArrayList<Movie> m) {//gets the information of the selected movie and shows it in the info tab
        int index = list.getSelectedIndex();

        // -1 means nothing is selected. The exception is thrown before any label changes, so the
        // previous details stay visible.
        if (index < 0) {
            throw new NoMovieSelectedException("No movie Selected");
        }
        //image stuff
        loadPoster(m.get(index).getImdbID());
        //load information toolbar
        title.setText(m.get(index).getTitle());
        year.setText(m.get(index).getYear());
        rated.setText(m.get(index).getRated());
        runtime.setText(m.get(index).getRuntime());
        director.setText(m.get(index).getDirector());
        writers.setText(m.get(index).getWriter());
        actors.setText(m.get(index).getActors());
        genre.setText(m.get(index).getGenre());
        language.setText(m.get(index).getLanguage());
        country.setText(m.get(index).getCountry());
        awards.setText(m.get(index).getAwards());
        imdbrating.setText(m.get(index).getImdbRating());
        imdbid.setText(m.get(index).getImdbID());
        printPlot(index);
    }

    /**
     * Treats idloc as a direct index into the collection, whatever order the list is currently
     * shown in. A negative value throws before anything is shown. A value past the end makes
     * getMovies().get throw.
     */
    public void showInfo(int idloc) {//gets the information of the selected movie and shows it in the info tab
        if (idloc < 0) {
            throw new NoMovieSelectedException("No movie Selected");
        }

        loadPoster(movies.getMovies().get(idloc).getImdbID());

        title.setText(movies.getMovies().get(idloc).getTitle());
        year.setText(movies.getMovies().get(idloc).getYear());
        rated.setText(movies.getMovies().get(idloc).getRated());
        runtime.setText(movies.getMovies().get(idloc).getRuntime());
        director.setText(movies.getMovies().get(idloc).getDirector());
        writers.setText(movies.getMovies().get(idloc).getWriter());
        actors.setText(movies.getMovies().get(idloc).getActors());
        genre.setText(movies.getMovies().get(idloc).getGenre());
        language.setText(movies.getMovies().get(idloc).getLanguage());
        country.setText(movies.getMovies().get(idloc).getCountry());
        awards.setText(movies.getMovies().get(idloc).getAwards());
        imdbrating.setText(movies.getMovies().get(idloc).getImdbRating());
        imdbid.setText(movies.getMovies().get(idloc).getImdbID());
        printPlot(idloc);
    }

    /**
     * Picks how many parts GUIMethods.breakString should produce from the plot length. Up to 50
     * characters gives 1, 51 to 100 gives 2, and more than 100 gives 3. For example, a
     * 120-character plot takes the third branch. A null plot counts as empty and takes the first
     * branch.
     */
    private void printPlot(int idloc) {//prints the plot of the selected movie and sets the length of the sting to fit to the plot JLabel

        String plotString = movies.getMovies().get(idloc).getPlot();

        if (plotString == null) {
            plotString = "";
        }

        if (plotString.length() <= 50) {
            plot.setText(GUIMethods.breakString(plotString, 1));
        } else if (plotString.length() > 50 && plotString.length() <= 100) {
            plot.setText(GUIMethods.breakString(plotString, 2));
        } else if (plotString.length() > 100) {
            plot.setText(GUIMethods.breakString(plotString, 3));
        }
    }

    /**
     * A movie with no imdbID shows no poster. Otherwise the poster stored for that imdbID is
     * loaded.
     */
    private void loadPoster(String imdbID) {
        // When matchImage throws SQLException, the error is logged and imageLabel keeps its
        // previous icon.
        if (imdbID != null) {
            try {
                loadImage(ImagesUtils.matchImage(imdbID));
            } catch (SQLException ex) {
                Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            imageLabel.setIcon(null);
        }
    }

    /**
     * The parameter dir hides the static dir field inside this method. The image is shown at its
     * own size, without scaling.
     */
    public void loadImage(String dir) {//loads the image to the image label
        ImageIcon imageIcon = new ImageIcon(dir);
        imageLabel.setIcon(imageIcon);
    }

    /**
     * Reads imgDir + imgName + ".jpg" and writes the resized copy next to it as imgName +
     * "_scaled.jpg". For example, "posters/" and "tt1" read posters/tt1.jpg and write
     * posters/tt1_scaled.jpg. imgDir is joined without a separator, so it must end with one.
     */
    public static void resizeImage(String imgDir, String imgName, Dimension prefferedImageSize) {
        String SCALED_IMAGE_NAME = imgName + "_scaled";
        String source = imgDir + imgName + ".jpg";
        System.out.println(source);

        BufferedImage originalImage = null;

        try {
            // If reading throws, the error is logged and originalImage stays null when it is
            // passed to GUIMethods.resizeImage.
            originalImage = ImageIO.read(new File(source));
        } catch (IOException ex) {
            Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
        }
        BufferedImage outputImage = GUIMethods.resizeImage(originalImage, prefferedImageSize.width, prefferedImageSize.height);

        try {
            // A failed write is logged, and the method returns normally.
            ImageIO.write(outputImage, "jpg", new File(imgDir + SCALED_IMAGE_NAME + ".jpg"));
        } catch (IOException ex) {
            Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Blanks all fourteen text labels, the plot and imdbid included. The poster icon is not
     * touched and stays until another movie is shown.
     */
    private void clearInfo() {//clears the info tab

        title.setText("");

        year.setText("");

        rated.setText("");

        runtime.setText("");

        director.setText("");

        writers.setText("");

        actors.setText("");

        genre.setText("");

        language.setText("");

        country.setText("");

        awards.setText("");

        imdbrating.setText("");

        plot.setText("");

        imdbid.setText("");

    }

    public JTabbedPane getInfoTabPane() {
        return infoTabPane;
    }

    /**
     * The system look and feel is set before any component exists, because Swing components take
     * their UI delegates when they are created. The frame is then built on the event dispatch
     * thread through invokeLater.
     */
    public static void main(String args[]) throws UnsupportedLookAndFeelException, ClassNotFoundException, InstantiationException, IllegalAccessException {

        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Frame().setVisible(true);
            }
        });
    }

    /**
     * Replaces only the field. The tab pane already placed in the layout stays on screen, and
     * later calls through this field reach the new object.
     */
    public void setInfoTabPane(JTabbedPane infoTabPane) {
        this.infoTabPane = infoTabPane;
    }

    public JTabbedPane getListTabPane() {
        return listTabPane;
    }

    /**
     * Replaces only the field, not the component that is already in the frame's layout.
     */
    public void setListTabPane(JTabbedPane listTabPane) {
        this.listTabPane = listTabPane;
    }

    public JPanel getToolbarPanel() {
        return toolbarPanel;
    }

    /**
     * Replaces only the field. The toolbar in the layout and its buttons stay as they are.
     */
    public void setToolbarPanel(JPanel toolbarPanel) {
        this.toolbarPanel = toolbarPanel;
    }

    public MovieCollection getMovies() {
        return movies;
    }

    /**
     * Later lookups use the new collection, but the list keeps its rows until Refresh, Sort or
     * Scrape rebuilds them.
     */
    public void setMovies(MovieCollection movies) {
        this.movies = movies;
    }

    public Theme getTheme() {
        return theme;
    }

    /**
     * Hover handlers and the search bar listener read this field on each event, so a new theme
     * takes effect on the next one.
     */
    public void setTheme(Theme theme) {
        this.theme = theme;
    }
    
    // Variables declaration - do not modify
    private JScrollPane Movies;
    /**
     * Holds the "Search" placeholder or the user's text. Key release drives the search popup.
     */
    private JTextField SearchBar;
    private JLabel actors;
    private JLabel actorsIndicator;
    private JLabel awards;
    private JLabel awardsIndicator;
    private JLabel playLabel;
    private JLabel settingsLabel;
    private JLabel editLabel;
    private JLabel country;
    private JLabel countryIndicator;
    private JDialog dialog;
    private JLabel director;
    private JLabel directorIndicator;
    /**
     * Declared as JPanel but assigned a RoundedPanel in initComponents. The same holds for the
     * other button panels and for infoPanel.
     */
    private JPanel editButton;
    private JInternalFrame files;
    private JLabel genre;
    private JLabel genreIndicator;
    private JPanel image;
    /**
     * Shows the poster icon. It is changed only by loadImage and by loadPoster's null case.
     */
    private JLabel imageLabel;
    private JLabel imdbid;
    private JLabel imdbidIndicator;
    private JLabel imdbrating;
    private JLabel imdbratingIndicator;
    private JPanel info1Background;
    private JPanel infoPanel;
    private JTabbedPane infoTabPane;
    private JFileChooser jFileChooser1;
    private JLabel language;
    private JLabel languageIndicator;
    private JTabbedPane listTabPane;
    private JPanel logo;
    private JLabel logoLabel;
    /**
     * Each row is a movie title string. In unsorted order, row i is movie i of the collection.
     */
    private JList<String> moviesList;
    private JPanel playButton;
    /**
     * Receives the output of GUIMethods.breakString, which depends on the plot length.
     */
    private JLabel plot;
    private JLabel plotIndicator;
    private JLabel rated;
    private JLabel ratedIndicator;
    private JPanel refreshButton;
    private JLabel refreshLabel;
    private JLabel runtime;
    private JLabel runtimeIndicator;
    private JPanel scrapeButton;
    private JPanel settingsButton;
    private JPanel sortButton;
    /**
     * Its text, "Sort" or "Unsort", tells which action the next click of the Sort button takes.
     */
    private JLabel sortLabel;
    private JLabel scrapeLabel;
    private JLabel title;
    private JLabel titleIndicator;
    private JLabel tmdbLogo;
    private JPanel toolbarPanel;
    private JLabel writers;
    private JLabel writersIndicator;
    private JLabel year;
    private JLabel yearIndicator;
    // End of variables declaration
}
