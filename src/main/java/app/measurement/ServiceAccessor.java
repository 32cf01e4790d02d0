/*
 * Base for components bound to a shared ServiceState that gives access to its stores. Three
 * getters check the store through requireInitialized before returning it, while getMainComponent
 * returns metadata() without that check.
 */
package app.measurement;

import app.measurement.ComponentBase;

public abstract class ServiceAccessor extends ComponentBase {
    public final ServiceState owner;

    public ServiceAccessor(ServiceState serviceState) {
        // The superclass receives the state's service, while owner keeps the whole state for the
        // getters.
        super(serviceState.service);
        this.owner = serviceState;
    }

    public final MeasurementStore getEventStore() {
        MeasurementStore eventStore = this.owner.store;
        ServiceState.requireInitialized(eventStore);
        return eventStore;
    }

    public final RemoteConfigStore getUserStore() {
        RemoteConfigStore userStore = this.owner.configStore;
        ServiceState.requireInitialized(userStore);
        return userStore;
    }

    public final EventUtils getStatsStore() {
        EventUtils statsStore = this.owner.eventUtils;
        ServiceState.requireInitialized(statsStore);
        return statsStore;
    }

    public final MetadataStore getMainComponent() {
        return this.owner.metadata();
    }
}
