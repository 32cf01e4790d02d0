// Stand-in for the measurement SDK's dynamite service entry: holds the measurement runtime.
package com.google.android.gms.measurement.internal;

import app.measurement.AppMeasurementService;

public class AppMeasurementDynamiteService {
    public AppMeasurementService extends_;
}
