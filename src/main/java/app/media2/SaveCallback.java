/*
 * The listener that MediaQueryRequest calls with each PendingMedia a MediaSaver posts.
 */
package app.media2;

/**
 * Told when the MediaStore entry that MediaSaver was asked to make exists (or, with a null
 * contentUri, could not be made).
 */
public interface SaveCallback {
    void onSaved(PendingMedia media);
}
