/*
 * Claims Back for the image tab while enabled and forwards it as message 101 on the fragment
 * class's static handler. It does nothing else, so whatever Back should do happens where that
 * message is handled. With no handler set, Back is consumed and ignored.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.media.VideoGridFragment;

/**
 * Back callback of the image tab (VideoGridFragment): Back is passed on as message 101, as the
 * picker does for its image tab.
 */
public final class coM2_2 extends OnBackPressedCallback {
    public final VideoGridFragment fragment;

    public coM2_2(VideoGridFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        if (VideoGridFragment.uiHandler != null) {
            VideoGridFragment.uiHandler.sendEmptyMessage(101);
        }
    }
}
