/*
 * Callback that receives the exception from a failed operation.
 */
package app.encoding;

public interface FailureListener {
    void onFailure(Exception e);
}
