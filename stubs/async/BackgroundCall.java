// Stand-in for an SDK call run on a background thread.
package async;

public interface BackgroundCall {
    Object call() throws Exception;
}
