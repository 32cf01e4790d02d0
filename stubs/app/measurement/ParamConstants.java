// Stand-in for the measurement runtime's shared statics: the active registry and the event, parameter and experiment name tables (empty: no name is mapped).
package app.measurement;

public final class ParamConstants {
    public static volatile ComponentRegistryHolder.ComponentRegistry componentRegistry;
    public static final String[] paramNames = {};
    public static final String[] paramReplacements = {};
    public static final String[] experimentNames = {};
    public static final String[] experimentReplacements = {};
    public static final String[] eventNames = {};
    public static final String[] eventReplacements = {};
    public static final String[] sourceNames = {};
    public static final String[] targetNames = {};

    private ParamConstants() {
    }

    // Returns the name at the same index in to as name has in from, or null.
    public static String mapName(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
