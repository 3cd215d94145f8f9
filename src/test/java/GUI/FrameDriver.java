/*
 * Lets a test thread work the Swing windows: every read or change runs through onEdt on the event
 * thread, and components are reached by reflection under their declared field names. reset brings
 * the database to a known state before a window opens, and clickLater with closeDialog handles
 * modal message dialogs. These methods must be called off the event thread, since invokeAndWait
 * refuses to run from it.
 */
package GUI;

import Database.Database;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the windows as a user would: clicks and key releases are dispatched to their components
 * on the event thread, and what they show is read back from them.
 */
class FrameDriver {

    /**
     * Empties the Movies table and puts the Settings row back to its first values.
     */
    static void reset() throws Exception {
        Database db = Database.db();
        for (Object directory : db.SELECT("Movies", "Directory")) {
            db.deleteMovie((String) directory);
        }
        // These are the values a new database starts with, as FrameTest checks.
        db.updateSettings(null, null, "", "Light");
    }

    static Frame open() throws Exception {
        return onEdt(() -> {
            Frame frame = new Frame();
            frame.setVisible(true);
            return frame;
        });
    }

    /**
     * Runs action on the event thread and waits for it. An Exception it throws, runtime ones
     * included, is caught there and rethrown here on the caller's thread, so the test sees the
     * original failure; an Error such as a failed assertion instead reaches invokeAndWait, which
     * reports it wrapped.
     */
    static <T> T onEdt(Callable<T> action) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(action.call());
            } catch (Exception ex) {
                failure.set(ex);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only in the owner's own class, not its superclasses, so the name
        // must be declared there; the cast is unchecked, so a wrong type fails where the caller
        // assigns the result.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    static MouseEvent mouse(Component target, int id) {
        return new MouseEvent(target, id, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1);
    }

    /**
     * Clicks the toolbar-style button whose label reads text. A failure in its handler is thrown
     * here.
     */
    static void click(Container window, String text) throws Exception {
        onEdt(() -> {
            press(window, text);
            return null;
        });
    }

    /**
     * Clicks later on the event thread, so that a modal dialog the click opens can be answered
     * with closeDialog.
     */
    static void clickLater(Container window, String text) {
        // A failure in the handler is not passed back to the test here.
        SwingUtilities.invokeLater(() -> press(window, text));
    }

    private static void press(Container window, String text) {
        // The button is the label's parent, which is where the click goes; if no label has exactly
        // this text, label returns null and this throws a NullPointerException.
        Component button = label(window, text).getParent();
        button.dispatchEvent(mouse(button, MouseEvent.MOUSE_CLICKED));
    }

    static void clickRow(Frame frame, int row) throws Exception {
        onEdt(() -> {
            JList<String> list = field(frame, "moviesList");
            list.setSelectedIndex(row);
            list.dispatchEvent(mouse(list, MouseEvent.MOUSE_CLICKED));
            return null;
        });
    }

    static List<String> rows(Frame frame) throws Exception {
        return onEdt(() -> {
            JList<String> list = field(frame, "moviesList");
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getModel().getSize(); i++) {
                rows.add(list.getModel().getElementAt(i));
            }
            return rows;
        });
    }

    static String text(Frame frame, String label) throws Exception {
        return onEdt(() -> ((JLabel) field(frame, label)).getText());
    }

    /**
     * Types text into the search bar and releases the given key.
     */
    static void search(Frame frame, String text, int keyCode) throws Exception {
        onEdt(() -> {
            JTextField bar = field(frame, "SearchBar");
            bar.setText(text);
            bar.dispatchEvent(new KeyEvent(bar, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
            return null;
        });
    }

    /**
     * The items of the popups that are showing. The popups are hidden after they are read.
     */
    static List<JMenuItem> popupItems() throws Exception {
        return onEdt(() -> {
            List<JMenuItem> items = new ArrayList<>();
            for (Window window : Window.getWindows()) {
                collectPopupItems(window, items);
            }
            return items;
        });
    }

    private static void collectPopupItems(Container container, List<JMenuItem> items) {
        for (Component component : container.getComponents()) {
            // Only popups that are showing are read, and each is hidden afterwards so a later call
            // does not count its items again; the search goes down through nested containers.
            if (component instanceof JPopupMenu && component.isShowing()) {
                for (Component item : ((JPopupMenu) component).getComponents()) {
                    items.add((JMenuItem) item);
                }
                component.setVisible(false);
            } else if (component instanceof Container) {
                collectPopupItems((Container) component, items);
            }
        }
    }

    static <T extends Window> T showing(Class<T> type) throws Exception {
        return onEdt(() -> {
            for (Window window : Window.getWindows()) {
                // Returns the first showing window of the type, or null when none of that type is
                // showing.
                if (type.isInstance(window) && window.isShowing()) {
                    return type.cast(window);
                }
            }
            return null;
        });
    }

    /**
     * Waits for a modal message dialog, closes it and returns its message.
     */
    static String closeDialog() throws Exception {
        // Polls up to 200 times at 50 ms, about ten seconds, because the dialog opens later on the
        // event thread.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    // The dialog is taken to hold a JOptionPane as the first component of its
                    // content pane; the message is read after dispose, from the pane already held.
                    JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                    SwingUtilities.invokeAndWait(window::dispose);
                    // An empty task on the event thread waits until the events queued before it,
                    // including what closing the dialog set off, have run.
                    onEdt(() -> null);
                    return String.valueOf(pane.getMessage());
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog was shown");
    }

    static JLabel label(Container container, String text) {
        // Searches depth first and returns the first label whose text is equal, so a later
        // duplicate is never found.
        for (Component component : container.getComponents()) {
            if (component instanceof JLabel && text.equals(((JLabel) component).getText())) {
                return (JLabel) component;
            }
            if (component instanceof Container) {
                JLabel found = label((Container) component, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
