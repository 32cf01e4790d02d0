/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package listeners;

import app.model3.VideoInfo;

/**
 * Told when a video is picked from a video list (SongListAdapter rows).
 */
public interface VideoItemListener {
    void onVideoClick(VideoInfo videoInfo);
}
