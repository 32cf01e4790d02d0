// Stand-in for the window insets controller's per-version implementation, bound to a view.
package app.measurement;

import android.view.View;

public final class ViewApi30 {
    private ViewApi30() {
    }

    public static final class Impl {
        public View view;
        public final int kind;

        public Impl(View view, int kind) {
            this.view = view;
            this.kind = kind;
        }
    }
}
