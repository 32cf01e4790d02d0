package app.connectivity;

// Marker interface with no methods
public interface EmptyMarker {
}
