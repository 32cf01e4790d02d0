/*
 * Checked exception that carries only a message, with no cause.
 */
package app.parcel;

public final class PlayServicesException extends Exception {
	public PlayServicesException(String message) {
		super(message);
	}
}
