// Stand-in for androidx.databinding.DataBindingUtil of the data binding runtime, which no registry serves: inflates a layout and builds its binding through the app's DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final List<DataBinderMapper> MAPPERS = new ArrayList<>();

    static {
        addMapper(new video.collage.maker.mix.merge.DataBinderMapperImpl());
    }

    private DataBindingUtil() {
    }

    /** Adds a mapper and, once each, the mappers it depends on. */
    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : MAPPERS) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        MAPPERS.add(mapper);
        for (Object dependency : mapper.collectDependencies()) {
            addMapper((DataBinderMapper) dependency);
        }
    }

    /** Sets the activity's content to the layout and returns the binding of its root. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bindToAddedViews(content, 0, layoutId);
    }

    /** Inflates the layout and returns its binding (of the views added to parent when attached). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return (T) bindToAddedViews(parent, startChildren, layoutId);
        }
        return (T) bind(view, layoutId);
    }

    /** The binding of an inflated layout root: the one stored on it, else a new one. */
    public static ViewDataBinding bind(View root, int layoutId) {
        // The library's bind(View, int) asks the mapper directly, without first looking for a
        // binding stored on the view.
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return binding;
        }
        // The library hands the layout id to the mappers unchanged; here a layout alias is first
        // followed to the layout it names.
        layoutId = layoutNamedBy(root, layoutId);
        for (DataBinderMapper mapper : MAPPERS) {
            binding = mapper.for_(layoutId, root);
            if (binding != null) {
                return binding;
            }
        }
        int target = layoutOf(root, layoutId);
        return target != layoutId ? bind(root, target) : null;
    }

    /** The layout that a layout alias (a second name of one layout) stands for; else layoutId. */
    private static int layoutOf(View root, int layoutId) {
        android.util.TypedValue value = new android.util.TypedValue();
        root.getResources().getValue(layoutId, value, true);
        return value.resourceId != 0 ? value.resourceId : layoutId;
    }

    private static ViewDataBinding bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        layoutId = layoutNamedBy(parent, layoutId);
        if (added == 1) {
            return bind(parent.getChildAt(startChildren), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(startChildren + i);
        }
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = mapper.new_(roots, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /** A layout name that only refers to another layout (values/layouts.xml) binds as that layout. */
    private static int layoutNamedBy(View view, int layoutId) {
        TypedValue value = new TypedValue();
        view.getResources().getValue(layoutId, value, false);
        return value.type == TypedValue.TYPE_REFERENCE ? layoutNamedBy(view, value.data) : layoutId;
    }
}
