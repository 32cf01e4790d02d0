// Stand-in for the disk LRU cache that the merged editor (MessagingStateHolder variant 1) writes
// through; the served OkHttp keeps its own cache internals package-private.
package app.cache;

import java.io.File;

import app.storage.MessagingStateHolder;

public final class DiskCache {
    /** Whether the cache's file system deletes open files at once (then a detached edit is abandoned at once). */
    public boolean closed;

    // Ends an edit: a successful one turns its dirty files into the entry's clean files, a failed
    // one deletes them.
    public synchronized void completeEdit(MessagingStateHolder editor, boolean success) {
        // Unlike OkHttp's DiskLruCache, this has no editor check, size accounting, journal record
        // or zombie removal.
        DiskCacheEntry entry = (DiskCacheEntry) editor.subject;
        for (int i = 0; i < entry.dirtyFiles.size(); i++) {
            File dirty = entry.dirtyFiles.get(i);
            if (success && dirty.exists()) {
                File clean = entry.cleanFiles.get(i);
                clean.delete();
                dirty.renameTo(clean);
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
