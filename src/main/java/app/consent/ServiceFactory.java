/*
 * Provider whose get builds a new object on every call, chosen by selector: 0 gives an
 * IncludeIdMap loader, and any other value gives a ConsentInfoBuilder. Both read the application
 * from appHolder and a ConfigProvider from the lazy dependency.
 */
package app.consent;

import android.app.Application;

import app.upload.IncludeIdMap;
import remote.sync.ApplicationHolder;

public final class ServiceFactory implements ServiceProvider {
    public final LazyProvider dependency;
    public final int selector;
    public final ApplicationHolder appHolder;

    public ServiceFactory(final ApplicationHolder appHolder, final LazyProvider lazyProvider, int n) {
        this.selector = n;
        this.appHolder = appHolder;
        this.dependency = lazyProvider;
    }

    public IncludeIdMap createLoader() {
        final Application application = (Application) this.appHolder.application;
        final ConfigProvider providerHolder = (ConfigProvider) this.dependency.get();
        final BackgroundExecutor executor = ItemClickListener.executor;
        PhotoViewHolder.checkNotNull(executor);
        return new IncludeIdMap(application, providerHolder, executor, 17);
    }

    @Override // app.consent.Provider2
    public final Object get() {
        // Unmatched selectors fall to default, so selector 1, as AdDiagnostics uses it, creates a
        // ConsentInfoBuilder.
        switch (this.selector) {
            default: {
                return this.createHelper();
            }
            case 0: {
                return this.createLoader();
            }
        }
    }

    public ConsentInfoBuilder createHelper() {
        return new ConsentInfoBuilder((Application) this.appHolder.application, (ConfigProvider) this.dependency.get());
    }
}
