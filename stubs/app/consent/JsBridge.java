// Stand-in for the consent SDK's JavaScript bridge of the form WebView.
package app.consent;

public class JsBridge {
    public boolean presented;
}
