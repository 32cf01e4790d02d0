/*
 * Immutable holder of a resource's text fields, a click listener and a count, all fixed once in
 * the constructor.
 */
package app.config;

import app.ui.ItemClickListener;

public final class ResourceInfo {
    public final String title;
    public final String url;
    public final String mimeType;
    public final String path;
    public final ItemClickListener location;
    public final String label;
    public final String summary;
    public final String description;
    public final int count;

    /**
     * Stores each argument exactly as given with no checks, so null strings and any count value,
     * including negative, are kept.
     */
    public ResourceInfo(
        String title, String url, String mimeType, String path, ItemClickListener location, String label, String summary, String description, int count
    ) {
        this.title = title;
        this.url = url;
        this.mimeType = mimeType;
        this.path = path;
        this.location = location;
        this.label = label;
        this.summary = summary;
        this.description = description;
        this.count = count;
    }
}
