/*
 * Supplies an AlertDialog to the fragment: the preset dialog field if set, otherwise one empty
 * dialog built on first need and reused afterwards. Cancel events are passed on to the optional
 * cancelListener.
 */
package app.parcel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.connection.Preconditions;

public class CertDialogFragment extends DialogFragment
{
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog createdDialog;

    /**
     * Forwards the cancel event to the listener, if one is set.
     */
    @Override
    public final void onCancel(
        DialogInterface dialog )
    {
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if ( cancelListener != null )
        {
            cancelListener.onCancel( dialog );
        }
    }

    @Override
    public final Dialog onCreateDialog(
        Bundle savedInstanceState )
    {
        AlertDialog dialog = this.dialog;
        if ( dialog == null )
        {
            // Without a preset dialog the fragment stops showing it as a dialog, though one is
            // still built and returned.
            setShowsDialog( false );

            // Built once, then reused on later calls.
            if ( createdDialog == null )
            {
                Context context = getContext();
                // Before the fragment is attached the context is null, and this check fails.
                Preconditions.requireNonNullReference(context);

                createdDialog = new AlertDialog.Builder( context ).create();
            }
            dialog = createdDialog;
        }

        return dialog;
    }

}
