/*
 * Maps the views of a card_media_b2 tree into the fields of CardMediaB2Binding and keeps the base
 * class's rebind bookkeeping. A static table pairs each view id with a slot in the array that
 * mapBindings fills while walking the tree, with the root in slot 0. The private constructor then
 * casts each slot into the superclass constructor. The layout has no variables and no observed
 * fields, so a rebind only touches one dirty flag: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.idnoodle.android.riderapp.R;

public class CardMediaB2BindingImpl extends CardMediaB2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10. Slot 0 is left for the root, which mapBindings finds by its
        // tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_image, 2);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_inline_video_player_container, 3);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.video_spinner_frame, 4);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.video_spinner, 5);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_full_screen_toggle, 6);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_read_overlay, 7);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_label, 8);
        sViewsWithIds.put(R.id.card_media_title, 9);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_date, 10);
    }

    public CardMediaB2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the ten mapped ids plus the root. A slot number above 10 in the table
        // would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardMediaB2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its slot from the table. For example, card_media_date maps to 10, so
        // bindings[10] becomes cardMediaDate. A view whose class does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belravel.common.android.ui.ProgressSpinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the root tag that was read during mapping. setRootTag then stores this binding on
        // the root before the first rebind is queued.
        this.cardMediaCardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty, and bit 0 is the only flag this
                // layout uses.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared inside one lock, so a concurrent invalidateAll either
            // lands before the read or leaves the flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
