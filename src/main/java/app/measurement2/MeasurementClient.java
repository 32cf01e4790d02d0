/*
 * Wraps the platform MeasurementManager in Kotlin suspend-style methods, each taking a
 * Continuation and returning either a result or COROUTINE_SUSPENDED. Each call builds a
 * CancellableContinuationImpl around the intercepted continuation and enables cancellation before
 * any platform call. The calls that reach the manager pass a SwitchingExecutor in mode 0 and a
 * CallbackWrapper built around that continuation. The manager's outcome can then be delivered on
 * whatever thread the platform uses, with no hop to another executor. The single
 * MeasurementManager fetched at construction is shared by every call.
 */
package app.measurement2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import app.callback.CallbackWrapper;

public final class MeasurementClient {
    /**
     * Fetched once from the Context in the constructor and reused for every request made through
     * this client.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getSystemService by class returns null when the service is unavailable, and the next
        // check turns that into an exception before the cast.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        this.measurementManager = (MeasurementManager) systemService;
    }

    public Object deleteRegistrations(CallbackBase request, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        TopicsRequests.noOpFirst();
        throw null;
    }

    public Object deleteRegistrationsByRequest(MeasurementMarker measurementMarker, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        TopicsRequests.noOpSecond();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Mode 0 runs the callback inline on the thread the platform reports on.
        this.measurementManager.getMeasurementApiStatus(new SwitchingExecutor(0), new CallbackWrapper(cancellable));
        // getResult yields COROUTINE_SUSPENDED while the callback has not fired yet, otherwise the
        // delivered value. That value is returned as is, so the caller receives either the marker
        // or the status.
        Object result = cancellable.getResult();
        return result;
    }

    public Object deleteRegistrationsByFilter(MeasurementResult measurementResult, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        TopicsRequests.createDeletionRequestBuilder();
        throw null;
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // The InputEvent passes straight through to the platform, which uses it to tell a click
        // registration from a view one.
        this.measurementManager.registerSource(uri, inputEvent, new SwitchingExecutor(0), new CallbackWrapper(cancellable));
        Object result = cancellable.getResult();
        // While the registration is pending, the suspension marker must go back unchanged so the
        // coroutine machinery parks the caller.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Once the result is already in, the caller resumes at once with Unit, because the method
        // returns no value.
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        this.measurementManager.registerTrigger(uri, new SwitchingExecutor(0), new CallbackWrapper(cancellable));
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
