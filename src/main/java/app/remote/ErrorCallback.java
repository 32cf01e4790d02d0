package app.remote;

import app.coroutine2.Continuation;
import coroutines.SuspendLambda;
import functions.BinaryFunction;
import outcome.CoroutineResult;
import results.Preferences;

/**
 * Suspend lambda over a String argument. Each invoke call builds a fresh instance through create,
 * so calls never share the argument field.
 */
public final class ErrorCallback extends SuspendLambda implements BinaryFunction {
    public Object argument;

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if resumed with a failure result.
        Preferences.throwOnFailure(object);
        // The cast only enforces the argument type; the value is not used.
        String argument = (String) this.argument;
        return CoroutineResult.SUSPENDED;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String str = (String) object;
        ErrorCallback errorCb = (ErrorCallback) create((Continuation) object2, str);
        CoroutineResult result = CoroutineResult.SUSPENDED;
        // The body runs at once, and the caller always gets the SUSPENDED marker whatever
        // invokeSuspend returns.
        errorCb.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 matches BinaryFunction.
        ErrorCallback errorCb = new ErrorCallback(2, continuation);
        errorCb.argument = obj;
        return errorCb;
    }

    public ErrorCallback(int i, Continuation continuation) {
        super(i, continuation);
    }
}
