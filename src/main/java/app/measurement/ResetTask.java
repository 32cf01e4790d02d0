package app.measurement;

/** The ResetTask class represents a task that either restores or clears the saved screen of a ScreenTracker. */
public final class ResetTask implements Runnable {
  /** The ScreenTracker this task works on. **/
  public final ScreenTracker owner;
  /** Selects which action run() performs. */
  public final int kind;

  public ResetTask(ScreenTracker owner, int kind) { this.kind = kind; this.owner = owner; }

  @Override
  public final void run() {
    // Only kind 0 restores; any other value, including a negative one, clears the saved screen.
    switch (this.kind) {
      case 0:
        // Restores the last screen from the saved one.
        this.owner.lastScreen = this.owner.lastNonNullScreen;
        return;
      // Clearing leaves lastScreen as it is.
      default:  this.owner.lastNonNullScreen = null;
    }

  }
}
