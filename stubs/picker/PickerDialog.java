// Stand-in for an SDK picker dialog shown over an activity.
package picker;

import android.app.Activity;

public class PickerDialog {
    public Activity activity;
}
