/*
 * Callback resumed with a result object, exposing the context it runs in.
 */
package app.coroutine2;

public interface Continuation<T>
{
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
