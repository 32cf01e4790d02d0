// Stand-in for androidx.core's OutcomeReceiver over a continuation (the served core 1.9.0 has none): resumes it with the result or the error.
package app.callback;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CallbackWrapper implements OutcomeReceiver {
    public final Continuation continuation;

    public CallbackWrapper(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        // This resumes on every call, while androidx's receiver resumes only the first time.
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
