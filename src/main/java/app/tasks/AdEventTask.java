/*
 * Packs three untyped values and a kind code so one class can serve both as an ad paid-event
 * listener and as a Task continuation. Each callback casts the fields back to the types its case
 * expects, so the caller must store values of exactly those types or the cast throws a
 * ClassCastException. As a listener it forwards every AdValue, together with the stored activity,
 * ad unit id and response detail, to AdsHelper.logPaidEvent. As a continuation it either chooses
 * which consent task the chain continues with, or lets the first finishing input of a race settle
 * a shared TaskCompletionSource.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

import app.support.AdsHelper;

/**
 * Merged task of four values and a kind. 7: paid-event listener of a native ad requested on a
 * screen (first the activity, second the ad unit id, third the native ad). 0: continuation of
 * TaskCombiner.race (first the result source, second the decided flag, third its cancellation
 * source): the first input task to finish decides the result. 10: continuation of the consent
 * info and form loads (first the ConsentController, second the info task, third the form task):
 * a failed info load is the result, else the form load.
 */
public final class AdEventTask implements OnPaidEventListener, Continuation {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chooses the branch taken in then(); onPaidEvent never reads it.
     */
    public final int kind;

    public AdEventTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Read on each event, as PaidEventListener does for the preloaded ads.
        ResponseInfo responseInfo = ((e8) this.third).new_();
        // A missing response info is passed on as a null last argument instead of ending the call.
        AdsHelper.logPaidEvent((Activity) this.first, adValue, (String) this.second,
                responseInfo == null ? null : responseInfo.if__2());
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 10: {
                Task infoTask = (Task) this.second;
                // The task argument is not read here: a failed info task is returned so its
                // failure flows down the chain, otherwise the chain goes on with the form task.
                return infoTask.isSuccessful() ? (Task) this.third : infoTask;
            }
            default: {
                // 0: TaskCombiner.race
                TaskCompletionSource source = (TaskCompletionSource) this.first;
                // Only the first completion turns the flag from false to true; every later input
                // skips this block, so with two inputs the second to finish is ignored even if it
                // failed.
                if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
                    // Three outcomes: a success sets the result, a failure with an exception sets
                    // that exception, and a task with neither, meaning it was cancelled, cancels
                    // the shared token source instead.
                    if (task.isSuccessful()) {
                        source.trySetResult(task.getResult());
                    } else if (task.getException() != null) {
                        source.trySetException(task.getException());
                    } else {
                        ((CancellationTokenSource) this.third).cancel();
                    }
                }
                // Always returns an already completed task whatever the outcome, so this
                // continuation itself never fails the chain.
                return Tasks.forResult(null);
            }
        }
    }
}
