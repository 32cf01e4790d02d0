/*
 * Full-screen dialog whose content layout depends on which constructor built it, recorded in in.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public final class LoadingDialog extends Dialog {
   public final int in;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // in is 0 only from the one-argument constructor, which also fixes a light full-screen theme
      // without a title bar. The two-argument constructor takes its theme from i.
      switch(this.in) {
      case 0:
         super.onCreate(savedInstanceState);
         setContentView(2131558506);
         break;
      default:
         super.onCreate(savedInstanceState);
         setContentView(2131558509);
      }

   }

   public LoadingDialog(Context context) {
      super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
      this.in = 0;
   }

   public LoadingDialog(Context context, int i) {
      super(context, i);
      this.in = 1;
   }
}
