/*
 * Builds the card_media_b23 binding by locating nine views once from an inflated root. Eight go to
 * the superclass fields, and the root card view, at slot 0, is kept privately here. mapBindings
 * fills the slots from the id table set up in the static block, and the private constructor casts
 * each slot to its type. With no variables and no observable fields, invalidateAll,
 * hasPendingBindings and executeBindings only track a single pending-rebind flag.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idnoodle.android.riderapp.R;

public class CardMediaB23BindingImpl extends CardMediaB23Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 1 to 8 and slot 0 is the root, so the array size passed to mapBindings is
        // 9.
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(R.id.card_media_rounded_image_container, 2);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_overlay_icon, 3);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_read_overlay, 4);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.vguideline, 5);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_label, 6);
        sViewsWithIds.put(R.id.card_media_title, 7);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_date, 8);
    }
    // views
    @NonNull
    private final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView mboundView0;

    public CardMediaB23BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any id missing under root leaves its slot null, and that null is then passed into a
        // non-null superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardMediaB23BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // The superclass has no field for the root card view, so it is kept here. Its tag is
        // cleared before setRootTag records this binding on root, which lets a later bind on the
        // same view find it.
        mboundView0 = (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it replaces the all-ones start value, and
                // requestRebind schedules executeBindings to clear it.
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
            // Copies and clears under the same lock as invalidateAll, so a request arriving
            // meanwhile is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
