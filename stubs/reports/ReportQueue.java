// Stand-in for the crash reporter's report queue: there is no crash server, so a send fails.
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import crash.CrashReport;

public class ReportQueue {
    public final Tracker tracker = new Tracker();
    public double ratePerMinute = 10.0;
    public double backoffBase = 1.2;
    /** Reports waiting to be sent. */
    public int queued;

    public void send(CrashReport report, TaskCompletionSource source) {
        source.trySetException(new IOException("No crash server for report " + report.sessionId));
    }

    /** The exponent of the delay between two sends: grows with the waiting reports. */
    public double backoffExponent() {
        return queued;
    }

    public static final class Tracker {
        /** Count of on-demand reports dropped since the last send. */
        public final Object counter = new AtomicInteger();
    }
}
