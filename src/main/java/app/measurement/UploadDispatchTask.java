/*
 * Carries the inputs for a deferred callback in untyped fields, which run() casts according to
 * kind. The caller must fill owner, extra, payload and startId with the types that kind expects
 * before the task runs. For kind 0, these are an UploadWorker, an IOException and a byte array,
 * passed to the worker's result handler. For any other kind, they are a ServiceContext, an
 * AppLogger and an Intent.
 */
package app.measurement;

import android.app.Service;
import android.content.Intent;

import platform.ServiceContext;

import java.io.IOException;

public final class UploadDispatchTask implements Runnable {

    /**
     * Fixed at construction, so the cast layout cannot change after the fields are filled.
     */
    public final int kind;
    public Object owner;
    public Object extra;
    public Cloneable payload;
    public int startId;

    public UploadDispatchTask(int type) {
        this.kind = type;
    }

    @Override
    public final void run() {

        // Kind 0 delivers an upload result; any other kind finishes a wakeful service request.
        switch (kind) {

            case 0:
                UploadWorker worker = (UploadWorker) owner;
                UploadResultHandler handler = (UploadResultHandler) worker.handler;
                int id = startId;
                IOException error = (IOException) extra;
                byte[] data = (byte[]) payload;
                handler.onUploadResult(id, error, data);
                break;

            default:
                ServiceContext context = (ServiceContext) owner;
                Service service = (Service) context.service;
                JobCallback callback = (JobCallback) service;
                // The logging and the intent handoff happen only when the service accepts this
                // startId.
                if (callback.handleStartId(startId)) {
                    ((AppLogger) extra).verboseLogger.log(
                            "Local AppMeasurementService processed last upload request. StartId", startId);
                    context.getLogger().verboseLogger.log("Completed wakeful intent.");
                    callback.handleIntent((Intent) payload);
                }
                break;
        }
    }
}
