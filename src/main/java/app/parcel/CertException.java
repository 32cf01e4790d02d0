/*
 * Checked exception type adding no members beyond those of Exception.
 */
package app.parcel;

public final class CertException extends Exception
{

}
