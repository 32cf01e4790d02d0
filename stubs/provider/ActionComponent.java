// Stand-in for the consent SDK's component built from the stored-values store, its config and the action context.
package provider;

public final class ActionComponent {
    public final Object store;
    public final Object config;
    public final Object context;

    public ActionComponent(Object store, Object config, Object context) {
        this.store = store;
        this.config = config;
        this.context = context;
    }
}
