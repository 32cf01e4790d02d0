/*
 * Loads an image for a request in one of two modes chosen by resourceType. Type 0 opens the
 * request's uri through the content resolver and returns an undecoded stream. Any other type
 * decodes the request's resource id straight into a bitmap. Both modes report a loaded-from code
 * of 2.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.io.InputStreamSource;
import app.io.TextBinder;
import app.result.LoadResult;

import java.io.IOException;
import java.io.InputStream;

public class ResourceRequestHandler extends ActivityRunnable {
  public final Context context;
  public final int resourceType;

  public ResourceRequestHandler(Context context, int resourceType) {
    this.context = context;
    this.resourceType = resourceType;
  }

  @Override public LoadResult load(Request request, int networkPolicy) throws IOException {
    switch (resourceType) {
      // The stream is wrapped as a source and returned undecoded; BitmapHunter.hunt decodes it and
      // closes it afterwards.
      case 0: {
        ContentResolver contentResolver = context.getContentResolver();
        request.getClass();
        InputStream stream = contentResolver.openInputStream(request.uri);
        InputStreamSource source = TextBinder.source(stream);
        return new LoadResult(source, 2);
      }
      default: {
        StringBuilder builder = Utils.BUILDER;
        request.getClass();

        Resources resources = context.getResources();
        BitmapFactory.Options options = ActivityRunnable.createBitmapOptions(request);
        // With bounds-only options, the first decode fills only outWidth and outHeight without
        // allocating pixels, which lets the sample size be set before the real decode.
        if (options != null && options.inJustDecodeBounds) {
          BitmapFactory.decodeResource(resources, request.resourceId, options);
          ActivityRunnable.calculateInSampleSize(options.outWidth, options.outHeight, options, request);
        }

        Bitmap bitmap = BitmapFactory.decodeResource(resources, request.resourceId, options);
        // A null bitmap means the resource could not be decoded, so it fails here instead of
        // returning a LoadResult with no image.
        if (bitmap == null) {
          throw new NullPointerException("bitmap == null");
        } else {
          return new LoadResult(bitmap, null, 2, 0);
        }
      }
    }
  }

  /**
   * Every non-zero resourceType accepts any request.
   */
  @Override public boolean canHandleRequest(Request data) {
    switch (resourceType) {
      case 0: {
        throw null;
      }
      default: {
        return true;
      }
    }
  }
}
