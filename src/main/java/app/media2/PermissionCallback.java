/*
 * Reports the outcome of a permission request: failure, cancellation or success.
 */
package app.media2;

public interface PermissionCallback {
    void onFailure();
    void onCancel();
    void onSuccess();
}
