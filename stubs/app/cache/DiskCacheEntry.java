// Stand-in for an entry of the disk LRU cache (see DiskCache): its clean and dirty files and edit state.
package app.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DiskCacheEntry {
    public final List<File> cleanFiles = new ArrayList<>();
    public final List<File> dirtyFiles = new ArrayList<>();
    public boolean readable;
    public boolean zombie;
    public Object currentEditor;

    public DiskCacheEntry(File directory, String key, int valueCount) {
        for (int i = 0; i < valueCount; i++) {
            cleanFiles.add(new File(directory, key + "." + i));
            dirtyFiles.add(new File(directory, key + "." + i + ".tmp"));
        }
    }
}
