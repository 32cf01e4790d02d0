/*
 * Dialog fragment that shows the AlertDialog set in its dialog field and forwards cancellation to
 * an optional listener. If no dialog was set, onCreateDialog turns off dialog display, then builds
 * an empty AlertDialog from the host activity and caches it in builtDialog, so later calls return
 * that same instance.
 */
package app.parcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.connection.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
	public AlertDialog dialog;
	public DialogInterface.OnCancelListener cancelListener;
	public AlertDialog builtDialog;

	public ErrorDialogFragment() {
		super();
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		// With no listener set, cancelling does nothing here.
		if (this.cancelListener != null)
			this.cancelListener.onCancel(dialogInterface);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		if (this.dialog == null) {
			setShowsDialog(false);
			if (this.builtDialog == null) {
				Activity activity = super.getActivity();
				Preconditions.requireNonNullReference(activity);
				this.builtDialog = new AlertDialog.Builder(activity).create();
			}
			return this.builtDialog;
		} else return this.dialog;
	}

	public ErrorDialogFragment(int i) {}
}
