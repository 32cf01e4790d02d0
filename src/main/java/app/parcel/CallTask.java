/*
 * Wraps a Callable as a Status2 whose release() runs it and rethrows any checked exception as a
 * RuntimeException.
 */
package app.parcel;

import java.util.concurrent.Callable;

public final class CallTask extends Status2 {
	public final Callable callable;

	public CallTask(Callable callable) {
		super(false, null, null);
		this.callable = callable;
	}

	@Override
	public final void release() {
		try {
			this.callable.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
