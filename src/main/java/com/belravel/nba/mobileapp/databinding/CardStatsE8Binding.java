/*
 * Holds final references to the card_stats_e8 views, each assigned once in the protected
 * constructor and never reassigned. Each team side has a logo ImageView and three label and value
 * TextView pairs, so callers fill six pairs across the two sides. Five plain View separators and
 * the vguideline Guideline complete the set. inflate builds the tree through
 * ViewDataBinding.inflateInternal with the default binding component, and bind() attaches to a
 * card_stats_e8 root that already exists.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.R;

/**
 * View references for the card_stats_e8 layout: the two teams' logos and their overall, home and
 * away records, set once by a subclass constructor.
 */
public abstract class CardStatsE8Binding extends ViewDataBinding {
  public final ConstraintLayout cardParentContainer;
  /**
   * Away-side fields come first: three label and value pairs, then the logo. The constructor takes
   * them in the same order.
   */
  public final TextView cardStatsAwayOverallRecordLabel;
  public final TextView cardStatsAwayOverallRecordValue;
  public final TextView cardStatsAwayTeamAwayRecordLabel;
  public final TextView cardStatsAwayTeamAwayRecordValue;
  public final TextView cardStatsAwayTeamHomeRecordLabel;
  public final TextView cardStatsAwayTeamHomeRecordValue;
  public final ImageView cardStatsAwayTeamLogo;
  /**
   * The home-side block mirrors the away block field for field, in the same order, so any change
   * to one side is usually paired on the other.
   */
  public final TextView cardStatsHomeOverallRecordLabel;
  public final TextView cardStatsHomeOverallRecordValue;
  public final TextView cardStatsHomeTeamAwayRecordLabel;
  public final TextView cardStatsHomeTeamAwayRecordValue;
  public final TextView cardStatsHomeTeamHomeRecordLabel;
  public final TextView cardStatsHomeTeamHomeRecordValue;
  public final ImageView cardStatsHomeTeamLogo;
  /**
   * Declared as plain View, so only View methods are available on these without a cast.
   */
  public final View cardStatsSeparator1;
  public final View cardStatsSeparator2;
  public final View cardStatsSeparator3;
  public final View cardStatsSeparator4;
  public final View cardStatsVerticalSeparator;
  /**
   * A Guideline draws nothing; it only serves as an anchor that other views in the
   * ConstraintLayout constrain to.
   */
  public final Guideline vguideline;

  /**
   * The 21 view parameters after the three ViewDataBinding ones match the fields in declaration
   * order. Many share the TextView type, so a swapped argument still compiles but puts the wrong
   * view behind a field.
   */
  protected CardStatsE8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardParentContainer, TextView cardStatsAwayOverallRecordLabel,
      TextView cardStatsAwayOverallRecordValue, TextView cardStatsAwayTeamAwayRecordLabel,
      TextView cardStatsAwayTeamAwayRecordValue, TextView cardStatsAwayTeamHomeRecordLabel,
      TextView cardStatsAwayTeamHomeRecordValue, ImageView cardStatsAwayTeamLogo,
      TextView cardStatsHomeOverallRecordLabel, TextView cardStatsHomeOverallRecordValue,
      TextView cardStatsHomeTeamAwayRecordLabel, TextView cardStatsHomeTeamAwayRecordValue,
      TextView cardStatsHomeTeamHomeRecordLabel, TextView cardStatsHomeTeamHomeRecordValue,
      ImageView cardStatsHomeTeamLogo, View cardStatsSeparator1, View cardStatsSeparator2,
      View cardStatsSeparator3, View cardStatsSeparator4, View cardStatsVerticalSeparator,
      Guideline vguideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardParentContainer = cardParentContainer;
    this.cardStatsAwayOverallRecordLabel = cardStatsAwayOverallRecordLabel;
    this.cardStatsAwayOverallRecordValue = cardStatsAwayOverallRecordValue;
    this.cardStatsAwayTeamAwayRecordLabel = cardStatsAwayTeamAwayRecordLabel;
    this.cardStatsAwayTeamAwayRecordValue = cardStatsAwayTeamAwayRecordValue;
    this.cardStatsAwayTeamHomeRecordLabel = cardStatsAwayTeamHomeRecordLabel;
    this.cardStatsAwayTeamHomeRecordValue = cardStatsAwayTeamHomeRecordValue;
    this.cardStatsAwayTeamLogo = cardStatsAwayTeamLogo;
    this.cardStatsHomeOverallRecordLabel = cardStatsHomeOverallRecordLabel;
    this.cardStatsHomeOverallRecordValue = cardStatsHomeOverallRecordValue;
    this.cardStatsHomeTeamAwayRecordLabel = cardStatsHomeTeamAwayRecordLabel;
    this.cardStatsHomeTeamAwayRecordValue = cardStatsHomeTeamAwayRecordValue;
    this.cardStatsHomeTeamHomeRecordLabel = cardStatsHomeTeamHomeRecordLabel;
    this.cardStatsHomeTeamHomeRecordValue = cardStatsHomeTeamHomeRecordValue;
    this.cardStatsHomeTeamLogo = cardStatsHomeTeamLogo;
    this.cardStatsSeparator1 = cardStatsSeparator1;
    this.cardStatsSeparator2 = cardStatsSeparator2;
    this.cardStatsSeparator3 = cardStatsSeparator3;
    this.cardStatsSeparator4 = cardStatsSeparator4;
    this.cardStatsVerticalSeparator = cardStatsVerticalSeparator;
    this.vguideline = vguideline;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false leaves it detached, with root only
   * supplying layout parameters.
   */
  @NonNull
  public static CardStatsE8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardStatsE8Binding>inflateInternal(inflater, R.layout.card_stats_e8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null root and attachToRoot false, so the returned tree has no parent.
   */
  @NonNull
  public static CardStatsE8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of a card_stats_e8 layout for the cast to hold.
   */
  public static CardStatsE8Binding bind(@NonNull View view) {
    return (CardStatsE8Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_stats_e8);
  }
}
