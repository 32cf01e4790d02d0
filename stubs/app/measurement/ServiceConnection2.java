// Stand-in for the measurement runtime's service-side session component.
package app.measurement;

public final class ServiceConnection2 extends InitializableComponent {
    public ServiceConnection2(AppMeasurementService service) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }
}
