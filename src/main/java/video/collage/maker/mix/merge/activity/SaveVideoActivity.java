/*
 * Drives saving a collage video and shows progress and cancel dialogs around it. onCreate makes
 * the window transparent and creates the static progressHandler on the main looper with
 * MessageHandler code 1. It also creates a MediaSaver and reads the "duration" and "command"
 * extras. It then makes sure the cache Video folder exists, builds the output path and name, and
 * submits a TaskRunner with code 9 to the MediaSaver executor, with an EncodeCallback attached.
 * showSaveProgress records the file, shows a blocking dialog and posts MeasurementTaskRunner five
 * seconds later. The cancel button and back open the collage dialog, whose buttons go to
 * SaveVideoClickListener with codes 0 and 1, and onDestroy dismisses both dialogs.
 */
package video.collage.maker.mix.merge.activity;

import app.core2.TaskRunner;

import app.image.InvalidTagMessages;

import encode.EncodeCallback;

import runner.MeasurementTaskRunner;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.aux_2;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.PhotoViewHolder;

import activity.callbacks.SaveVideoClickListener;
import activity.callbacks.MessageHandler;

import java.io.File;
import java.util.ArrayList;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;
import app.media2.MediaSaver;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;

public class SaveVideoActivity extends AppCompatActivity implements View.OnClickListener {

    public PhotoViewHolder binding;
    public String duration;

    public Dialog saveProgressDialog;
    public Dialog collageProgressDialog;

    public long startTime;
    public String currentFileName;
    public ArrayList commands;

    /**
     * This handler is static and holds a MessageHandler bound to this activity; each onCreate
     * replaces it.
     */
    public static Handler progressHandler;
    public MediaSaver encoder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before any content view is set, which is why this
        // comes first.
        getDelegate().requestWindowFeature(1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This second call replaces the resource background with a ColorDrawable of colour 0,
        // which is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_video);
        setContentView(binding.getRoot());

        SharedPreferences preferences = App.preferences;
        AnalyticsLogger.setLocale(this, aux_2.while_());

        AnalyticsLogger.logAnalyticsEvent(null,"save_video_load");

        AnalyticsLogger.logScreenView(this);

        if (aux_2.super_()) {
            binding.adContainer.setVisibility(View.GONE);
        }
        
        progressHandler = new Handler(Looper.getMainLooper(), new MessageHandler(SaveVideoActivity.this, 1));
        encoder = new MediaSaver(this);

        duration = getIntent().getStringExtra("duration");
        commands = getIntent().getStringArrayListExtra("command");
        // The folder is created when missing so the encoder's output path exists before the task
        // starts.
        File newFolder = new File(InvalidTagMessages.appendPath(new StringBuilder(), App.mCachePath, "/Video"));
        if (!newFolder.exists()) {
            newFolder.mkdirs();
        }
        String outputName = "videoCollage" + System.currentTimeMillis() + ".mp4";
        // currentTimeMillis is read twice, so the name in this path can differ from outputName;
        // the other form appends "temp.mp4" directly to the folder path with no separator, giving
        // a name such as <cache>/Videotemp.mp4.
        String outputPath = PermissionRequester.hasStoragePermission() ? newFolder.getAbsolutePath()+"/videoCollage" + System.currentTimeMillis() + ".mp4" : newFolder.getAbsolutePath() + "temp.mp4";
        EncodeCallback encodeCallback = new EncodeCallback(SaveVideoActivity.this, outputPath, outputName, 2);
        // The callback is set before the task is submitted, so it is in place before the encoder
        // can report.
        encoder.callback = encodeCallback;
        TaskRunner backgroundTask = new TaskRunner(encoder, outputName, "Video Collage Maker", 9);
        // The encoder work runs on the MediaSaver executor, off the main thread.
        encoder.executor.submit(backgroundTask);

        binding.cancelButton.setOnClickListener(this);
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory; a null listFiles result is skipped, and delete failures are ignored.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    /**
     * Stores the file name, appends the command to the list from the intent, and shows a
     * non-cancellable progress dialog. Five seconds later it runs MeasurementTaskRunner on the
     * main looper with the same name and URI, whether or not the dialog was shown.
     */
    public final void showSaveProgress(String commands, Uri uri, String fileName) {
        currentFileName = fileName;
        this.commands.add(commands);

        saveProgressDialog = new Dialog(SaveVideoActivity.this, android.R.style.Theme_Translucent);
        saveProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveProgressDialog.setContentView(R.layout.save_progress);
        if (saveProgressDialog.getWindow() != null) {
            saveProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        saveProgressDialog.setCanceledOnTouchOutside(false);
        saveProgressDialog.setCancelable(false);

        ConstraintLayout cardView = (ConstraintLayout) saveProgressDialog.findViewById(R.id.v);
        cardView.setBackground(ContextCompat.getDrawable(SaveVideoActivity.this, R.drawable.dialogbox));

        TextView progressContent = (TextView) saveProgressDialog.findViewById(R.id.mainDialogContent);
        progressContent.setText(getResources().getString(R.string.processing_dialog_content));

        // A dialog shown from a finishing activity can fail with a bad window token, so it is
        // shown only while the activity is alive.
        if (!isFinishing()) {
            // Show without focus first so the dialog keeps the activity's system UI flags
            if (saveProgressDialog.getWindow() != null) {
                saveProgressDialog.getWindow().setFlags(8, 8);
            }
            AnalyticsLogger.logAnalyticsEvent(null,"save_progress_dialog");

            saveProgressDialog.show();
            if (saveProgressDialog.getWindow() != null) {
                // The activity's system UI flags are copied onto the dialog, and then the flag set
                // before show() is cleared so the dialog can take input.
                saveProgressDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                saveProgressDialog.getWindow().clearFlags(8);
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new MeasurementTaskRunner(this, fileName, uri), 5000);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancelButton) {
            // The cancel button does not stop anything itself; it only opens the confirmation
            // dialog.
            showCollageProgress();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is ignored while the progress view is shown
        if (binding.progressView.getVisibility() == View.VISIBLE) {
            return;
        }
        // Otherwise back opens the confirmation dialog instead of leaving the screen.
        showCollageProgress();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed so they do not outlive the activity's window.
        if (collageProgressDialog != null && collageProgressDialog.isShowing()) {
            collageProgressDialog.dismiss();
        }
        if (saveProgressDialog != null && saveProgressDialog.isShowing()) {
            saveProgressDialog.dismiss();
        }
    }

    /**
     * Each call builds a new dialog and overwrites the field, so onDestroy can dismiss only the
     * most recent one.
     */
    public final void showCollageProgress() {

        collageProgressDialog = new Dialog(SaveVideoActivity.this, android.R.style.Theme_Translucent);
        collageProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        collageProgressDialog.setContentView(R.layout.collage_progress);
        if (collageProgressDialog.getWindow() != null) {
            collageProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        collageProgressDialog.setCanceledOnTouchOutside(false);
        collageProgressDialog.setCancelable(false);

        // The positive button passes code 0 and the negative button code 1 to the same listener
        // class.
        collageProgressDialog.findViewById(R.id.positiveButton).setOnClickListener(new SaveVideoClickListener(this, 0));
        collageProgressDialog.findViewById(R.id.negativeButton).setOnClickListener(new SaveVideoClickListener(this, 1));

        if (!isFinishing()) {
            if (collageProgressDialog.getWindow() != null) {
                collageProgressDialog.getWindow().setFlags(8, 8);
            }

            AnalyticsLogger.logAnalyticsEvent(null,"collage_progress_dialog");


            collageProgressDialog.show();
            // The same system UI copy and flag clearing as in showSaveProgress is done here,
            // without its null checks on getWindow.
            collageProgressDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            collageProgressDialog.getWindow().clearFlags(8);
        }
    }
}
