// Stand-in for the SDK call that asks one probe to handle an event (kind 0).
package core;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ProbeCall implements Callable<Boolean> {
    public final Probe probe;
    public final String name;
    public final JSONObject params;
    public final int kind;

    public ProbeCall(Probe probe, String name, JSONObject params, int kind) {
        this.probe = probe;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return probe.handle(name, params);
    }
}
