// Stand-in for a crash report of the crash reporter (its session id).
package crash;

public class CrashReport {
    public String sessionId;
}
