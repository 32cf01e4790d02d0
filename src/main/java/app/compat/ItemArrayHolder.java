package app.compat;

/**
 * Keeps the passed array itself, not a copy, so later changes by the caller show here.
 */
public final class ItemArrayHolder implements ResourceEntry {
    public final ItemEntry[] items;

    public ItemArrayHolder(final ItemEntry[] items) {
        super();
        this.items = items;
    }
}
