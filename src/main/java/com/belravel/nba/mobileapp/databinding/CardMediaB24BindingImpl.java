/*
 * Builds the card_media_b24 binding by locating eleven views once from an inflated root. Ten are
 * passed to the superclass fields, and the root card view, at slot 0, is kept privately.
 * mapBindings fills the array from the id table in the static block, and the private constructor
 * casts each slot. No variables or observable fields exist, so invalidateAll, hasPendingBindings
 * and executeBindings only track one flag meaning a rebind is pending.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idnoodle.android.riderapp.R;

public class CardMediaB24BindingImpl extends CardMediaB24Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 10 and slot 0 is the root, so 11 is passed to mapBindings. Adding a
        // view means adding a slot and raising that count.
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(R.id.card_media_rounded_image_container, 2);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_overlay_icon, 3);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_read_overlay, 4);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.vguideline, 5);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_label, 6);
        sViewsWithIds.put(R.id.card_media_title, 7);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_date, 8);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_share_button, 9);
        sViewsWithIds.put(R.id.card_media_date_label_separator, 10);
    }
    // views
    @NonNull
    private final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView mboundView0;

    public CardMediaB24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An id absent under root leaves its slot null, and that null then goes into a non-null
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardMediaB24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView) bindings[2]
            , (com.belravel.nba.mobile.ui.YCShareButtonView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // The root card view has no superclass field and is kept here. Clearing its tag frees it
        // after mapping, and setRootTag then records this binding on root for later bind calls to
        // find.
        mboundView0 = (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it replaces the all-ones start value, and
                // requestRebind schedules executeBindings, which clears it.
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
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock as invalidateAll, so a rebind requested during
            // the copy is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
