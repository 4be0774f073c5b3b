/*
 * Concrete binding for card_event_h1 with no variables and no expressions. The constructor gathers
 * the inflated views into an array by slot and hands them to the parent's fields. It then tags the
 * root and schedules one rebind. The only shared state is one dirty-flag long guarded by
 * synchronizing on this: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * resets it.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.idnoodle.android.riderapp.R;

public class CardEventH1BindingImpl extends CardEventH1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is held by the root, so the six ids
        // take slots 1 to 6.
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(R.id.card_event_image, 2);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.vguideline, 3);
        sViewsWithIds.put(R.id.card_event_label, 4);
        sViewsWithIds.put(R.id.card_event_title, 5);
        sViewsWithIds.put(R.id.card_event_date, 6);
    }
    // views
    @NonNull
    private final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView analyticsReportingCardView;

    public CardEventH1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six ids above. A new id in the table needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardEventH1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each cast takes the slot from the table, so slot 6
        // (card_event_date) becomes the first view argument and slot 3 becomes the guideline.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.analyticsReportingCardView = (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0];
        // Clears the root card's tag after mapping. setRootTag then stores this binding on the
        // root view.
        this.analyticsReportingCardView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, as there are no variables to track separately.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so hasPendingBindings returns false once
        // this runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
