/*
 * Ignores every dialog click, giving a button a handler that does nothing.
 */
package app.media;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
