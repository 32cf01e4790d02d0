/*
 * Holds two byte arrays by reference as given; the constructor neither copies nor checks them, so
 * nulls are kept.
 */
package app.model2;

public final class ByteArrayPair {

  public final byte[] firstPart;
  public final byte[] secondPart;

  public ByteArrayPair(byte[] firstPart, byte[] secondPart) {
    this.firstPart = firstPart;
    this.secondPart = secondPart;
  }
}
