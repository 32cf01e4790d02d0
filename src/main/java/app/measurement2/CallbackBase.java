/*
 * Abstract base type with no members, used as a request parameter type.
 */
package app.measurement2;

public abstract class CallbackBase {}
