/*
 * Empty abstract base type that declares no members and holds no state.
 */
package app.core;

public abstract class AbstractValue {
}
