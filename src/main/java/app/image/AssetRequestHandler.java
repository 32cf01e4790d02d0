/*
 * Image request handler for app assets that gets the AssetManager from the context lazily on the
 * first load and keeps it for later loads.
 */
package app.image;

import android.content.Context;
import android.content.res.AssetManager;

import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

public final class AssetRequestHandler extends RequestHandler {

  public final Context context;
  public AssetManager assetManager;
  public final Object lock = new Object();

  public AssetRequestHandler(Context context) {
    this.context = context;
  }

  @Override
  public final boolean canHandleRequest(Request data) {
    throw null;
  }

  @Override
  public final Result load(Request request, int networkPolicy) throws IOException {
    // The second null test inside the lock means that when several threads race here, only the
    // first fetches the manager and the rest reuse it.
    if (assetManager == null) {
      Object lock = this.lock;
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }

    request.getClass();
    throw null;
  }
}
