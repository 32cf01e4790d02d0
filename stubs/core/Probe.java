// Stand-in for an SDK event handler tried in turn: says on its own executor whether it handles an event.
package core;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface Probe {
    Executor executor();

    boolean handle(String name, JSONObject params);
}
