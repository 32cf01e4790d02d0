package trim;

/**
 * Marks the screen that receives the trim view's results (the trim activity).
 */
public interface TrimListener {
}
