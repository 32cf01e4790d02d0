// Stand-in for the ads SDK's logged error event message.
package com.google.android.gms.internal.ads;

public class p0_2 {
    public String packageName;
    public long timestamp;
    public int sequence;
    public String stackTrace;
    public String exceptionName;
    public String detail;
    public String message;

    /** A new builder. */
    public static ry extends_() {
        return new ry();
    }

    public static void finally_(p0_2 event, String packageName) { event.packageName = packageName; }
    public static void continue_(p0_2 event, long timestamp) { event.timestamp = timestamp; }
    public static void volatile_(p0_2 event, int sequence) { event.sequence = sequence; }
    public static void strictfp_(p0_2 event, String stackTrace) { event.stackTrace = stackTrace; }
    public static void abstract_(p0_2 event, String name) { event.exceptionName = name; }
    public static void package_(p0_2 event, String detail) { event.detail = detail; }
    public static void private_(p0_2 event, String message) { event.message = message; }
}
