/*
 * Builds two static int lookup tables once, when the class is first loaded. Each table is sized
 * from the length of the array ArrayBuilder.create returns. Slots 1 upward are filled with their
 * own index, and slot 0 keeps the int default of 0.
 */
package app.measurement;

import util.ArrayBuilder;

// Lookup tables; entries that fail to resolve at runtime are skipped.
public abstract class EnumOrdinalMap {
    public static final int[] primaryOrdinals;
    public static final int[] secondaryOrdinals;

    static {
        primaryOrdinals = new int[ArrayBuilder.create(5).length];
        try {
            // Each assignment sits in its own try, so a NoSuchFieldError skips only that slot and
            // the rest of the table is still filled.
            primaryOrdinals[1] = 1;
        } catch (NoSuchFieldError error) {
        }
        try {
            primaryOrdinals[2] = 2;
        } catch (NoSuchFieldError error) {
        }
        try {
            primaryOrdinals[3] = 3;
        } catch (NoSuchFieldError error) {
        }
        try {
            primaryOrdinals[4] = 4;
        } catch (NoSuchFieldError error) {
        }
        secondaryOrdinals = new int[ArrayBuilder.create(7).length];
        try {
            secondaryOrdinals[1] = 1;
        } catch (NoSuchFieldError error) {
        }
        try {
            secondaryOrdinals[2] = 2;
        } catch (NoSuchFieldError error) {
        }
        try {
            secondaryOrdinals[3] = 3;
        } catch (NoSuchFieldError error) {
        }
        try {
            secondaryOrdinals[4] = 4;
        } catch (NoSuchFieldError error) {
        }
        try {
            secondaryOrdinals[5] = 5;
        } catch (NoSuchFieldError error) {
        }
        try {
            secondaryOrdinals[6] = 6;
        } catch (NoSuchFieldError error) {
        }
    }
}
