/*
 * Entry for a root that is a plain file: nextFile returns that file once and then null.
 */
package app.files;

import java.io.File;

public final class SingleFileEntry extends FileEntry {
    public boolean visited;

    @Override
    public final File nextFile() {
        if (visited) return null;
        visited = true;
        return rootFile;
    }

    public SingleFileEntry(File rootFile) {
        super(rootFile);
    }
}
