/*
 * Fills a static int table once, at class load: slots 0 to 7 get the values 1 to 8 in a fixed
 * order, with slot 6 holding 3.
 */
package app.preferences;

import util.ArrayBuilder;

public abstract class OrderTable {
    public static final int[] table;

    static {
        int[] iArr = new int[ArrayBuilder.newArray(8).length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        table = iArr;
    }
}
