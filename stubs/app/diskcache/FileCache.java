// Stand-in for the image disk LRU cache that the merged editor (MessagingStateHolder variant 10)
// writes through; the served Glide keeps its own cache internals private.
package app.diskcache;

import java.io.File;

import app.storage.MessagingStateHolder;

public final class FileCache {
    public final File directory;
    public final int valueCount;

    public FileCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    // Ends an edit: a successful one turns its dirty files into the entry's clean files, a failed
    // one deletes them.
    public static void completeEdit(FileCache cache, MessagingStateHolder editor, boolean success) {
        // Unlike Glide's DiskLruCache, this writes no journal record, keeps no size and does not
        // reject a stale editor.
        synchronized (cache) {
            FileCacheEntry entry = (FileCacheEntry) editor.subject;
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    entry.cleanFiles[i].delete();
                    dirty.renameTo(entry.cleanFiles[i]);
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            if (success) {
                entry.readable = true;
            }
        }
    }
}
