/*
 * Backs a list widget from a list of HashMaps in two modes chosen by type. Type 0 shows albums
 * using album_name, path and count, and gives every position its own view type. Any other type
 * shows plain thumbnails from path, with a click listener per position. items and context are
 * public fields that must be assigned before the widget queries the adapter.
 */
package app.media;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.ui.binding.IconRowBaseBinding;
import app.ui.binding.ImageTextBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;

import app.preview.ClickHandler;

import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;

public final class MediaAdapter extends BaseAdapter {

    public ArrayList items;

    /**
     * Holds only the most recently inflated row, because getView replaces it on each call.
     */
    public androidx.databinding.ViewDataBinding binding;

    /**
     * For type 0 this must be an ImageVideoSelectionActivity, since getView casts it.
     */
    public Context context;

    public final int type;

    public MediaAdapter(int i) {
        this.type = i;
    }

    @Override
    public int getItemViewType(int i) {
        switch (type) {
            case 0: {
                // Each position returns its own index, so no two positions share a view type.
                return i;
            }
            default: {
                return super.getItemViewType(i);
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        switch (type) {
            case 0: {
                ArrayList arrayList = this.items;
                if (arrayList.size() > 0) {
                    // A widget needs at least one view type, so an empty list still reports 1;
                    // e.g. 3 albums give 3 types and no albums give 1.
                    return arrayList.size();
                }
                return 1;
            }
            default: {
                return super.getViewTypeCount();
            }
        }
    }

    @Override
    public final int getCount() {
        switch (type) {
            case 0: {
                // Both modes count the same way, and items must not be null here.
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (type) {
            case 0: {
                return this.items.get(i);
            }
            default: {
                // Non-zero types return the position itself, boxed as an Integer, rather than the
                // map.
                return i;
            }
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (type) {
            case 0: {
                return i;
            }
            default: {
                return i;
            }
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (type) {
            case 0: {
                ImageVideoSelectionActivity selectionActivity = (ImageVideoSelectionActivity) this.context;
                // A new row is inflated on every call, and the recycled view argument is ignored.
                this.binding = DataBindingUtil.inflate(LayoutInflater.from(selectionActivity), 2131558460, viewGroup, false);
                HashMap hashMap = (HashMap) this.items.get(i);
                ((ImageTextBaseBinding) this.binding).title.setText((CharSequence) hashMap.get("album_name"));
                // Only album covers add the automatic disk cache strategy and centre crop;
                // thumbnails use the request defaults.

                RequestManager requests = Glide.with(selectionActivity);
                String path = (String) hashMap.get("path");
                requests.getClass();
                requests.load(path)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().placeholder(2131231285)
                        .into(((ImageTextBaseBinding) this.binding).icon);
                ((ImageTextBaseBinding) this.binding).subtitle.setText(String.format("(%s)", hashMap.get("count")));
                return this.binding.getRoot();
            }
            default: {
                Context context = this.context;
                IconRowBaseBinding iconRowBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558461, viewGroup, false);
                this.binding = iconRowBaseBinding;
                // Each row's icon gets its own listener, bound to this position and this adapter.
                iconRowBaseBinding.icon.setOnClickListener(new ClickHandler(i, 3, this));
                RequestManager requests = Glide.with(context);
                String path = (String) ((HashMap) this.items.get(i)).get("path");
                requests.getClass();
                requests.load(path).placeholder(2131231285)
                        .into(((IconRowBaseBinding) this.binding).icon);
                return this.binding.getRoot();
            }
        }
    }
}
