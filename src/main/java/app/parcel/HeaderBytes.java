/*
 * Keeps the whole byte array but hands only its first 25 bytes to CertData; getBytes returns the
 * stored full array itself.
 */
package app.parcel;

import java.util.Arrays;

public final class HeaderBytes extends CertData {
	public final byte[] bytes;

	public HeaderBytes(byte[] bytes) {
		super(Arrays.copyOfRange(bytes, 0, 25));
		this.bytes = bytes;
	}

	@Override
	public final byte[] getBytes() {
		return this.bytes;
	}
}
