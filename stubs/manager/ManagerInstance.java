// Stand-in for an ads SDK network-type registry that a connectivity broadcast refreshes: it
// counts the refreshes.
package manager;

public final class ManagerInstance {
    public static final ManagerInstance instance = new ManagerInstance();

    public int refreshCount;

    public static ManagerInstance getInstance() {
        return instance;
    }

    public synchronized void refresh() {
        this.refreshCount++;
    }
}
