// Stand-in for the SDK step that hands a background result to its callback (kind 5).
package dispatch;

import async.ResultCallback;

public final class DeliveryTask implements Runnable {
    public final ResultCallback callback;
    public final int kind;
    public final Object result;

    public DeliveryTask(ResultCallback callback, int kind, Object result) {
        this.callback = callback;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
