/*
 * Single-method contract that turns a stack trace array into a filtered one.
 */
package app.tracing;

public interface StackTraceFilter {

    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
