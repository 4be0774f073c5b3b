/*
 * Gives typed, final access to the seven views of the card_media_b15 layout, plus static factories
 * that inflate the layout or attach to an already inflated view. The inflate overloads route to
 * ViewDataBinding.inflateInternal with card_media_b15, and the bind overloads route to the base
 * bind with the same layout id. Both use DataBindingUtil's default component when none is given.
 * Unlike CardMediaB13Binding, no field here holds the layout root; CardMediaB15BindingImpl keeps
 * it privately.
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

import com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView;
import com.belravel.nba.mobileapp.R;

public abstract class CardMediaB15Binding extends ViewDataBinding {
  @NonNull
  public final TextView cardMediaDate;

  @NonNull
  public final ImageView cardMediaOverlayIcon;

  @NonNull
  public final View cardMediaReadOverlay;

  /**
   * Typed as RoundedCardImageView, so that view's own methods are available without a cast.
   */
  @NonNull
  public final RoundedCardImageView cardMediaRoundedImageContainer;

  @NonNull
  public final TextView cardMediaTitle;

  /**
   * This field is the container under the root, not the root itself; it maps to slot 1 in
   * CardMediaB15BindingImpl.
   */
  @NonNull
  public final ConstraintLayout cardParentContainer;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. Exposing it lets code reposition
   * constrained views, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline vguideline;

  /**
   * Parameters follow the alphabetical field order, and CardMediaB15BindingImpl fills them from
   * slots 7, 3, 4, 2, 6, 1 and 5 in turn. Two parameters are TextViews, so swapping date and title
   * still compiles.
   */
  protected CardMediaB15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardMediaDate, ImageView cardMediaOverlayIcon, View cardMediaReadOverlay,
      RoundedCardImageView cardMediaRoundedImageContainer, TextView cardMediaTitle,
      ConstraintLayout cardParentContainer, Guideline vguideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMediaDate = cardMediaDate;
    this.cardMediaOverlayIcon = cardMediaOverlayIcon;
    this.cardMediaReadOverlay = cardMediaReadOverlay;
    this.cardMediaRoundedImageContainer = cardMediaRoundedImageContainer;
    this.cardMediaTitle = cardMediaTitle;
    this.cardParentContainer = cardParentContainer;
    this.vguideline = vguideline;
  }

  @NonNull
  public static CardMediaB15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_media_b15 through the data binding machinery and casts the result to this
    // type; the component may be null.
    return ViewDataBinding.<CardMediaB15Binding>inflateInternal(inflater, R.layout.card_media_b15, root, attachToRoot, component);
  }

  @NonNull
  public static CardMediaB15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it carries no container layout parameters until
    // the caller adds it.
    return ViewDataBinding.<CardMediaB15Binding>inflateInternal(inflater, R.layout.card_media_b15, null, false, component);
  }

  public static CardMediaB15Binding bind(@NonNull View view) {
    // The view must be the root of a card_media_b15 layout, because the layout id passed on is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMediaB15Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (CardMediaB15Binding)bind(component, view, R.layout.card_media_b15);
  }
}
