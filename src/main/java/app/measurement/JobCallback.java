/*
 * Callbacks that handle a start id, an Intent or a JobParameters job.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    boolean handleStartId(int startId);

    void handleIntent(Intent intent);

    void handleJob(JobParameters jobParameters);
}
