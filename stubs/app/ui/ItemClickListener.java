// Stand-in for the library type of ResourceInfo.location; no member of it is used.
package app.ui;

public interface ItemClickListener {
}
