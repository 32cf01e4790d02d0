package app.parcel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import messaging.MessageHandlerBase;

public final class ResolutionHandler extends MessageHandlerBase {
	public final ApiAvailability resolver;
	public final Context appContext;

	public ResolutionHandler(ApiAvailability errorResolver, Context context) {
		super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
		this.resolver = errorResolver;
		this.appContext = context.getApplicationContext();
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what != 1) return;

		int result = AvailabilityState.errorCode;
		int errorCode = this.resolver.getErrorCode(result, this.appContext);
		int initialCode = PlayServicesUtil.initialCode;
		// only these result codes lead to a notification
		if (errorCode != 1 && errorCode != 2 && errorCode != 3 && errorCode != 9)
			return;
		else {
			Intent intent = this.resolver.getResolutionIntent(this.appContext, "", errorCode);
			PendingIntent nullablePendingIntent;
			if (intent == null) {
				nullablePendingIntent = null;
			} else {
				nullablePendingIntent = PendingIntent.getActivity(this.appContext, 0, intent, 201326592);
			}
			this.resolver.showErrorNotification(this.appContext, errorCode,  nullablePendingIntent);
		}
	}
}
