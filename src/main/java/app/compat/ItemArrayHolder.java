/*
 * Wraps an array of font file entries so it can be used wherever a font family resource entry is
 * expected.
 */
package app.compat;

import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public final class ItemArrayHolder implements FamilyResourceEntry {
    public final FontFileResourceEntry[] items;

    public ItemArrayHolder(final FontFileResourceEntry[] items) {
        super();
        this.items = items;
    }
}
