package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Suspend lambda over a String argument. Each invoke call builds a fresh instance through create,
 * so calls never share the argument field.
 */
public final class ErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(object);
        // The cast only enforces the argument type; the value is not used.
        String argument = (String) this.argument;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String str = (String) object;
        ErrorCallback errorCb = (ErrorCallback) create(str, (Continuation) object2);
        Unit result = Unit.INSTANCE;
        // The body runs at once, and the caller always gets Unit whatever
        // invokeSuspend returns.
        errorCb.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches BinaryFunction.
        ErrorCallback errorCb = new ErrorCallback(2, continuation);
        errorCb.argument = obj;
        return errorCb;
    }

    public ErrorCallback(int i, Continuation continuation) {
        super(i, continuation);
    }
}
