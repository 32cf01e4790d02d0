/*
 * An immutable pair of a screen and a kind. It has no behaviour and only carries the screen to the
 * code that handles the answer.
 */
package callbacks;

/**
 * Carries the screen that waits for the purchase-server answer. Kind 18: activity is the
 * SplashActivity whose flow AppSettings continues (loadAdsAndNavigate) once the answer is stored.
 */
public final class ResponseCallback {
    public final Object activity;
    public final int kind;

    public ResponseCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
