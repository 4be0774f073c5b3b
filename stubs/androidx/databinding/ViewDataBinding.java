// Stand-in for the androidx data binding runtime (not served by the registry), written from this
// app's callers: the generated classes in com.belravel.nba.mobileapp.databinding.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of the generated bindings: holds the root and finds the layout's views for a subclass. */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the bindings now, or on the next frame when the root is on screen. */
    protected void requestRebind() {
        if (mRoot.isAttachedToWindow()) {
            mRoot.post(this::executeBindings);
        } else {
            executeBindings();
        }
    }

    /** Records this binding on its root, where {@link DataBindingUtil} finds it again. */
    protected void setRootTag(View view) {
        view.setTag(com.belravel.nba.mobileapp.R.id.dataBinding, this);
    }

    /**
     * Walks the tree under root: the root, tagged "layout/&lt;name&gt;_&lt;n&gt;", goes to slot n,
     * and each view whose id viewsWithIds names goes to that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            String name = (String) tag;
            bindings[Integer.parseInt(name.substring(name.lastIndexOf('_') + 1))] = root;
        }
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Layouts included in a binding's layout; this app's layouts include none. */
    protected static class IncludedLayouts {
    }
}
