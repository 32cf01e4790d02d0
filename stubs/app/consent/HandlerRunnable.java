// Stand-in for the consent SDK's bridge task: kind 0 marks the form as presented.
package app.consent;

public final class HandlerRunnable implements Runnable {
    public final JsBridge bridge;
    public final int kind;

    public HandlerRunnable(JsBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        bridge.presented = true;
    }
}
