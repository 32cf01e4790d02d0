package app.files;

import java.io.File;

/**
 * One level of the walk: rootFile plus nextFile, which returns null once that level is used up.
 */
public abstract class FileEntry {
    public final File rootFile;
    public abstract File nextFile();
    public FileEntry(File rootFile) {
        this.rootFile = rootFile;
    }
}
