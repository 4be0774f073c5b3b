/*
 * Gives typed access to the nine views of the card_media_b6 layout and the static calls that
 * create or attach that layout. Unlike the B2 and B4 bindings, this one has no public field for
 * the root view. The inner container is a ConstraintLayout holding a Guideline, and the image sits
 * in a RoundedCardImageView. The shorter inflate and bind overloads add DataBindingUtil's default
 * component and forward to deprecated overloads, which reach ViewDataBinding with
 * R.layout.card_media_b6.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView;
import com.belravel.nba.mobile.ui.YCShareButtonView;
import com.belravel.nba.mobileapp.R;

public abstract class CardMediaB6Binding extends ViewDataBinding {
  @NonNull
  public final TextView cardMediaDate;

  /**
   * Typed as AppCompatTextView, so the label in the layout must be that class or a subclass for
   * the subclass constructor's cast to succeed.
   */
  @NonNull
  public final AppCompatTextView cardMediaLabel;

  @NonNull
  public final ImageView cardMediaOverlayIcon;

  @NonNull
  public final View cardMediaReadOverlay;

  @NonNull
  public final RoundedCardImageView cardMediaRoundedImageContainer;

  @NonNull
  public final YCShareButtonView cardMediaShareButton;

  @NonNull
  public final TextView cardMediaTitle;

  @NonNull
  public final ConstraintLayout cardParentContainer;

  /**
   * A Guideline only positions siblings inside the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline vguideline;

  /**
   * Takes nine views in field order. The two TextView arguments share a type, so passing them
   * swapped still compiles.
   */
  protected CardMediaB6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardMediaDate, AppCompatTextView cardMediaLabel, ImageView cardMediaOverlayIcon,
      View cardMediaReadOverlay, RoundedCardImageView cardMediaRoundedImageContainer,
      YCShareButtonView cardMediaShareButton, TextView cardMediaTitle,
      ConstraintLayout cardParentContainer, Guideline vguideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMediaDate = cardMediaDate;
    this.cardMediaLabel = cardMediaLabel;
    this.cardMediaOverlayIcon = cardMediaOverlayIcon;
    this.cardMediaReadOverlay = cardMediaReadOverlay;
    this.cardMediaRoundedImageContainer = cardMediaRoundedImageContainer;
    this.cardMediaShareButton = cardMediaShareButton;
    this.cardMediaTitle = cardMediaTitle;
    this.cardParentContainer = cardParentContainer;
    this.vguideline = vguideline;
  }

  @NonNull
  public static CardMediaB6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent before the binding is
    // returned.
    return ViewDataBinding.<CardMediaB6Binding>inflateInternal(inflater, R.layout.card_media_b6, root, attachToRoot, component);
  }

  @NonNull
  public static CardMediaB6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return ViewDataBinding.<CardMediaB6Binding>inflateInternal(inflater, R.layout.card_media_b6, null, false, component);
  }

  public static CardMediaB6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMediaB6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from card_media_b6.
    return (CardMediaB6Binding)bind(component, view, R.layout.card_media_b6);
  }
}
