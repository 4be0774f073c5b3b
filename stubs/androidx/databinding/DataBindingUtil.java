// Stand-in for the androidx data binding runtime (not served by the registry), written from this
// app's callers: the generated classes in com.belravel.nba.mobileapp.databinding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Inflates and binds layouts through this app's mapper and the mappers it depends on. */
public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    static {
        sMappers.add(new com.belravel.nba.mobileapp.DataBinderMapperImpl());
        for (int i = 0; i < sMappers.size(); i++) {
            sMappers.addAll(sMappers.get(i).collectDependencies());
        }
    }

    /** This app sets no default component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Inflates layoutId (into parent when attachToRoot) and binds the layout's root. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToRoot, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToRoot);
        if (attachToRoot && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** The binding already on root, else a new one from the first mapper that knows layoutId. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        Object bound = root.getTag(com.belravel.nba.mobileapp.R.id.dataBinding);
        if (bound != null) {
            return (T) bound;
        }
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
