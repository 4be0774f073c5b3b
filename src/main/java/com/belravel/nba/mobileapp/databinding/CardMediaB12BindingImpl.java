/*
 * Concrete binding for card_media_b12 with no variables and no expressions. The constructor maps
 * the tree into twelve slots and passes them to the parent, including the root card as
 * cardMediaCardview. It then clears that card's tag, records the binding on the root and requests
 * a rebind. One dirty-flag long, guarded by synchronized(this), is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.idnoodle.android.riderapp.R;

public class CardMediaB12BindingImpl extends CardMediaB12Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is held by the root, so the eleven ids here occupy slots 1 to 11.
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_image, 2);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_overlay_icon, 3);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_inline_video_player_container, 4);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.video_spinner_frame, 5);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.video_spinner, 6);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_full_screen_toggle, 7);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_read_overlay, 8);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_date, 9);
        sViewsWithIds.put(R.id.card_media_title, 10);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.card_media_share_button, 11);
    }

    public CardMediaB12BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the root plus eleven ids. The count must rise with any id added to the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardMediaB12BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in first as the card view field, then the slots follow parameter order, for
        // example slot 9 (card_media_date) second and slot 5 (video_spinner_frame) last.
        super(bindingComponent, root, 0
            , (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.belravel.nba.mobile.ui.YCShareButtonView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belravel.common.android.ui.ProgressSpinner) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The card view is slot 0, the root, so this clears the root's tag through the parent
        // field.
        this.cardMediaCardview.setTag(null);
        setRootTag(root);
        // Placed after the super call has filled every field, so the requested rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 ever gets set.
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
        // Reports true for every id without storing any value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags inside the lock. hasPendingBindings then returns false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
