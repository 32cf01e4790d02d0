package app.measurement;

import app.measurement.ComponentBase;

/**
 * Gives subclasses the owner's stores; each getter goes through checkComponent before returning.
 */
public abstract class ServiceAccessor extends ComponentBase {
    public final ServiceState owner;

    public ServiceAccessor(ServiceState serviceState) {
        super(serviceState.serviceContext);
        this.owner = serviceState;
    }

    public final EventStore getEventStore() {
        EventStore eventStore = this.owner.eventStore;
        ServiceState.checkComponent(eventStore);
        return eventStore;
    }

    public final UserStore getUserStore() {
        UserStore userStore = this.owner.userStore;
        ServiceState.checkComponent(userStore);
        return userStore;
    }

    public final StatsStore getStatsStore() {
        StatsStore statsStore = this.owner.statsStore;
        ServiceState.checkComponent(statsStore);
        return statsStore;
    }
}
