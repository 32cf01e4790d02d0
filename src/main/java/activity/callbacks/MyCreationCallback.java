/*
 * Connects MyCreationActivity to two asynchronous sources. The media loader's list is stored in
 * the activity's static videoFiles before a UI-thread VideoSelectRunnable (mode 21) is posted. A
 * launched activity's result code 111 closes this screen.
 */
package activity.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultCallback;

import runnables.VideoSelectRunnable;

import app.media2.ItemsCallback;

import video.collage.maker.mix.merge.activity.MyCreationActivity;

public final class MyCreationCallback implements ItemsCallback, ActivityResultCallback
{
    public final MyCreationActivity activity;

  public MyCreationCallback(MyCreationActivity activity)
    {
        this.activity = activity;
    }

    @Override // app.media2.ItemsCallback
    public void onItemsLoaded(ArrayList array)
    {
        MyCreationActivity.videoFiles = array;
        this.activity.runOnUiThread(new VideoSelectRunnable((Activity)this.activity, 21));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result)
    {
        // Any other result code, a cancelled launch included, leaves the screen open.
        if (((ActivityResult)result).getResultCode() == 111)
        {
            this.activity.finish();
        }
    }
}
