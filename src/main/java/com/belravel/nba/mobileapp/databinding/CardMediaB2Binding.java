/*
 * Declares typed handles for the views of the card_media_b2 layout and the static calls that
 * create or attach that layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, with or without a parent, and bind wraps a view tree that was
 * already inflated from it. Each shorter overload supplies DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. A subclass fills every final field once,
 * through the protected constructor, and the fields are not reassigned afterwards.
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

public abstract class CardMediaB2Binding extends ViewDataBinding {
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
  public final TextView cardMediaLabel;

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
   * The views arrive in field declaration order, not layout order. A subclass must put each view
   * in the slot whose type matches, and the three TextView arguments share a type, so swapping
   * them still compiles but points a field at the wrong view. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected CardMediaB2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AnalyticsReportingCardView cardMediaCardview, TextView cardMediaDate,
      ImageView cardMediaFullScreenToggle, ImageView cardMediaImage,
      RelativeLayout cardMediaInlineVideoPlayerContainer, TextView cardMediaLabel,
      View cardMediaReadOverlay, TextView cardMediaTitle, LinearLayout cardParentContainer,
      ProgressSpinner videoSpinner, RelativeLayout videoSpinnerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMediaCardview = cardMediaCardview;
    this.cardMediaDate = cardMediaDate;
    this.cardMediaFullScreenToggle = cardMediaFullScreenToggle;
    this.cardMediaImage = cardMediaImage;
    this.cardMediaInlineVideoPlayerContainer = cardMediaInlineVideoPlayerContainer;
    this.cardMediaLabel = cardMediaLabel;
    this.cardMediaReadOverlay = cardMediaReadOverlay;
    this.cardMediaTitle = cardMediaTitle;
    this.cardParentContainer = cardParentContainer;
    this.videoSpinner = videoSpinner;
    this.videoSpinnerFrame = videoSpinnerFrame;
  }

  @NonNull
  public static CardMediaB2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent before the binding is
    // returned.
    return ViewDataBinding.<CardMediaB2Binding>inflateInternal(inflater, R.layout.card_media_b2, root, attachToRoot, component);
  }

  @NonNull
  public static CardMediaB2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not added to any view group and the
    // caller must attach it.
    return ViewDataBinding.<CardMediaB2Binding>inflateInternal(inflater, R.layout.card_media_b2, null, false, component);
  }

  public static CardMediaB2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMediaB2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a card_media_b2 tree, because the cast assumes that the lookup
    // by layout id yields a binding of this type.
    return (CardMediaB2Binding)bind(component, view, R.layout.card_media_b2);
  }
}
