// Stand-in for the measurement runtime's uploader; with no measurement service there is nothing to upload to.
package app.measurement;

public final class DataUploader extends MeasurementComponent {
    public DataUploader(AppMeasurementService host) {
        super(host);
    }

    @Override
    public boolean tryInitialize() {
        return false;
    }
}
