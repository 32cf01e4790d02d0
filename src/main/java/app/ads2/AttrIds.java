/*
 * Holds two fixed tables of integer attribute ids, nine in the first and eleven in the second,
 * exposed as public static arrays.
 */
package app.ads2;

public abstract class AttrIds {
    /**
     * The array reference is final, but any caller can still overwrite its elements.
     */
    public static final int[] attrIdsFirst = new int[]{
            2130968679,
            2130969203,
            2130969378,
            2130969379,
            2130969567,
            2130969568,
            2130969610,
            2130969643,
            2130969683
    };

    public static final int[] attrIdsSecond = new int[]{
            2130969071,
            2130969129,
            2130969253,
            2130969489,
            2130969573,
            2130969646,
            2130969680,
            2130969761,
            2130969762,
            2130969763,
            2130969785
    };

}
