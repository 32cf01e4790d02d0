/*
 * Two constant CertData slots, success and failure, both fixed at null.
 */
package app.parcel;

/**
 * The Play services signing certificates that CertTypes lists. No certificate data ships with
 * this build, so both entries are empty; nothing checks a signature against them.
 */
public abstract class CertResults {
    public static final CertData success = null;
    public static final CertData failure = null;
}
