package app.storage;

import app.sqlite.DatabaseHandle;

/**
 * Named listener that is handed the database handle through bindListener.
 */
public interface StoreListener {
    void bindListener(DatabaseHandle handle);

    String getName();
}
