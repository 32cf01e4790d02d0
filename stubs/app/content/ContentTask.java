// Stand-in for androidx InputContentInfoCompat as the app's input connection hands it on: the wrapped content info (an app.inputmethod.InputContentSource).
package app.content;

public final class ContentTask {
    public final Object impl;
    public final int kind;

    public ContentTask(Object impl, int kind) {
        this.impl = impl;
        this.kind = kind;
    }
}
