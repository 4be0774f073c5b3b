/*
 * Concrete binding for card_media_a1 with no variables and no binding expressions. The constructor
 * asks mapBindings for a fourteen-slot array and casts each slot to the type the parent field
 * expects. It then clears the root card's tag, records the binding on the root and schedules a
 * rebind. A dirty-flag long, touched only while synchronized on this, is set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.idnoodle.android.riderapp.R;

public class CardMediaA1BindingImpl extends CardMediaA1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot. Slot 0 belongs to the root, so the thirteen ids fill slots 1 to 13.
        // Two ids in this table are qualified with a different R class than the rest.
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_date, 2);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_sponsor_logo, 3);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.barrier1, 4);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_space_holder, 5);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_image, 6);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_inline_video_player_container, 7);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.video_spinner_frame, 8);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.video_spinner, 9);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_full_screen_toggle, 10);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_read_overlay, 11);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_label, 12);
        sViewsWithIds.put(R.id.card_media_title, 13);
    }
    // views
    @NonNull
    private final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView analyticsReportingCardView;

    public CardMediaA1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are the root plus thirteen ids. A mismatch between this count and the
        // table would leave mapped views with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardMediaA1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 4 (barrier1) comes
        // first, slot 2 (card_media_date) second and slot 8 (video_spinner_frame) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belravel.common.android.ui.ProgressSpinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Slot 0 is the root card view, kept in its own private field.
        this.analyticsReportingCardView = (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0];
        this.analyticsReportingCardView.setTag(null);
        // setRootTag stores this binding on the root view after the root's tag has been cleared.
        setRootTag(root);
        // Called after every field is assigned, which replaces the all-ones starting value with a
        // single pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, as no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the same lock that hasPendingBindings uses.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
