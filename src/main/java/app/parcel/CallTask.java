package app.parcel;

public final class CallTask extends Status2 {
	public final ThrowingCallable callable;

	public CallTask(ThrowingCallable callable) {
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
