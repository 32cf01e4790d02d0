/*
 * When an album row is tapped, reads the row's bucket id and queries that album's image paths from
 * MediaStore on a background executor. It then posts the list to the main thread, where a new grid
 * adapter replaces the album list. The slow cursor walk stays off the UI thread, and views are
 * touched only on it.
 */
package com.google.android.material.textfield;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.MediaAdapter;
import app.media.VideoGridFragment;

/**
 * Item click listener chosen by kind. Kind 1 is an album row of the image tab (target is the
 * VideoGridFragment): the album's images (all images for the "All Photo" row), newest first, are
 * read on the fragment's executor and shown in the grid in place of the album list.
 */
public final class nul_2 implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public nul_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 1:
            default:
                final VideoGridFragment fragment = (VideoGridFragment) this.target;
                // pendingVideos is static and may be null or shorter than the list shown, so such
                // taps are ignored.
                if (VideoGridFragment.pendingVideos == null || position >= VideoGridFragment.pendingVideos.size()) {
                    return;
                }
                // The id is read on the main thread before the hop, so the worker never touches
                // the shared list.
                final String bucketId = (String) ((HashMap) VideoGridFragment.pendingVideos.get(position)).get("bucket_id");
                fragment.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        final ArrayList images = queryImages(fragment, bucketId);
                        fragment.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showImages(fragment, images);
                            }
                        });
                    }
                });
                return;
        }
    }

    public static ArrayList queryImages(VideoGridFragment fragment, String bucketId) {
        ArrayList images = new ArrayList();
        // A detached fragment has no context, so an empty list is returned.
        if (fragment.getContext() == null) {
            return images;
        }
        // On Android 10 and later, the URI for the external volume is taken by name; older
        // releases use the fixed external content URI.
        Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Rows without a file path are skipped, since each item is keyed only by its path.
        String selection = MediaStore.Images.Media.DATA + " IS NOT NULL";
        String[] selectionArgs = null;
        // The "All Photo" row has no real bucket: it lists every image.
        if (bucketId != null && !"all_photos_dropshadow".equals(bucketId)) {
            selection = selection + " AND " + MediaStore.Images.Media.BUCKET_ID + "=?";
            selectionArgs = new String[]{bucketId};
        }
        // Only the path column is fetched, and rows come newest modified first.
        Cursor cursor = fragment.getContext().getContentResolver().query(imageUri,
                new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor leaves the list empty.
        if (cursor != null) {
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                HashMap<String, String> image = new HashMap<>();
                image.put("path", cursor.getString(dataIndex));
                images.add(image);
            }
            cursor.close();
        }
        return images;
    }

    public static void showImages(VideoGridFragment fragment, ArrayList images) {
        // The fragment may have been detached, or its view destroyed, while the query ran; in that
        // case the result is dropped.
        if (fragment.hostActivity == null || fragment.binding == null) {
            return;
        }
        MediaAdapter imageAdapter = new MediaAdapter(1);
        imageAdapter.items = images;
        imageAdapter.context = fragment.hostActivity;
        fragment.binding.gridView.setAdapter(imageAdapter);
        // The list is hidden before the grid is shown, which is the state MessageCallback checks
        // to decide what Back does.
        fragment.binding.listView.setVisibility(View.GONE);
        fragment.binding.gridView.setVisibility(View.VISIBLE);
        if (fragment.enterAnimation != null) {
            fragment.binding.gridView.startAnimation(fragment.enterAnimation);
        }
    }
}
