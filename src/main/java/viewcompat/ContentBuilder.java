/*
 * Declares the final step that returns the assembled ContentInfoCompat.
 */
package viewcompat;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the ContentInfoCompat of a ContentInfo builder (AppSettings kind 22).
 */
public interface ContentBuilder {
    ContentInfoCompat build();
}
