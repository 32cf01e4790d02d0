/*
 * Closes the activity behind one of two picker tabs when invoke is called through ActionCallback.
 * kind decides how target is unwrapped into a fragment. Each branch prefers the fragment's own
 * activity field and falls back to getActivity().
 */
package actions;

import android.app.Activity;

import ads.ActionCallback;

import app.lottie.ResourceHolder;
import app.media.AudioPlaylistFragment;
import app.media.VideoListFragment;

import support.ServiceContext;

/**
 * Runs after the interstitial of the music picker, chosen by kind: the picker closes with the
 * result already set. Kind 24: target is the ResourceHolder of the video tab (value is the
 * VideoListFragment). Kind 25: target is the ServiceContext of the audio tab (owner is the
 * AudioPlaylistFragment).
 */
public final class DeferredAction implements ActionCallback {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void invoke() {
        Activity activity;
        switch (this.kind) {
            case 24:
                VideoListFragment videoListFragment = (VideoListFragment) ((ResourceHolder) this.target).value;
                activity = videoListFragment.activity != null ? videoListFragment.activity : videoListFragment.getActivity();
                break;
            case 25:
            // Every kind other than 24 takes this path. A target that is not a ServiceContext
            // therefore throws ClassCastException here.
            default:
                AudioPlaylistFragment audioPlaylistFragment = (AudioPlaylistFragment) ((ServiceContext) this.target).owner;
                activity = audioPlaylistFragment.activity != null ? audioPlaylistFragment.activity : audioPlaylistFragment.getActivity();
                break;
        }
        // A fragment that has no activity from either source leaves nothing to finish, so the call
        // does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
