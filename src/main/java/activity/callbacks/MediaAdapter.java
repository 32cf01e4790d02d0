/*
 * One RecyclerView adapter serves four screens, and mode chooses the data source, holder type and
 * binding. Mode 0 lists background colors for PreviewActivity from data and marks the one at its
 * backgroundIndex. Modes 1 and 2 show thumbnails in MyCreationActivity from data lists of
 * VideoInfo and of path strings. Mode 3 shows VideoInfo or MediaRef thumbnails from items for
 * ImageVideoSelectionActivity. Clicks are passed to PreviewItemClickListener or ClickHandler with
 * the position, a code and this adapter.
 */
package activity.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.preview.BindingHolder;
import app.preview.BindingItemHolder;
import app.preview.ClickHandler;
import app.preview.ImageItemHolder;
import app.ui.binding.RippleBinding;
import app.model3.MediaRef;
import app.model3.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;
import video.collage.maker.mix.merge.activity.MyCreationActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Holds mode 3's List of media; in mode 0 it instead holds the PreviewActivity whose
     * backgroundIndex selects a swatch.
     */
    public Object items;
    public final int mode;
    public AppCompatActivity context;
    /**
     * List backing modes 0 to 2: Integer colors, VideoInfo entries or path strings.
     */
    public Object data;

    @Override
    public final int getItemCount() {
        // Modes 0 to 2 count data and the rest count items, so the matching field must be set
        // before the adapter is attached.
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.data).size();
            case 1:
                return ((ArrayList) this.data).size();
            case 2:
                return ((ArrayList) this.data).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                photoViewHolder.colorView.setBackgroundColor(((Integer) ((ArrayList) this.data).get(i)).intValue());
                PreviewActivity previewActivity = (PreviewActivity) this.items;
                int selectedIndex = previewActivity.backgroundIndex;
                ImageView imageView = photoViewHolder.selectedIcon;
                if (i == selectedIndex) {
                    imageView.setVisibility(0);
                    // The mask drops alpha and prints six hex digits, so 0xFF336699 gives
                    // "#336699". backgroundColorHex is written only while the selected row is
                    // bound.
                    previewActivity.backgroundColorHex = String.format("#%06X", Integer.valueOf(((Integer) ((ArrayList) this.data).get(previewActivity.backgroundIndex)).intValue() & 16777215));
                } else {
                    // 4 is View.INVISIBLE, so the check icon keeps its space and rows do not
                    // shift.
                    imageView.setVisibility(4);
                }
                PreviewItemClickListener itemClickListener = new PreviewItemClickListener(i, 0, this);
                photoViewHolder.colorView.setOnClickListener(itemClickListener);
                return;
            case 1:
                BindingHolder bindingHolder = (BindingHolder) holder;
                ArrayList arrayList = (ArrayList) this.data;
                // Null, empty or out-of-range data leaves the holder unbound instead of throwing.
                if (arrayList != null && arrayList.size() > 0 && i < ((ArrayList) this.data).size()) {
                    ((RequestBuilder) Glide.with((MyCreationActivity) this.context).asBitmap().load(((VideoInfo) ((ArrayList) this.data).get(i)).path).placeholder(2131231301)).into(bindingHolder.binding.image);
                    // A VideoInfo tile passes code 2 here, and a path tile in mode 2 passes code
                    // 3.
                    bindingHolder.binding.image.setOnClickListener(new PreviewItemClickListener(i, 2, this));
                    return;
                }
                return;
            case 2:
                BindingItemHolder bindingItemHolder = (BindingItemHolder) holder;
                String path = (String) ((ArrayList) this.data).get(i);
                ((RequestBuilder) Glide.with((MyCreationActivity) this.context).asBitmap().load((String) ((ArrayList) this.data).get(i)).placeholder(2131231301)).into(bindingItemHolder.binding.image);
                bindingItemHolder.binding.image.setOnClickListener(new PreviewItemClickListener(i, 3, this));
                return;
            default:
                ImageItemHolder imageItemHolder = (ImageItemHolder) holder;
                // A VideoInfo loads from path and anything else is cast to MediaRef and loads from
                // uri, so items may hold only these two types.
                if (((List) this.items).get(i) instanceof VideoInfo) {
                    ((RequestBuilder) Glide.with(((ImageVideoSelectionActivity) this.context).getApplicationContext()).asBitmap().placeholder(2131231301)).load(((VideoInfo) ((List) this.items).get(i)).path).into(imageItemHolder.thumbnail);
                } else {
                    ((RequestBuilder) Glide.with(((ImageVideoSelectionActivity) this.context).getApplicationContext()).asBitmap().placeholder(2131231301)).load(((MediaRef) ((List) this.items).get(i)).uri).into(imageItemHolder.thumbnail);
                }
                imageItemHolder.container.setOnClickListener(new ClickHandler(i, 2, this));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 inflates with context cast to PreviewActivity, which the three-argument
                // constructor sets.
                return new PhotoViewHolder(LayoutInflater.from((PreviewActivity) this.context).inflate(2131558628, viewGroup, false));
            case 1:
                // Modes 1 and 2 inflate the same data-binding layout and differ only in holder
                // class, which is given the binding by hand.
                RippleBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558520, viewGroup, false);
                BindingHolder bindingHolder = new BindingHolder(inflate.getRoot());
                bindingHolder.binding = inflate;
                return bindingHolder;
            case 2:
                RippleBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558520, viewGroup, false);
                BindingItemHolder bindingItemHolder = new BindingItemHolder(inflate2.getRoot());

                bindingItemHolder.binding = inflate2;
                return bindingItemHolder;
            default:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558463, viewGroup, false);
                ImageItemHolder imageItemHolder = new ImageItemHolder(view);
                // Views are looked up once here and kept in the holder, so binding avoids repeated
                // findViewById calls.
                imageItemHolder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail_view);
                imageItemHolder.container = (RelativeLayout) view.findViewById(R.id.item_container);
                return imageItemHolder;
        }
    }

    /**
     * Leaves context, items and data null, so the caller sets the public fields. Modes 1 and 2
     * need context to be a MyCreationActivity because binding casts it.
     */
    public MediaAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 3 form: items must still be assigned a List before the first count.
     */
    public MediaAdapter(ImageVideoSelectionActivity imageVideoSelectionActivity) {
        this.mode = 3;
        this.context = imageVideoSelectionActivity;
    }

    /**
     * Mode 0 form: the first activity is read for the selected index and the second is used for
     * inflation.
     */
    public MediaAdapter(PreviewActivity previewActivity, PreviewActivity previewActivity2, ArrayList arrayList) {
        this.mode = 0;
        this.items = previewActivity;
        this.context = previewActivity2;
        this.data = arrayList;
    }
}
