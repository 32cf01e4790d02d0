package app.files;

import java.io.File;

/**
 * Deletes a file or a whole directory tree. The walk is bottom-up, so each directory is reached
 * only after its contents have been deleted.
 */
public abstract class FileDeleter extends com.bumptech.glide.aUx_2 {
    public static void deleteTree(File root) {
        FileTree fileTreeWalk = new FileTree(root);
        FileTreeIterator iterator = new FileTreeIterator(fileTreeWalk);
        boolean succeeded = true;

        while (iterator.hasNext()) {
            File file = (File) iterator.next();

            if (file.delete()) {
                continue;
            }

            // A file that could not be deleted but no longer exists counts as gone.
            if (!file.exists()) {
                continue;
            }

            if (succeeded) {
                succeeded = false;
            }
        }
    }
}
