/*
 * Returns the type of the attribute at an index in a TypedArray.
 */
package app.compat;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {

    public static int getAttrType(TypedArray array, int index) {
        return array.getType(index);
    }

}
