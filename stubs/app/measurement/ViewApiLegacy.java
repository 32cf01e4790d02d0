// Stand-in for the window insets controller's per-version implementation, bound to a view.
package app.measurement;

import android.view.View;

public final class ViewApiLegacy {
    private ViewApiLegacy() {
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
