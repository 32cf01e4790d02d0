/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package app.ui.base;

public interface BindingMarker {
}
