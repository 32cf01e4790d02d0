/*
 * Fills three int tables once, in the static initializer, by writing fixed indices; entries that
 * are not written keep Java's default 0.
 */
package app.measurement;

import util.ArrayBuilder;

// Ordinal-to-case lookup tables used by switch statements.
public abstract class SwitchMaps {
    /**
     * Index 2 holds 1 and index 1 holds 2; index 0 stays 0.
     */
    public static final int[] threeStateMap = new int[ArrayBuilder.create(3).length];
    public static final int[] fiveStateMap;
    public static final int[] fiveStateAltMap;

    static {
        try {
            threeStateMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Indices 1 to 4 each hold their own index; index 0 stays 0.
        fiveStateMap = new int[ArrayBuilder.create(5).length];
        try {
            fiveStateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // Index 0 holds 1, index 1 holds 2, index 4 holds 3 and index 3 holds 4; index 2 stays 0.
        fiveStateAltMap = new int[ArrayBuilder.create(5).length];
        try {
            fiveStateAltMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateAltMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateAltMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateAltMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
