/*
 * Pre-order directory entry: nextFile returns rootFile on the first call, then each child from a
 * listing read lazily, then null. The iterator pushes its own entry for each child directory, so
 * every directory comes before its contents.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class TopDownEntry extends DirectoryEntry {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;
    public final FileTreeIterator walker;

    public TopDownEntry(FileTreeIterator walker, File rootFile) {
        super(rootFile);
        this.walker = walker;
    }

    @Override
    public final File nextFile() {
        if (!rootVisited) {
            // null check on the owning tree
            walker.owner.getClass();
            rootVisited = true;
            return rootFile;
        }

        // Once the listing is used up, returning null makes the iterator pop this entry.
        File[] files = this.children;
        if (files != null && childIndex >= files.length) {
            walker.owner.getClass();
            return null;
        }

        // The listing is read only after the root has been yielded. A null or empty listing
        // returns null at once, so the directory is walked with no children.
        if (files == null) {
            File[] listFiles = this.rootFile.listFiles();
            this.children = listFiles;

            if (listFiles == null) {
                walker.owner.getClass();
            }
            File[] filesx = this.children;
            if (filesx == null || filesx.length == 0) {
                walker.owner.getClass();
                return null;
            }
        }

        File[] files1 = this.children;
        Intrinsics.checkNotNull(files1);
        // childIndex is below length here, because the earlier check returns null as soon as it
        // reaches length.
        File file2 = files1[childIndex++];
        return file2;
    }
}
