/*
 * Static helpers for the platform privacy-sandbox APIs. They create GetTopicsRequest builders and
 * stamp a fixed ad SDK name on them, and they register attribution sources through a given
 * executor and OutcomeReceiver. Each builder helper returns the same builder it was given, so
 * calls can be chained, for example newTopicsRequestBuilder() followed by one of the SDK-name
 * setters.
 */
package app.measurement2;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class TopicsRequests {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Sets a fixed ad SDK name and returns the builder for chaining.
     */
    public static GetTopicsRequest.Builder setAdsSdkAppLovin(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }

    /**
     * Same as the helper above but with a package-style SDK name.
     */
    public static GetTopicsRequest.Builder setAdsSdkGms(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static void registerSourceWithExecutor(MeasurementManager manager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // Passing null as the InputEvent registers the source without a click event, which the
        // platform treats as a view registration.
        manager.registerSource(uri, null, executor, outcomeReceiver);
    }

    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }
}
