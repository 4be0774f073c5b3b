// Stand-in for the androidx data binding runtime (not served by the registry), written from this
// app's callers: com.belravel.nba.mobileapp.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

import java.util.List;

/** Makes the bindings of one module's layouts. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public abstract List<DataBinderMapper> collectDependencies();
}
