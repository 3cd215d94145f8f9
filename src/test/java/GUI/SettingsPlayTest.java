/*
 * Checks the Settings window and the Play button. The first test edits all four settings and
 * checks the stored row, the repainted open window, the hover colour, a Refresh of the new folder
 * and the theme a new window starts with; the second runs a small shell script as the media player
 * and catches the program's exit.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Database.Database;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsPlayTest {

    @TempDir
    Path folder;

    @BeforeEach
    void reset() throws Exception {
        FrameDriver.reset();
    }

    @Test
    void savedSettingsRepaintTheWindowAndRefreshScansTheNewFolder() throws Exception {
        Files.createFile(folder.resolve("Up.mkv"));
        Database.db().updateSettings("/old/movies", "/old/player", "old key", "Light");
        Frame frame = FrameDriver.open();

        FrameDriver.click(frame, "Settings");
        SettingsFrame settings = FrameDriver.showing(SettingsFrame.class);
        JTextField directory = FrameDriver.field(settings, "directoryField");
        JTextField mediaPlayer = FrameDriver.field(settings, "mediaPlayerField");
        JTextField apiKey = FrameDriver.field(settings, "apiKeyField");
        JComboBox<String> theme = FrameDriver.field(settings, "themeBox");
        // The fields open with the stored Settings values.
        assertEquals(List.of("/old/movies", "/old/player", "old key", "Light"),
                List.of(directory.getText(), mediaPlayer.getText(), apiKey.getText(), theme.getSelectedItem()));
        FrameDriver.onEdt(() -> {
            directory.setText(folder.toString());
            mediaPlayer.setText("/usr/bin/player");
            apiKey.setText("new key");
            theme.setSelectedItem("Dark");
            return null;
        });
        FrameDriver.click(settings, "Save");

        Database db = Database.db();
        assertEquals(Arrays.asList(folder.toString(), "/usr/bin/player", "new key", "Dark"), Arrays.asList(db.SELECT("Settings", "Directory").get(0),
                db.SELECT("Settings", "Media_Player").get(0), db.SELECT("Settings", "API_Key").get(0), db.SELECT("Settings", "Theme").get(0)));
        // Saving recolours the already open main window, not only windows opened later.
        assertEquals(Theme.Dark.getToolbar(), ((JPanel) FrameDriver.field(frame, "toolbarPanel")).getBackground());
        Component refresh = FrameDriver.label(frame, "Refresh").getParent();
        FrameDriver.onEdt(() -> {
            // A mouse-entered event makes the button take the theme's hover colour.
            refresh.dispatchEvent(FrameDriver.mouse(refresh, MouseEvent.MOUSE_ENTERED));
            return null;
        });
        assertEquals(Theme.Dark.getButtonHover(), refresh.getBackground());
        FrameDriver.click(frame, "Refresh");
        assertEquals(List.of("Up"), FrameDriver.rows(frame));

        assertEquals(Theme.Dark, FrameDriver.open().getTheme());
    }

    @Test
    void playStartsTheMediaPlayerWithTheMovieFileAndExits() throws Exception {
        Path movie = Files.createFile(folder.resolve("The Thing.mkv"));
        Path played = folder.resolve("played");
        Path player = folder.resolve("player.sh");
        // The script writes its first argument, the file the program passes it, to the played
        // file; it needs /bin/sh and an executable bit.
        Files.writeString(player, "#!/bin/sh\nprintf '%s' \"$1\" > '" + played + "'\n");
        player.toFile().setExecutable(true);
        Database.db().updateSettings(folder.toString(), player.toString(), "", "Light");
        Frame frame = FrameDriver.open();
        FrameDriver.click(frame, "Refresh");
        FrameDriver.clickRow(frame, 0);

        // checkPermission allows everything, so only checkExit differs: System.exit throws a
        // SecurityException carrying the status instead of stopping the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The exception escapes the click handler, is caught in onEdt and rethrown here; exit
            // 0 shows a normal exit was asked for, and the player's output is checked below.
            SecurityException exit = assertThrows(SecurityException.class, () -> FrameDriver.click(frame, "Play"));
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The manager is removed even on failure, so later tests and JUnit can exit normally.
            System.setSecurityManager(null);
        }

        // The player runs as a separate process, so the file is polled up to 100 times at 100 ms,
        // about ten seconds, until it exists and is not empty.
        for (int i = 0; i < 100 && (!Files.exists(played) || Files.size(played) == 0); i++) {
            Thread.sleep(100);
        }
        assertEquals(movie.toString(), Files.readString(played));
    }
}
