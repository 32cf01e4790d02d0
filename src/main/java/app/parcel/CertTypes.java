/*
 * Collects CertResults.success then CertResults.failure into one shared array.
 */
package app.parcel;

public abstract class CertTypes
{
    static public final CertData[] types =
        new CertData[] {
            CertResults.success,
            CertResults.failure
    };
}
