/*
 * Post-order directory entry: nextFile returns each child from rootFile's listing, then rootFile
 * itself, then null. A child that is a directory gets its own entry pushed by the iterator, so a
 * directory's contents always come before the directory.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class BottomUpEntry extends DirectoryEntry {
    public boolean listingFailed;
    public boolean rootVisited;
    public File[] children;
    public int childIndex;
    public final FileTreeIterator walker;

    public BottomUpEntry(FileTreeIterator walker, File rootFile) {
        super(rootFile);
        this.walker = walker;
    }

    @Override
    public final File nextFile() {
        // The listing is read on the first call only. If listFiles returned null, listingFailed
        // stops any retry.
        if (!listingFailed && children == null) {
            // null check on the owning tree
            walker.owner.getClass();

            File[] listFiles = this.rootFile.listFiles();
            this.children = listFiles;

            if (listFiles == null) {
                walker.owner.getClass();
                listingFailed = true;
            }
        }

        // With a null listing the child loop is skipped but the root is still returned, so an
        // unreadable directory is yielded once with no children.
        File[] children = this.children;
        if (children != null && childIndex < children.length) {
            Intrinsics.checkNotNull(children);
            File file2 = children[childIndex++];
            return file2;
        }

        if (!rootVisited) {
            rootVisited = true;
            return rootFile;
        }

        // Children and root are both used up; null tells the iterator to pop this entry.
        walker.owner.getClass();
        return null;
    }
}
