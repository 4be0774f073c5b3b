/*
 * Gives typed, final access to the eleven views of the card_media_b13 layout, plus static entry
 * points that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with card_media_b13, and every bind overload ends in the base
 * bind with the same layout id. Each of them falls back to DataBindingUtil's default component
 * when none is passed. The class is abstract, so a subclass must pass every view through the
 * protected constructor. The constructor stores each view once, and the fields then stay fixed for
 * the binding's lifetime.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Callers work with this abstract type, while CardMediaB13BindingImpl supplies the rebinding
 * methods that ViewDataBinding leaves abstract.
 */
public abstract class CardMediaB13Binding extends ViewDataBinding {
  /**
   * This is the layout root: CardMediaB13BindingImpl passes slot 0 of its mapped bindings here.
   */
  @NonNull
  public final AnalyticsReportingCardView cardMediaCardview;

  @NonNull
  public final TextView cardMediaDate;

  @NonNull
  public final ImageView cardMediaFullScreenToggle;

  @NonNull
  public final ImageView cardMediaImage;

  @NonNull
  public final RelativeLayout cardMediaInlineVideoPlayerContainer;

  @NonNull
  public final ImageView cardMediaOverlayIcon;

  /**
   * It is declared as a plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View cardMediaReadOverlay;

  @NonNull
  public final TextView cardMediaTitle;

  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final ProgressSpinner videoSpinner;

  @NonNull
  public final RelativeLayout videoSpinnerFrame;

  /**
   * Parameters follow the field order, which is alphabetical by field name. Several of them share
   * a type (ImageView, TextView, RelativeLayout), so a subclass that swaps two views still
   * compiles but fills the wrong fields.
   */
  protected CardMediaB13Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AnalyticsReportingCardView cardMediaCardview, TextView cardMediaDate,
      ImageView cardMediaFullScreenToggle, ImageView cardMediaImage,
      RelativeLayout cardMediaInlineVideoPlayerContainer, ImageView cardMediaOverlayIcon,
      View cardMediaReadOverlay, TextView cardMediaTitle, LinearLayout cardParentContainer,
      ProgressSpinner videoSpinner, RelativeLayout videoSpinnerFrame) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // CardMediaB13BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMediaCardview = cardMediaCardview;
    this.cardMediaDate = cardMediaDate;
    this.cardMediaFullScreenToggle = cardMediaFullScreenToggle;
    this.cardMediaImage = cardMediaImage;
    this.cardMediaInlineVideoPlayerContainer = cardMediaInlineVideoPlayerContainer;
    this.cardMediaOverlayIcon = cardMediaOverlayIcon;
    this.cardMediaReadOverlay = cardMediaReadOverlay;
    this.cardMediaTitle = cardMediaTitle;
    this.cardParentContainer = cardParentContainer;
    this.videoSpinner = videoSpinner;
    this.videoSpinnerFrame = videoSpinnerFrame;
  }

  @NonNull
  public static CardMediaB13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates card_media_b13 and returns the binding created for that layout,
    // cast here to this type; a null component is accepted.
    return ViewDataBinding.<CardMediaB13Binding>inflateInternal(inflater, R.layout.card_media_b13, root, attachToRoot, component);
  }

  @NonNull
  public static CardMediaB13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout parameters from a container, and the
    // caller must add the view itself.
    return ViewDataBinding.<CardMediaB13Binding>inflateInternal(inflater, R.layout.card_media_b13, null, false, component);
  }

  public static CardMediaB13Binding bind(@NonNull View view) {
    // The view passed in must be the root of a card_media_b13 layout, because the layout id handed
    // on below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMediaB13Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (CardMediaB13Binding)bind(component, view, R.layout.card_media_b13);
  }
}
