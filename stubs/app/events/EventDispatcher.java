// Stand-in for the Firebase components' event bus: keeps its subscribers; no events are published here.
package app.events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.marker.MarkerGroup;
import app.marker.MarkerListener;

public final class EventDispatcher implements MarkerGroup {
    public final Executor defaultExecutor;
    public final List<MarkerListener> handlers = new ArrayList<>();
    public final List<Executor> executors = new ArrayList<>();

    public EventDispatcher(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    public synchronized void subscribe(Executor executor, MarkerListener handler) {
        handlers.add(handler);
        executors.add(executor);
    }
}
