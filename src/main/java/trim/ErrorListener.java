package trim;

/**
 * Marks the screen that is closed when the trim view cannot play the video.
 */
public interface ErrorListener {
}
