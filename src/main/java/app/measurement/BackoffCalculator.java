/*
 * Computes the wall-clock time of the next retry by doubling a base interval for each attempt
 * after the first, capped at a maximum.
 */
package app.measurement;

import app.connection.Preconditions;

/**
 * Calculates exponential backoffs.
 */
public final class BackoffCalculator {
  public final ServiceState service;
  public int attempt;
  public long nextTime;

  public BackoffCalculator(ServiceState service) {
    this.service = service;
    attempt = 1;
    nextTime = computeNextTime();
  }

  public final long computeNextTime() {
    ServiceState s = service;
    Preconditions.requireNonNullReference(s);
    long retryInterval = (Long) Keys.baseBackoff.resolve(null);
    long maxRetryInterval = (Long) Keys.maxBackoff.resolve(null);

    // For example, base 1000 and max 8000: attempt 3 yields 4000; attempt 5 stops doubling at
    // 8000, and the early break keeps the shift from overflowing.
    for (int i = 1; i < attempt; i++) {
      retryInterval <<= 1;
      if (retryInterval >= maxRetryInterval) {
        break;
      }
    }

    return s.getClock().currentTimeMillis()
        + Math.min(retryInterval, maxRetryInterval);
  }
}
