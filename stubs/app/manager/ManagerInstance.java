// Stand-in for the crash reporter's session settings: how many custom events and sessions are kept.
package app.manager;

public final class ManagerInstance {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public ManagerInstance(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
