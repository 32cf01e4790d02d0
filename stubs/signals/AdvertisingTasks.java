// Stand-in for the ads SDK's advertising-id and app-set-id lookups.
package signals;

import com.google.android.gms.tasks.Task;

public class AdvertisingTasks {
    public Task adIdTask;
    public Task infoTask;
}
