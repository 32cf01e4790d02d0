// Stand-in for the measurement runtime's start configuration, read from the context and the initialization parameters.
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzdz;

public final class MeasurementConfig {
    public final Context context;
    public String appId;
    public String appInstanceId;
    public String appName;
    public boolean debuggable;
    public Boolean dataCollectionDefault;
    public String firebaseInstanceId;
    public zzdz initParams;
    public final Long startTime;

    public MeasurementConfig(Context context, zzdz initParams, Long startTime) {
        this.context = context.getApplicationContext();
        this.startTime = startTime;
        this.debuggable = true;
        if (initParams != null) {
            this.initParams = initParams;
            this.appId = initParams.continue_;
            this.appInstanceId = initParams.abstract_;
            this.appName = initParams.private_;
            this.debuggable = initParams.package_;
            this.firebaseInstanceId = initParams.static_;
            if (initParams.strictfp_ != null) {
                this.dataCollectionDefault = initParams.strictfp_.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
