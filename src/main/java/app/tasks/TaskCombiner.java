/*
 * Builds one Task from two by attaching the same continuation to both. That continuation shares a
 * TaskCompletionSource, an AtomicBoolean and a CancellationTokenSource, and the returned Task is
 * the completion source's Task.
 */
package app.tasks;

import app.measurement2.SwitchingExecutor;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskCombiner
{
	public static final SwitchingExecutor inlineExecutor = new SwitchingExecutor(0);
	
	public static Task race(final Task taskA, final Task taskB)
	{
		final CancellationTokenSource cts = new CancellationTokenSource();
		
		// The completion source is bound to the token of cts, so cancelling cts cancels the
		// returned Task if it has not already completed.
		final TaskCompletionSource<Object> taskCS = new TaskCompletionSource<Object>(cts.getToken());
		
		final AtomicBoolean decided = new AtomicBoolean(false);
		
		final AdEventTask continuation = new AdEventTask(taskCS, decided, cts, 0);
		
		// One continuation instance is shared by both tasks, so they see the same flag and
		// completion source.
		taskA.continueWithTask(inlineExecutor, continuation);
		
		taskB.continueWithTask(inlineExecutor, continuation);
		
		return taskCS.getTask();
	}
}
