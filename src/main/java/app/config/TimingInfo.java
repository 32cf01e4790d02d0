/*
 * Immutable record that pairs a timestamp and level with a manager instance, offload flags and
 * start and end values, all set only here.
 */
package app.config;

import app.manager.ManagerInstance;

public final class TimingInfo {

  public final long timestamp;
  public final ManagerInstance clock;
  public final AttributeFlags window;
  public final double startValue;
  public final double endValue;
  public final int level;

  public TimingInfo(long timestamp, ManagerInstance clock, AttributeFlags window, double startValue, double endValue, int level) {
    this.timestamp = timestamp;
    this.clock = clock;
    this.window = window;
    this.startValue = startValue;
    this.endValue = endValue;
    this.level = level;
  }
}
