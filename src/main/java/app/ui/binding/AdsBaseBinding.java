package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.aUx_2;
import androidx.databinding.con;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdsBaseBinding extends con {
    public final FrameLayout frameEnd;
    public final FrameLayout frameStart;
    public final AppCompatImageView imageEnd;
    public final AppCompatImageView imageStart;
    public final RecyclerView list;
    public final IncludedLayoutBinding loading;

    public AdsBaseBinding(final aUx_2 component, final View view, final AppCompatImageView imageStart, final FrameLayout frameStart, final AppCompatImageView imageEnd, final FrameLayout frameEnd, final RecyclerView list, final IncludedLayoutBinding loading) {
        // 1 here, as in every base that keeps an IncludedLayoutBinding. The start and end views
        // come as image-then-frame pairs.
        super(component, view, 1);
        this.imageStart = imageStart;
        this.frameStart = frameStart;
        this.imageEnd = imageEnd;
        this.frameEnd = frameEnd;
        this.list = list;
        this.loading = loading;
    }
}
