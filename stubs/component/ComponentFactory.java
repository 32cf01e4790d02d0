// Stand-in for the consent SDK's form factories by kind: 2 builds the consent form, 3 builds its WebView.
package component;

import android.app.Application;
import android.os.Handler;

import app.consent.ActivityContextWrapper;
import app.consent.ConsentFormImpl;
import app.consent.JsBridge;
import app.consent.LoaderHelper;
import app.consent.ScriptWebView;
import app.consent.ServiceProvider;
import app.consent.StringPair;

import com.google.android.gms.internal.measurement.Lpt6_2;

public final class ComponentFactory implements ServiceProvider {
    public final Object application;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int kind;

    /**
     * Kind 2: application, consent info, context, executor, form data, WebView provider. Kind 3:
     * application, context, handler, settings, form provider, executor.
     */
    public ComponentFactory(Object application, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.application = application;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new ConsentFormImpl((Application) ((ServiceProvider) application).get(),
                        (ActivityContextWrapper) ((ServiceProvider) third).get(), new LoaderHelper(),
                        (StringPair) ((ServiceProvider) fifth).get(), (Lpt6_2) sixth);
            default:
                return new ScriptWebView((ActivityContextWrapper) ((ServiceProvider) second).get(),
                        (Handler) ((ServiceProvider) third).get(), new JsBridge());
        }
    }
}
