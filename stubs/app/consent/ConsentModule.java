// Stand-in for the consent SDK's dependency module: the providers a consent form is built from.
package app.consent;

public final class ConsentModule {
    public Object applicationFactory;
    public Object executorProvider;
    public Object handlerProvider;
    public Object settings;
    public Object consentInfoProvider;
}
