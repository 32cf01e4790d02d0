// Stand-in for the Play services lifecycle fragment's recorded state: the stage reached
// (1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) and the saved instance state.
package lifecycle;

public class LifecycleState {
    public int stage;
    public Object savedState;
}
