// Stand-in for the library record type that TimedRef pairs with a timestamp; no member is used.
package app.model;

public interface Source {
}
