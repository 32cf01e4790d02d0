/*
 * Builds a grid screen from the fragment_image layout. Each onCreateView inflates the binding,
 * replaces the static uiHandler, queues a TaskRunner on the fragment's own single-thread executor,
 * loads two slide animations and sets a list item click listener. Once the view exists, a
 * back-press callback is added. Because uiHandler is static and reassigned on every view creation,
 * it refers to the handler made for the latest view.
 */
package app.media;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.coM2_2;

import activity.callbacks.TaskRunner;

import app.ui.binding.GridListBinding;

import com.google.android.material.textfield.nul_2;

import callbacks.MessageCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;

public class VideoGridFragment extends Fragment {

    public GridListBinding binding;
    public static ArrayList pendingVideos;

    /**
     * There is one thread per fragment instance, so tasks queued here run one at a time in the
     * order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ImageVideoSelectionActivity hostActivity;
    public static Handler uiHandler;
    public MediaAdapter adapter;
    public Animation enterAnimation;
    public Animation exitAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);

        // Handler(Callback) binds to the calling thread's looper, which here is the main thread.
        // It is assigned before the task below is queued.
        uiHandler = new Handler(new MessageCallback(this, 1));

        executor.execute(new TaskRunner(this, 16));


        // Both animations are loaded on each view creation; getContext is non-null while
        // onCreateView runs.
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.grid_slide_in);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.grid_slide_out);

        binding.listView.setOnItemClickListener(new nul_2(this, 1));

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added with the view lifecycle owner, so the callback leaves the activity's dispatcher
        // when this fragment's view is destroyed.
        OnBackPressedDispatcher dispatcher = getActivity().getOnBackPressedDispatcher();
        coM2_2 callback = new coM2_2(this);
        dispatcher.addCallback(getViewLifecycleOwner(), callback);
    }
}
