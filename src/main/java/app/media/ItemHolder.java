/*
 * Holds a fragment reference that is handed to the adapter and the query task.
 */
package app.media;

public final class ItemHolder {
    public final AudioPlaylistFragment fragment;

    public ItemHolder(AudioPlaylistFragment fragment) {
        this.fragment = fragment;
    }
}
