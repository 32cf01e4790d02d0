/*
 * Type used to identify elements stored in a coroutine context.
 */
package app.coroutine2;

public interface ContextKey {}
