package app.files;

import java.io.File;

/**
 * Base type for entries that walk a directory, as opposed to SingleFileEntry.
 */
public abstract class DirectoryEntry extends FileEntry {
    public DirectoryEntry(File rootFile) {
        super(rootFile);
    }
}
