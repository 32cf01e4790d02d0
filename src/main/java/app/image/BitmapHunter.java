/*
 * Runnable job that gets one bitmap for a request key and reports the outcome to a dispatcher. run
 * names the thread, calls hunt, then posts completion, a delayed message on I/O failure, or a
 * failure message otherwise. hunt tries the memory cache first, then loads through the request
 * handler with a chosen network policy. It decodes any returned stream, applies EXIF rotation or
 * mirroring under a lock shared by all hunters, and sends size stats. Several actions can share
 * one hunter; detach and cancel manage them and keep the hunter's priority in step.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;

import app.core2.PostedTask;
import app.io.Buffer2;
import app.io.BufferedSource;
import app.io.SourceInputStream;
import app.io.TextBinder;
import app.io.Timeout;
import app.lottie.ResourceHolder;
import app.priority.PriorityOrder;
import app.result.LoadResult;
import app.support.ThreadLocalInit;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapHunter implements Runnable {

  public static final ThreadLocalInit NAME_BUILDER = new ThreadLocalInit(2);
  /**
   * Gives each hunter a distinct, increasing sequence number when it is constructed, starting from
   * 1.
   */
  public static final AtomicInteger SEQUENCE_GENERATOR = new AtomicInteger();
  /**
   * Shared by every hunter, so the rotation and transformation steps in hunt never run in
   * parallel.
   */
  public static final Object DECODE_LOCK = new Object();
  public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler();

  public final int sequence = SEQUENCE_GENERATOR.incrementAndGet();
  public final ImageLoader picasso;
  public final Dispatcher dispatcher;
  public final ResourceHolder cache;
  public final Stats stats;
  public final String key;
  public final Request request;
  public final ActivityRunnable requestHandler;

  public Exception exception;
  public int exifRotation; // Taken from the load result.
  public Future future;
  public int loadedFrom;
  public int networkPolicy;
  public int retryCount;
  public int priority;
  public Bitmap result;
  public Action action;
  public ArrayList actions;

  public BitmapHunter(ImageLoader picasso, Dispatcher dispatcher, ResourceHolder cache, Stats stats, Action action, ActivityRunnable requestHandler) {
    this.picasso = picasso;
    this.dispatcher = dispatcher;
    this.cache = cache;
    this.stats = stats;
    this.action = action;
    this.key = action.key;
    this.request = action.request;
    this.priority = this.request.priority;
    this.networkPolicy = 0;
    this.requestHandler = requestHandler;
    // Copied from the handler, e.g. 2 for NetworkRequestHandler; hunt switches to policy 4 once
    // this reaches zero.
    this.retryCount = requestHandler.getRetryCount();
  }

  public static void setThreadName(Request request) {
    request.getClass();
    String name = Integer.toHexString(2131231195);
    StringBuilder builder = (StringBuilder) NAME_BUILDER.get();
    builder.ensureCapacity(name.length() + 8);
    // Keeps the first eight characters already in the thread-local builder and replaces everything
    // after them with the hex name. The ensureCapacity call leaves room for that prefix plus the
    // name.
    builder.replace(8, builder.length(), name);
    Thread.currentThread().setName(builder.toString());
  }

  /**
   * Buffers the source and checks two header byte ranges at offsets 0 and 8. A match reads the
   * whole source into a byte array and decodes it from memory; anything else decodes from a
   * stream. With bounds-only options, both paths decode twice: first to get the size and sample
   * factor, then to get the pixels.
   */
  public static Bitmap decodeStream(Timeout source, Request request) throws IOException {

    BufferedSource bufferedSource = TextBinder.buffer(source);
    boolean matchesHeader = bufferedSource.rangeEquals(0L, Utils.HEADER_AT_START) && bufferedSource.rangeEquals(8L, Utils.HEADER_AT_OFFSET);
    request.getClass();
    BitmapFactory.Options options = ActivityRunnable.createBitmapOptions(request);
    // options may be null, in which case no sizing pass runs.
    boolean calculateSize = options != null && options.inJustDecodeBounds;

    Bitmap bitmap;
    if (matchesHeader) {
      Buffer2 buffer = bufferedSource.buffer;
      // Pulls every remaining upstream byte into the buffer, so the array below holds the whole
      // image.
      buffer.writeAll(bufferedSource.source);
      byte[] bytes = buffer.readByteArray(buffer.size);
      if (calculateSize) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        ActivityRunnable.calculateInSampleSize(options.outWidth, options.outHeight, options, request);
      }

      // On this path a null decode is returned to the caller; hunt then has no bitmap, and run
      // reports failure message 6.
      Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

      return decoded;
    } else {
      SourceInputStream sourceStream = new SourceInputStream(bufferedSource, 1);
      InputStream stream = sourceStream;
      if (calculateSize) {
        // Reads the bounds first, then rewinds to decode the full image.
        MarkableInputStream markStream = new MarkableInputStream(sourceStream);
        // Expiry stays off during the bounds pass, so the bytes it reads are kept and reset can
        // rewind to them.
        markStream.allowExpire = false;
        // Makes sure at least 1024 bytes past the current offset can be rewound; a larger existing
        // limit is left as it is.
        long limit = markStream.offset + 1024L;
        if (markStream.limit < limit) {
          markStream.setLimit(limit);
        }

        long mark = markStream.offset;
        BitmapFactory.decodeStream(markStream, null, options);
        ActivityRunnable.calculateInSampleSize(options.outWidth, options.outHeight, options, request);
        // Rewinds to the saved offset, so the full decode starts again from the first image byte.
        markStream.reset(mark);
        markStream.allowExpire = true;
        stream = markStream;
      }

      Bitmap decoded = BitmapFactory.decodeStream(stream, null, options);
      bitmap = decoded;
      // Throwing IOException here makes run post the delayed message 5 instead of the immediate
      // failure message.
      if (decoded == null) {
        throw new IOException("Failed to decode stream.");
      }
    }

    return bitmap;
  }

  /**
   * Cancels only when no action is attached, either in the single slot or in the list. The future
   * is cancelled without interrupting a running task, and the method returns true only if that
   * cancel succeeded.
   */
  public final boolean cancel() {
    Action action = this.action;
    boolean cancelled = false;
    if (action == null) {
      ArrayList actions = this.actions;
      if (actions == null || actions.isEmpty()) {
        Future future = this.future;
        if (future != null && future.cancel(false)) {
          cancelled = true;
        }
      }
    }
    return cancelled;
  }

  /**
   * Removes the action from the single slot or the list. If the hunter's priority came from it,
   * priority is recomputed as the highest-ranked one still attached, falling back to 1 when none
   * remain. Example: single action priority a and listed b with rank(b) > rank(a) gives b.
   */
  public final void detach(Action action) {
    boolean detached;
    if (this.action == action) {
      this.action = null;
      detached = true;
    } else {
      ArrayList actions = this.actions;
      detached = actions != null ? actions.remove(action) : false;
    }

    if (detached) {
      Request detachedRequest = action.request;
      // Only an action whose priority equals the current one can be its source, so detaching any
      // other action leaves priority unchanged.
      if (detachedRequest.priority == this.priority) {
        ArrayList actions = this.actions;
        boolean hasActions = actions != null && !actions.isEmpty();
        Action single = this.action;
        int newPriority = 1;
        if (single != null || hasActions) {
          if (single != null) {
            newPriority = single.request.priority;
          }
          if (hasActions) {
            int size = this.actions.size();
            for (int index = 0; index < size; index++) {
              int actionPriority = ((Action) this.actions.get(index)).request.priority;
              if (PriorityOrder.rank(actionPriority) > PriorityOrder.rank(newPriority)) {
                newPriority = actionPriority;
              }
            }
          }
        }
        this.priority = newPriority;
      }
    }
    picasso.getClass();
  }

  @Override
  public final void run() {

    Dispatcher dispatcher = this.dispatcher;

    try {
      setThreadName(this.request);
      picasso.getClass();
      Bitmap bitmap = this.hunt();
      this.result = bitmap;
      // A null bitmap with no exception is still reported as failure message 6; a bitmap goes to
      // dispatchComplete.
      if (bitmap == null) {
        Handler handler = dispatcher.handler;
        handler.sendMessage(handler.obtainMessage(6, this));
      } else {
        dispatcher.dispatchComplete(this);
      }
    } catch (IOException e) {
      this.exception = e;
      Handler handler = dispatcher.handler;
      // I/O failures are posted as message 5 with a 500 ms delay, while every other failure posts
      // 6 at once.
      handler.sendMessageDelayed(handler.obtainMessage(5, this), 500L);
    } catch (OutOfMemoryError e) {
      // On out of memory, the stats snapshot dump becomes the exception message, so the report
      // carries the stats at the moment of failure.
      StringWriter writer = new StringWriter();
      this.stats.createSnapshot().dump(new PrintWriter(writer));
      this.exception = new RuntimeException(writer.toString(), e);
      Handler handler = dispatcher.handler;
      handler.sendMessage(handler.obtainMessage(6, this));
    } catch (Exception e) {
      this.exception = e;
      Handler handler = dispatcher.handler;
      handler.sendMessage(handler.obtainMessage(6, this));
    } finally {
      // Runs whether hunt returns or throws, so the per-request name set at the start never
      // outlasts this run.
      Thread.currentThread().setName("Picasso-Idle");
    }

  }

  public final Bitmap hunt() throws IOException {
    Bitmap result = null;

    // A cache hit that holds a bitmap returns at once, with loadedFrom set to 1 and stats message
    // 0 sent; no load, decode or rotation runs.
    CacheEntry cached = (CacheEntry) ((BitmapLruCache) this.cache.value).get(this.key);
    if (cached != null) {
      result = cached.bitmap;
      if (result != null) {
        this.stats.handler.sendEmptyMessage(0);
        this.loadedFrom = 1;

        picasso.getClass();

        return result;
      }
    }

    int policy;
    // Uses policy 4 once retryCount is zero; otherwise the stored policy, initially 0, is passed
    // to the handler.
    if (this.retryCount == 0) {
      policy = 4;
    } else {
      policy = this.networkPolicy;
    }

    this.networkPolicy = policy;
    LoadResult read = this.requestHandler.load(this.request, policy);
    // A null load result leaves result null. A result that carries a bitmap skips decoding. One
    // that carries only a source is decoded here.
    if (read != null) {
      this.loadedFrom = read.loadedFrom;
      this.exifRotation = read.exifOrientation;
      result = (Bitmap) read.bitmap;
      if (result == null) {
        Timeout source = (Timeout) read.source;

        try {
          Bitmap decoded = decodeStream(source, this.request);
          result = decoded;
        } finally {
          // The source is closed whether decoding returned or threw; a failure on close is ignored
          // so it cannot replace the decode outcome.
          try {
            source.close();
          } catch (IOException ignored) {
          }

        }
      }
    }

    if (result != null) {
      picasso.getClass();
      Stats stats = this.stats;
      stats.getClass();

      StringBuilder builder = Utils.BUILDER;
      // The decoded bitmap's allocation in bytes is sent as stats message 2; a negative size
      // aborts with an exception.
      int size = result.getAllocationByteCount();
      if (size < 0) {
        throw new IllegalStateException("Negative size: " + result);
      }

      Handler handlerStats = stats.handler;
      handlerStats.sendMessage(handlerStats.obtainMessage(2, size, 0));

      Request request = this.request;
      request.getClass();

      // The locked block runs when there is an EXIF value or a transformation list exists, even an
      // empty one.
      if (request.transformations != null || this.exifRotation != 0) {
        Bitmap transformed;
        synchronized (DECODE_LOCK) {

          Request lockedRequest;

          lockedRequest = this.request;
          lockedRequest.getClass();

          int exif = this.exifRotation;

          if (exif != 0) {
            lockedRequest = this.request;

            int width = result.getWidth();
            int height = result.getHeight();

            lockedRequest.getClass();

            Matrix matrix = new Matrix();
            if (exif != 0 && exif != 0) {
              int translation;
              int rotation;
              // EXIF values map to rotations: 3 and 4 give 180, 5 and 6 give 90, 7 and 8 give 270,
              // anything else 0. Values 2, 4, 5 and 7 also mirror x. Example: 5 rotates 90, then
              // postScale(-1, 1) flips the rotated image.
              switch (exif) {
                case 3:
                case 4:
                  rotation = 180;
                  break;
                case 5:
                case 6:
                  rotation = 90;
                  break;
                case 7:
                case 8:
                  rotation = 270;
                  break;
                default:
                  rotation = 0;
              }

              switch (exif) {
                case 2:
                case 4:
                case 5:
                case 7:
                  translation = -1;
                  break;
                default:
                  translation = 1;
              }

              if (rotation != 0) {
                matrix.preRotate(rotation);
              }

              if (translation != 1) {
                matrix.postScale(translation, 1.0F);
              }
            }

            // The input is recycled only when createBitmap returned a different object, because
            // the same bitmap can come back from it.
            Bitmap rotated = Bitmap.createBitmap(result, 0, 0, width, height, matrix, true);
            if (rotated != result) {
              result.recycle();
              result = rotated;
            }

            picasso.getClass();
          }

          // request transformations
          List transformations = this.request.transformations;
          Bitmap processResult = null;
          // An empty transformation list passes the current bitmap through unchanged.
          if ((transformations == null ? 0 : 1) != 0) {
            if (transformations.size() <= 0) {
              processResult = result;
            } else {
              if (transformations.get(0) != null) {
                throw new ClassCastException();
              }
              try {
                throw null;
              } catch (RuntimeException e) {
                ImageLoader.HANDLER.post(new PostedTask(2));
              }
            }


            picasso.getClass();

            result = processResult;
          }

          transformed = result;
        }

        // The size after rotation or transformation is sent separately as stats message 3.
        if (transformed != null) {
          Stats transformedStats = this.stats;
          transformedStats.getClass();

          int transformedSize = transformed.getAllocationByteCount();
          if (transformedSize < 0) {
            throw new IllegalStateException("Negative size: " + transformed);
          }

          Handler transformedHandler = transformedStats.handler;
          transformedHandler.sendMessage(transformedHandler.obtainMessage(3, transformedSize, 0));
        }
      }
    }

    return result;
  }
}
