/*
 * Click handler for CollageActivity whose fixed action code picks one of two outcomes. Action 0
 * opens PreviewActivity with the current selection through the activity's pickMediaLauncher. Any
 * other code returns the selection to the caller and closes the collage screen.
 */
package activity.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

import video.collage.maker.mix.merge.activity.CollageActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class CollageClickListener implements View.OnClickListener {
    public final int action;
    public final CollageActivity activity;

    public CollageClickListener(CollageActivity collageActivity, int i) {
        this.action = i;
        this.activity = collageActivity;
    }

    @Override
    public final void onClick(View view) {
        CollageActivity collageActivity = this.activity;
        // Only 0 is matched explicitly; every other action value takes the default branch.
        switch (this.action) {
            case 0:
                ArrayList arrayList = CollageActivity.thumbnails;
                collageActivity.getClass();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("video_path", collageActivity.videoPaths);
                bundle.putSerializable("selectedVideoList", (Serializable) collageActivity.allmedialist);
                bundle.putInt("type", collageActivity.mode);
                // piece_size repeats the number of video paths, so a collage of three paths sends
                // 3 alongside the list itself.
                bundle.putInt("piece_size", collageActivity.videoPaths.size());
                bundle.putInt("theme_id", collageActivity.itemCount);
                Intent intent = new Intent(collageActivity, PreviewActivity.class);
                intent.putExtras(bundle);
                // Launching through the registered launcher, rather than startActivity, lets the
                // activity receive PreviewActivity's result.
                collageActivity.pickMediaLauncher.launch(intent);
                return;
            default:
                ArrayList arrayList2 = CollageActivity.thumbnails;
                collageActivity.getClass();
                Intent intent2 = new Intent();
                intent2.putExtra("selectedVideos", (Serializable) collageActivity.allmedialist);

                // -1 is Activity.RESULT_OK, so the caller sees a successful result carrying
                // allmedialist under selectedVideos before finish closes the screen.
                collageActivity.setResult(-1, intent2);
                collageActivity.finish();
                return;
        }
    }
}
