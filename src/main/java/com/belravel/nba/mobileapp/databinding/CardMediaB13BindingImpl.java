/*
 * Wires the card_media_b13 view tree into CardMediaB13Binding and supplies the rebinding hooks
 * that ViewDataBinding requires. The public constructor runs mapBindings over the root to fill an
 * eleven-slot array. The private constructor then casts each slot into a base class field, and
 * invalidateAll marks the binding dirty and requests a rebind. The only shared state is
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings each touch under the
 * instance lock. The layout has no variables or observed fields, so a rebind only clears that
 * flag.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idnoodle.android.riderapp.R;

public class CardMediaB13BindingImpl extends CardMediaB13Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root view, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_image, 2);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_overlay_icon, 3);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_inline_video_player_container, 4);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.video_spinner_frame, 5);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.video_spinner, 6);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_full_screen_toggle, 7);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_read_overlay, 8);
        sViewsWithIds.put(R.id.card_media_title, 9);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_date, 10);
    }

    public CardMediaB13BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 11 is the slot count: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardMediaB13BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. For
        // example, card_media_date is slot 10 and card_media_title is slot 9, so editing a map
        // entry without the matching cast hands a view to the wrong field. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belravel.common.android.ui.ProgressSpinner) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.cardMediaCardview.setTag(null);
        // Stores this binding on the root view, so later bind or DataBindingUtil.getBinding calls
        // on that view return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; this replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change is ever reported, so none triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock makes hasPendingBindings report false
            // afterwards; no view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
