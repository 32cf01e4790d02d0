/*
 * Base type for result-returning launches: subclasses build the launch Intent from an input and
 * turn a result code and Intent into an output.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {

      public abstract Intent createIntent(final Context context, final Object o);

      public abstract Object parseResult(final int i, final Intent intent);

      /**
       * The default null offers no ready result; subclasses may override this to return one
       * wrapped in a ResultWrapper.
       */
      public ResultWrapper getSynchronousResult(final Context context, final Object o) {
            return null;
      }
}
