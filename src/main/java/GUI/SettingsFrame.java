/*
 * Shows the single Settings row in four controls and, on Save, writes them back and pushes the
 * result into the running program: the directory into Frame's static dir and the theme into every
 * open window. It keeps references to the main window and the current edit window only so that
 * Save can repaint them. The two Browse buttons fill their text field from a file chooser opened
 * at the field's current path, and nothing reaches the database until Save.
 */
package GUI;

import Database.Database;

import java.awt.Dimension;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

//the window that shows and saves the Settings row
public class SettingsFrame extends JFrame {

    /**
     * The theme this window was painted with; save replaces it with the chosen one.
     */
    Theme theme;
    Frame frame;
    /**
     * May be the placeholder EditFrame that is never shown; save paints it all the same.
     */
    EditFrame ef;

    public SettingsFrame(Frame frame, EditFrame ef) {
        this.frame = frame;
        this.ef = ef;
        // initComponents must run first, because setupFrame paints the components and the fields
        // filled below must already exist.
        initComponents();
        theme = GUIMethods.setupFrame(this, new Dimension(620, 260), "Settings");

        try {
            Database db = Database.db();
            // Each get(0) reads the one Settings row; a null Directory or Media_Player leaves its
            // field empty.
            directoryField.setText((String) db.SELECT("Settings", "Directory").get(0));
            mediaPlayerField.setText((String) db.SELECT("Settings", "Media_Player").get(0));
            apiKeyField.setText((String) db.SELECT("Settings", "API_Key").get(0));
            // A stored name missing from the list is ignored by the uneditable combo box, which
            // then keeps its first item, Light.
            themeBox.setSelectedItem(db.SELECT("Settings", "Theme").get(0));
        } catch (SQLException ex) {
            Logger.getLogger(SettingsFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void initComponents() {

        directoryLabel = new JLabel();
        directoryField = new JTextField();
        // Directories only for the movie folder and files only for the player; the mode is handed
        // to browse.
        directoryButton = GUIMethods.button("Browse", () -> theme, () -> browse(directoryField, JFileChooser.DIRECTORIES_ONLY));
        mediaPlayerLabel = new JLabel();
        mediaPlayerField = new JTextField();
        mediaPlayerButton = GUIMethods.button("Browse", () -> theme, () -> browse(mediaPlayerField, JFileChooser.FILES_ONLY));
        apiKeyLabel = new JLabel();
        apiKeyField = new JTextField();
        themeLabel = new JLabel();
        themeBox = new JComboBox<>();
        // All three buttons read theme through a supplier because the field is still null while
        // this runs; each hover uses its current value.
        saveButton = GUIMethods.button("Save", () -> theme, this::save);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        directoryLabel.setText("Directory:");
        // These tags choose colours in GUIMethods.paint; the combo box gets no tag and keeps its
        // default look.
        directoryLabel.setName("label"); // NOI18N
        directoryField.setName("textbox"); // NOI18N

        mediaPlayerLabel.setText("Media player:");
        mediaPlayerLabel.setName("label"); // NOI18N
        mediaPlayerField.setName("textbox"); // NOI18N

        apiKeyLabel.setText("API key:");
        apiKeyLabel.setName("label"); // NOI18N
        apiKeyField.setName("textbox"); // NOI18N

        themeLabel.setText("Theme:");
        themeLabel.setName("label"); // NOI18N
        // The items are the Theme constant names, so save can turn the selection back into a Theme
        // with valueOf.
        themeBox.setModel(new DefaultComboBoxModel<>(new String[] {Theme.Light.name(), Theme.Dark.name()}));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Three columns: labels at 100, fields at 380 growing with the window with the theme box
        // fixed at 120, and buttons at 75.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(directoryLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mediaPlayerLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(apiKeyLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(themeLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(directoryField, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addComponent(mediaPlayerField, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addComponent(apiKeyField, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addComponent(themeBox, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(directoryButton, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mediaPlayerButton, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Each row is centred across label, field and button; the API key and Theme rows have no
        // button, and Save sits below them after a wider gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(directoryLabel)
                    .addComponent(directoryField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(directoryButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(mediaPlayerLabel)
                    .addComponent(mediaPlayerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mediaPlayerButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(apiKeyLabel)
                    .addComponent(apiKeyField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(themeLabel)
                    .addComponent(themeBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    private void browse(JTextField field, int mode) {
        JFileChooser chooser = new JFileChooser(field.getText());
        chooser.setFileSelectionMode(mode);
        // Cancelling or closing the chooser leaves the field as it was.
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            field.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * The row is written and the Directory handed to the main window for Refresh. The chosen
     * theme is painted on the main window, the edit window and this one, and the main window's
     * hover handlers take it. An empty Directory or Media player is stored as not set.
     */
    private void save() {
        // Empty text becomes null so the row reads as not set, like the NULLs of a fresh row; the
        // API key is stored as typed even when empty.
        String directory = directoryField.getText().isEmpty() ? null : directoryField.getText();
        String mediaPlayer = mediaPlayerField.getText().isEmpty() ? null : mediaPlayerField.getText();
        // Set before the write, so this window's hover colours use the new theme even if the
        // database update fails.
        theme = Theme.valueOf((String) themeBox.getSelectedItem());
        try {
            Database.db().updateSettings(directory, mediaPlayer, apiKeyField.getText(), theme.name());
        } catch (SQLException ex) {
            // A failed write is only logged; the steps below still run, so this session uses the
            // new values while the file keeps the old ones.
            Logger.getLogger(SettingsFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        // dir is static, so the main window sees the new folder without being passed it.
        Frame.dir = directory;

        // paint changes only tagged colours, so the main window also needs setTheme for its hover
        // colours.
        GUIMethods.paint(frame, theme);
        GUIMethods.paint(ef, theme);
        GUIMethods.paint(this, theme);
        frame.setTheme(theme);
        dispose();
    }

    // Variables declaration - do not modify
    private JTextField apiKeyField;
    private JLabel apiKeyLabel;
    /**
     * The button fields hold the RoundedPanel panels built by GUIMethods.button.
     */
    private JPanel directoryButton;
    private JTextField directoryField;
    private JLabel directoryLabel;
    private JPanel mediaPlayerButton;
    private JTextField mediaPlayerField;
    private JLabel mediaPlayerLabel;
    private JPanel saveButton;
    private JComboBox<String> themeBox;
    private JLabel themeLabel;
    // End of variables declaration
}
