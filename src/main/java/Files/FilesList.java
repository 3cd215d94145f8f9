/*
 * Walks a folder tree depth first at construction and collects every file whose lower-cased name
 * ends in one of six video extensions; getFiles hands out that same list.
 */
package Files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//the movie files under a folder, subfolders included
public class FilesList {

    private static final List<String> EXTENSIONS = Arrays.asList("mp4", "mkv", "avi", "mov", "wmv", "m4v");
    private final ArrayList<File> files = new ArrayList<>();

    public FilesList(String dir) {
        scan(new File(dir));
    }

    /**
     * Entries are taken in name order so that new movies get their rows in the same order on
     * every scan. A folder that cannot be read adds nothing.
     */
    private void scan(File folder) {
        File[] entries = folder.listFiles();
        if (entries == null) {
            return;
        }
        Arrays.sort(entries);
        for (File entry : entries) {
            // Lower-casing lets "Movie.MKV" match "mkv"; the check needs the dot, so a file named
            // just "mp4" is not taken.
            String name = entry.getName().toLowerCase();
            if (entry.isDirectory()) {
                scan(entry);
            } else if (EXTENSIONS.stream().anyMatch(extension -> name.endsWith("." + extension))) {
                files.add(entry);
            }
        }
    }

    public ArrayList<File> getFiles() {
        return files;
    }
}
