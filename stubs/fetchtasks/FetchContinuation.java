// Stand-in for the Firebase Remote Config step that runs a fetch once the stored values are loaded.
package fetchtasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import configfetch.FetchHandler;
import configstore.PersonalizationPayload;

public class FetchContinuation implements Continuation<Object, Task<PersonalizationPayload>> {
    public final FetchHandler fetchHandler;
    public final long minimumInterval;
    public final Map<String, String> headers;

    public FetchContinuation(FetchHandler fetchHandler, long minimumInterval, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumInterval = minimumInterval;
        this.headers = headers;
    }

    @Override
    public Task<PersonalizationPayload> then(Task<Object> task) {
        return fetchHandler.fetch(minimumInterval, headers);
    }
}
