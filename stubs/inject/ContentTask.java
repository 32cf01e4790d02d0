// Stand-in for the consent SDK's merged provider by kind: 8 gives the activity-aware context of the application; any other kind gives the consent component.
package inject;

import android.app.Application;

import app.consent.ActivityContextWrapper;
import app.consent.ConsentComponent;
import app.consent.ServiceProvider;

public final class ContentTask implements ServiceProvider {
    public final Object source;
    public final int kind;

    public ContentTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                return new ActivityContextWrapper((Application) ((ServiceProvider) source).get());
            default:
                return (ConsentComponent) source;
        }
    }
}
