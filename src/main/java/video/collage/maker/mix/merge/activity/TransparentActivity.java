/*
 * Shows a titleless, hardware-accelerated activity with a fully transparent window background over
 * the activity_transparent layout.
 */
package video.collage.maker.mix.merge.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import video.collage.maker.mix.merge.R;

public class TransparentActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDelegate().requestWindowFeature(1);
        // 16777216 is FLAG_HARDWARE_ACCELERATED, and feature 1 requested above is
        // FEATURE_NO_TITLE, which must be requested before setContentView.
        getWindow().setFlags(16777216, 16777216);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.activity_transparent);
    }
}
