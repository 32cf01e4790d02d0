/*
 * Callback given a database handle, identified by a name.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface StoreListener {
    void bindListener(SupportSQLiteDatabase handle);

    String getName();
}
