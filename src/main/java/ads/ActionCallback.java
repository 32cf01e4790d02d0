package ads;

/**
 * Callback passed when showing an interstitial ad.
 */
public interface ActionCallback {
    /**
     * Stored in AdManager.interstitialCallback and reused by maybeShowInterstitial.
     */
    void invoke();
}
