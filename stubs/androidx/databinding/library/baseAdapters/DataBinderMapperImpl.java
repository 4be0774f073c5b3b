// Stand-in for the androidx data binding runtime (not served by the registry), written from this
// app's callers: com.belravel.nba.mobileapp.DataBinderMapperImpl.collectDependencies().
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** The mapper of the base adapters library, which has no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
