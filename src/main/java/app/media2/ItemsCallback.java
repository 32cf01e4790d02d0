/*
 * Callback that receives a loaded list of items in one call.
 */
package app.media2;

import java.util.ArrayList;

public interface ItemsCallback {
    void onItemsLoaded(ArrayList items);
}
