/*
 * ObjectEncoder subtype that adds no members of its own.
 */
package app.encoding2;

public interface ObjectWriter extends ObjectEncoder {}
