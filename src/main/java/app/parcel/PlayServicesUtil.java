package app.parcel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

import packages.ManifestReceiverCheck;

public abstract class PlayServicesUtil {
	public static final int initialCode = 0;
	public static final AtomicBoolean initialized = new AtomicBoolean();
	public static final AtomicBoolean pending = new AtomicBoolean();
	public static boolean checked;
	public static boolean googleSigned;

	@SuppressWarnings("all")
	public static boolean isGoogleAppTrusted(Context context) {
		if (checked)
			return googleSigned || !"user".equals(Build.TYPE);
		else {
			try {
				PackageInfo packageInfo = ManifestReceiverCheck.of(context).getPackageInfo(64, "com.google.android.gms");
				PackageSignatureVerifier.verify(context);
				googleSigned = packageInfo != null && !PackageSignatureVerifier.checkSignature(packageInfo, false) && PackageSignatureVerifier.checkSignature(packageInfo, true);
			} catch (PackageManager.NameNotFoundException ignored) {
			} finally {
				checked = true;
			}
			return googleSigned || !"user".equals(Build.TYPE);
		}
	}

	@SuppressWarnings("all")
	public static Context getGmsContext(Context context) {
		Context anotherContext = null;
		try {
			anotherContext = context.createPackageContext("com.google.android.gms", 3);
		} catch (PackageManager.NameNotFoundException ignored) { }
		return anotherContext;
	}
}
