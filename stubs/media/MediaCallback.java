// Stand-in for an SDK dismiss callback of a picker dialog.
package media;

public interface MediaCallback {
    void onDismiss();
}
