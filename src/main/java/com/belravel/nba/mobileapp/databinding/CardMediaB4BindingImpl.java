/*
 * Connects the views of a card_media_b4 tree to CardMediaB4Binding's fields and tracks whether a
 * rebind is pending. mapBindings walks the tree into a seven-slot array using the id-to-slot
 * table, with the root in slot 0. The private constructor casts each slot into the superclass. The
 * layout has no variables or observed fields, so invalidateAll only sets the dirty flag and
 * requests a rebind, and executeBindings only clears it.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.idnoodle.android.riderapp.R;

public class CardMediaB4BindingImpl extends CardMediaB4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the order of this table, not the field order of the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_label, 2);
        sViewsWithIds.put(R.id.card_media_title, 3);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_image, 4);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_read_overlay, 5);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_date, 6);
    }

    public CardMediaB4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardMediaB4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, card_media_image maps to 4, so bindings[4] is cast to ImageView and becomes
        // cardMediaImage.
        super(bindingComponent, root, 0
            , (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root tag that was read during mapping, then stores this binding on the root
        // and marks the first rebind.
        this.cardMediaCardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count is 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
