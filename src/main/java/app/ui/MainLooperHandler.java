/*
 * A Handler bound to whichever Looper the caller passes in.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler
{
	public MainLooperHandler(final Looper looper)
	{
		super(looper);
		Looper.getMainLooper();
	}
}
