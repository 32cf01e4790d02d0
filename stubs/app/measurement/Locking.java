// Stand-in for the disk cache's per-key write locks (Glide DiskCacheWriteLocker).
package app.measurement;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class Locking {
    private Locking() {
    }

    public static final class Entry {
        public final ReentrantLock lock = new ReentrantLock();
        public int refCount;
    }

    public static final class Factory {
        private final ArrayDeque<Entry> pool = new ArrayDeque<>();

        public Entry obtain() {
            synchronized (pool) {
                Entry entry = pool.poll();
                return entry != null ? entry : new Entry();
            }
        }

        public void offer(Entry entry) {
            synchronized (pool) {
                if (pool.size() < 10) {
                    pool.offer(entry);
                }
            }
        }
    }

    public static final class WriteLocker {
        public final int kind;
        public final HashMap<String, Entry> locks = new HashMap<>();
        public final Factory entryFactory = new Factory();

        public WriteLocker(int kind) {
            this.kind = kind;
        }

        public void release(String key) {
            Entry entry;
            synchronized (this) {
                entry = locks.get(key);
                // A key with no entry throws IllegalStateException in this stub, unlike Glide's
                // DiskCacheWriteLocker, which throws NullPointerException from its null check
                // before testing the count.
                if (entry == null || entry.refCount < 1) {
                    throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key);
                }
                entry.refCount--;
                if (entry.refCount == 0) {
                    locks.remove(key);
                    entryFactory.offer(entry);
                }
            }
            entry.lock.unlock();
        }
    }
}
