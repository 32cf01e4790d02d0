/*
 * Only the arguments of the selection are passed, with no selection string or sort order; close
 * ends the client.
 */
package provider;

import android.database.Cursor;
import android.net.Uri;

/**
 * A content provider client that answers font queries ("query = ?"); AppSettings (kind 3) and
 * ResourceHolder (kind 1) implement it over ContentProviderClient.
 */
public interface ProviderClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
