/*
 * Holds a media entry's column values, display name, pending flag and content Uri.
 */
package app.media2;

import android.content.ContentValues;
import android.net.Uri;

public final class PendingMedia {
    public ContentValues values;
    public String displayName;
    public boolean pending;
    public Uri contentUri;
}
