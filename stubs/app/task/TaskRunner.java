// Stand-in for the crash reporter's report sender: there is no crash server, so nothing is sent
// and each step completes at once.
package app.task;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TaskRunner {
    public final Client client = new Client();
    public final Config config = new Config();

    /** Starts sending the stored reports. */
    public static Task start(TaskRunner runner) {
        // This completes at once with null and sends nothing, while the Crashlytics sender uploads
        // the stored reports.
        return Tasks.forResult(null);
    }

    public static final class Config {
        public String id = "";
    }

    public static final class Client {
        /** Submits the reports of the given session. */
        public Task submit(String sessionId, Object executor) {
            return Tasks.forResult(null);
        }
    }
}
