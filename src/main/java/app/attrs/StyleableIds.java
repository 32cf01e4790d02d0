/*
 * Holds one public constant array of thirteen integer attribute identifiers; final fixes only the
 * reference, so entries remain writable.
 */
package app.attrs;

public abstract class StyleableIds {
    public static final int[] attrIds = {
            16843071,
            16843072,
            2130968787,
            2130968788,
            2130968789,
            2130968791,
            2130968792,
            2130968793,
            2130968970,
            2130968971,
            2130968973,
            2130968974,
            2130968976
    };
}
