// Stand-in for the consent SDK's loader of consent info and form: there is no consent server, so
// each load fails.
package app.fetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConsentFetcher {
    public Task loadInfo() {
        return Tasks.forException(new IllegalStateException("No consent service"));
    }

    public Task loadForm() {
        return Tasks.forException(new IllegalStateException("No consent service"));
    }
}
