/*
 * Exposes the platform's emoji consistency set, each entry an int array of code points.
 */
package app.core2;

import java.util.Set;

import android.text.EmojiConsistency;

public abstract class RangeCatalog {

    public static Set<int[]> getSupportedRanges() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
