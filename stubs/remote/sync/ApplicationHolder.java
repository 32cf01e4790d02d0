// Stand-in for the consent SDK's application module: holds the Application its providers read.
package remote.sync;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;
    public final int kind;

    public ApplicationHolder(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }
}
