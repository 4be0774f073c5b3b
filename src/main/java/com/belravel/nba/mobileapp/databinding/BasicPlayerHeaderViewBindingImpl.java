/*
 * Tracks pending work with one dirty-flag word. The constructor maps the single root slot, tags
 * the root with this binding and calls invalidateAll, which sets a flag and requests a rebind.
 * executeBindings then just zeroes the flags, since no variables or observed fields exist.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for basic_player_header_view: no variables, and only the root (slot 0) is mapped.
 */
public class BasicPlayerHeaderViewBindingImpl extends BasicPlayerHeaderViewBinding {

    public BasicPlayerHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected synchronized void executeBindings() { mDirtyFlags = 0; }

    /**
     * Starting with every bit set keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
