// Stand-in for the consent SDK's form WebView client: marks the page ready when it has loaded.
package app.consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ScriptWebViewClient extends WebViewClient {
    public final ScriptWebView webView;
    public final int kind;

    public ScriptWebViewClient(ScriptWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.ready = true;
    }
}
