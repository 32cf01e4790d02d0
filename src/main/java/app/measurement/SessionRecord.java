/*
 * Immutable record of an app's session counters and times. The full constructor rejects an empty
 * appId or appInstanceId and negative timestamp, session count, event count or last record time;
 * endTime is not checked. Changes go through the with* methods, which build a new validated copy.
 */
package app.measurement;

import app.connection.Preconditions;

public final class SessionRecord {
  public final String appId;
  public final String appInstanceId;
  public final long timestamp;
  public final long sessionCount;
  public final long eventCount;
  public final long endTime;
  public final long lastRecordTime;
  public final Long sessionId;
  public final Long firstFlag;
  public final Long secondFlag;
  public final Boolean flag;

  /**
   * Starts every counter and time except endTime at zero, and leaves the optional fields null.
   */
  public SessionRecord(long endTime, String appId, String appInstanceId) {
    this(appId, appInstanceId, 0, 0, 0, endTime, 0, null, null, null,
        null);
  }

  public SessionRecord(String appId, String appInstanceId, long timestamp, long sessionCount,
                long eventCount, long endTime, long lastRecordTime, Long sessionId, Long firstFlag,
                Long secondFlag, Boolean flag) {
    Preconditions.requireNotEmpty(appId);
    Preconditions.requireNotEmpty(appInstanceId);
    Preconditions.checkArgument(timestamp >= 0);
    Preconditions.checkArgument(sessionCount >= 0);
    Preconditions.checkArgument(eventCount >= 0);
    Preconditions.checkArgument(lastRecordTime >= 0);
    this.appId = appId;
    this.appInstanceId = appInstanceId;
    this.timestamp = timestamp;
    this.sessionCount = sessionCount;
    this.eventCount = eventCount;
    this.endTime = endTime;
    this.lastRecordTime = lastRecordTime;
    this.sessionId = sessionId;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.flag = flag;
  }

  public final SessionRecord withFlags(Long firstFlag, Long secondFlag, Boolean flag) {
    // A false flag is stored as null, so only true or null ever reach the record; for example
    // withFlags(1L, 2L, false) yields flag null.
    Boolean flagValue = flag != null && !flag ? null : flag;
    long eventCount = this.eventCount;
    long endTime = this.endTime;
    return
        new SessionRecord(
            appId,
            appInstanceId,
            timestamp,
            sessionCount,
            eventCount,
            endTime,
            lastRecordTime,
            sessionId,
            firstFlag,
            secondFlag,
            flagValue);
  }

  /**
   * Copies every field except endTime and runs the constructor checks again on the copy.
   */
  public final SessionRecord withEndTime(long endTime) {
    Long currentSecondFlag = secondFlag;
    Boolean currentFlag = flag;
    return new SessionRecord(appId, appInstanceId, timestamp, sessionCount,
        eventCount, endTime, lastRecordTime, sessionId, firstFlag, currentSecondFlag, currentFlag);
  }
}
