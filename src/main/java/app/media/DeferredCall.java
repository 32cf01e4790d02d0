/*
 * Runnable that refills an AudioPlaylistFragment's list through populateList. Both switch branches
 * do the same thing, so index has no effect on the result.
 */
package app.media;

public final class DeferredCall implements Runnable {
    public final AudioPlaylistFragment owner;
    public final int index;

    public DeferredCall(AudioPlaylistFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                AudioPlaylistFragment.populateList(owner);
                return;
            default:
                AudioPlaylistFragment.populateList(owner);
                return;
        }
    }
}
