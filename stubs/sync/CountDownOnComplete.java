// Stand-in for the messaging SDK's listener that counts a latch down when a task completes.
package sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CountDownOnComplete implements OnCompleteListener {
    public final CountDownLatch latch;

    public CountDownOnComplete(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }
}
