/*
 * WebView subclass that builds JavaScript call strings and posts each one to its Handler as a
 * DispatchTask instead of running it on the caller's thread. It also carries a JsBridge and a
 * ready flag that starts false.
 */
package app.consent;

import android.os.Handler;
import android.webkit.WebView;

import app.task.DispatchTask;

public final class ScriptWebView extends WebView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final Handler handler;
    public final JsBridge bridge;

    public boolean ready = false;

    public ScriptWebView(
            ActivityContextWrapper context,
            Handler handler,
            JsBridge bridge) {
        super(context);

        this.handler = handler;
        this.bridge = bridge;
    }

    /** Posts the script {@code function(argument);} to the handler for evaluation. */
    public final void callJavascript(
            String function,
            String argument) {
        // The capacity is exact: for function "f" and argument "1" it is 1+2+1+3=7, and the result
        // "f(1);" has 5 chars, within it.
        String script = new StringBuilder(function.length() + 2 + argument.length() + 3)
                .append(function)
                .append('(')
                .append(argument)
                .append(");")
                .toString()
        ;

        DispatchTask task = new DispatchTask(
                this,
                12,
                script
        );

        // The script runs later on the handler's thread, so callers get no result back here.
        handler.post(task);
    }
}
