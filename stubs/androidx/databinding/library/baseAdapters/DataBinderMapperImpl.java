// Stand-in for the data binding runtime's generated androidx.databinding.library.baseAdapters.DataBinderMapperImpl: that library ships no layouts, so it maps none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding for_(int layoutId, View view) {
        return null;
    }

    @Override
    public ViewDataBinding new_(View[] views, int layoutId) {
        return null;
    }
}
