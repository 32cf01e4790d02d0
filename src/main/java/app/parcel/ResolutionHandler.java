/*
 * Handler that, on a message whose what is 1, asks GoogleApiAvailability whether Play services
 * meet the client's compiled version. For result codes 1, 2, 3 and 9 it posts an error
 * notification, and it ignores all other codes. It runs on the creating thread's looper, or on the
 * main looper when that thread has none.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import android.os.Handler;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ResolutionHandler extends Handler {
	public final GoogleApiAvailability resolver;
	public final Context appContext;

	public ResolutionHandler(GoogleApiAvailability errorResolver, Context context) {
		super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
		this.resolver = errorResolver;
		// Storing the application context keeps the handler from holding on to a shorter-lived
		// Context such as an Activity.
		this.appContext = context.getApplicationContext();
	}

	@Override
	public final void handleMessage(Message message) {
		// Any other message code is dropped without checking availability.
		if (message.what != 1) return;

		int result = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
		int errorCode = this.resolver.isGooglePlayServicesAvailable(this.appContext, result);
		int initialCode = PlayServicesUtil.initialCode;
		// only these result codes lead to a notification
		if (errorCode != 1 && errorCode != 2 && errorCode != 3 && errorCode != 9)
			return;
		else {
			Intent intent = this.resolver.getErrorResolutionIntent(this.appContext, errorCode, "");
			PendingIntent nullablePendingIntent;
			if (intent == null) {
				nullablePendingIntent = null;
			} else {
				nullablePendingIntent = PendingIntent.getActivity(this.appContext, 0, intent, 201326592);
			}
			this.resolver.showErrorNotification(this.appContext, errorCode);
		}
	}
}
