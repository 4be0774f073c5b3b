/*
 * Binds a head-to-head stats card whose twenty-one views are found by id: team logos, record
 * labels and values, separators and a guideline. The layout has no variables or observable fields.
 * The public constructor maps the tree into a 22-slot array and passes each typed view to the base
 * binding, then invalidateAll marks the binding dirty and requests a rebind. executeBindings only
 * clears the dirty flag, so once it has run hasPendingBindings reports false.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idnoodle.android.riderapp.R;

public class CardStatsE8BindingImpl extends CardStatsE8Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root card view, so the ids take slots 1 to 21. Each record label
        // sits two slots before its value, for example the away overall record label at 7 and its
        // value at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_parent_container, 1);
        sViewsWithIds.put(com.belravel.nba.mobileapp.R.id.vguideline, 2);
        sViewsWithIds.put(R.id.card_stats_away_team_logo, 3);
        sViewsWithIds.put(R.id.card_stats_home_team_logo, 4);
        sViewsWithIds.put(R.id.card_stats_separator1, 5);
        sViewsWithIds.put(R.id.card_stats_vertical_separator, 6);
        sViewsWithIds.put(R.id.card_stats_away_overall_record_label, 7);
        sViewsWithIds.put(R.id.card_stats_home_overall_record_label, 8);
        sViewsWithIds.put(R.id.card_stats_away_overall_record_value, 9);
        sViewsWithIds.put(R.id.card_stats_home_overall_record_value, 10);
        sViewsWithIds.put(R.id.card_stats_separator2, 11);
        sViewsWithIds.put(R.id.card_stats_away_team_home_record_label, 12);
        sViewsWithIds.put(R.id.card_stats_home_team_home_record_label, 13);
        sViewsWithIds.put(R.id.card_stats_away_team_home_record_value, 14);
        sViewsWithIds.put(R.id.card_stats_home_team_home_record_value, 15);
        sViewsWithIds.put(R.id.card_stats_separator3, 16);
        sViewsWithIds.put(R.id.card_stats_away_team_away_record_label, 17);
        sViewsWithIds.put(R.id.card_stats_home_team_away_record_label, 18);
        sViewsWithIds.put(R.id.card_stats_away_team_away_record_value, 19);
        sViewsWithIds.put(R.id.card_stats_home_team_away_record_value, 20);
        sViewsWithIds.put(R.id.card_stats_separator4, 21);
    }
    // views
    @NonNull
    private final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView mboundView0;

    public CardStatsE8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 mapped ids, so an id added to the map needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CardStatsE8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the container at slot 1
        // comes first, then the seven away views, then the seven home views, then separators 5,
        // 11, 16 and 21, the vertical separator at 6, and last the guideline at 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The initial all-ones value is replaced by 0x1 here, and
                // either value is nonzero, so hasPendingBindings reports true.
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
            // Accepts any variable id and stores nothing, since no field here holds a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
