// Stand-in for the measurement runtime's client-side component.
package app.measurement;

public final class ClientComponent extends AbstractSettingsAccessor {
    public ClientComponent(AppMeasurementService service) {
        super(service);
    }
}
