/*
 * Fills CardMediaB6Binding's fields from a card_media_b6 tree and keeps its rebind state.
 * mapBindings walks the tree into a ten-slot array, guided by the id-to-slot table. Slots 1 to 9
 * go to the superclass constructor, and the root in slot 0 is kept in a private field because the
 * superclass declares none for it. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag under the
 * object's lock.
 */
package com.belravel.nba.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.idnoodle.android.riderapp.R;

public class CardMediaB6BindingImpl extends CardMediaB6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(R.id.card_media_rounded_image_container, 2);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_overlay_icon, 3);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_read_overlay, 4);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.vguideline, 5);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_label, 6);
        sViewsWithIds.put(R.id.card_media_title, 7);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_date, 8);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_share_button, 9);
    }
    /**
     * The root view, taken from slot 0 and held only here, since the superclass has no field for
     * it.
     */
    @NonNull
    private final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView mboundView0;

    public CardMediaB6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardMediaB6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, vguideline maps to 5, so bindings[5] is cast to Guideline and fills the
        // last constructor argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView) bindings[2]
            , (com.belravel.nba.mobile.ui.YCShareButtonView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // By this point the super call has returned, so field initializers such as mDirtyFlags
        // have already run.
        this.mboundView0 = (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0];
        // Clears the tag that mapBindings used to find the root, then stores this binding on the
        // root before queuing the first rebind.
        this.mboundView0.setTag(null);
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
            // Nonzero means invalidateAll has run since the last executeBindings; 0x1 is the only
            // value it sets.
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
        // Returns false for every field id, because with a local field count of 0 nothing is
        // observed.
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
