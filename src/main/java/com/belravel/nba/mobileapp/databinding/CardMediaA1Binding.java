/*
 * Base binding for the card_media_a1 layout, holding thirteen views as final fields, including an
 * inline video player container, a spinner with its frame, and a barrier. Static factories inflate
 * the layout or bind an already inflated view. Each one ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.card_media_a1. A subclass passes the view references in through the protected
 * constructor.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.nba.mobileapp.R;

public abstract class CardMediaA1Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, which positions other views and draws nothing.
   */
  public final Barrier barrier1;

  public final TextView cardMediaDate;

  public final ImageView cardMediaFullScreenToggle;

  public final ImageView cardMediaImage;

  /**
   * A RelativeLayout that holds the inline video player views.
   */
  public final RelativeLayout cardMediaInlineVideoPlayerContainer;

  public final TextView cardMediaLabel;

  /**
   * Held as a plain View, so only View methods such as visibility are available without a cast.
   */
  public final View cardMediaReadOverlay;

  public final View cardMediaSpaceHolder;

  public final ImageView cardMediaSponsorLogo;

  public final TextView cardMediaTitle;

  public final ConstraintLayout cardParentContainer;

  /**
   * The spinner sits inside videoSpinnerFrame, and both are held so the frame and the spinner can
   * be reached separately.
   */
  public final ProgressSpinner videoSpinner;

  public final RelativeLayout videoSpinnerFrame;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass views in this same
   * order. All thirteen fields are final and assigned only here.
   */
  protected CardMediaA1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, TextView cardMediaDate, ImageView cardMediaFullScreenToggle,
      ImageView cardMediaImage, RelativeLayout cardMediaInlineVideoPlayerContainer,
      TextView cardMediaLabel, View cardMediaReadOverlay, View cardMediaSpaceHolder,
      ImageView cardMediaSponsorLogo, TextView cardMediaTitle, ConstraintLayout cardParentContainer,
      ProgressSpinner videoSpinner, RelativeLayout videoSpinnerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.cardMediaDate = cardMediaDate;
    this.cardMediaFullScreenToggle = cardMediaFullScreenToggle;
    this.cardMediaImage = cardMediaImage;
    this.cardMediaInlineVideoPlayerContainer = cardMediaInlineVideoPlayerContainer;
    this.cardMediaLabel = cardMediaLabel;
    this.cardMediaReadOverlay = cardMediaReadOverlay;
    this.cardMediaSpaceHolder = cardMediaSpaceHolder;
    this.cardMediaSponsorLogo = cardMediaSponsorLogo;
    this.cardMediaTitle = cardMediaTitle;
    this.cardParentContainer = cardParentContainer;
    this.videoSpinner = videoSpinner;
    this.videoSpinnerFrame = videoSpinnerFrame;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static CardMediaA1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaA1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the media A1 layout id and returns the binding typed as this class.
    return ViewDataBinding.<CardMediaA1Binding>inflateInternal(inflater, R.layout.card_media_a1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, filling in the default component.
   */
  @NonNull
  public static CardMediaA1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaA1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the tree detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<CardMediaA1Binding>inflateInternal(inflater, R.layout.card_media_a1, null, false, component);
  }

  /**
   * For a view already inflated from card_media_a1, using the default component.
   */
  public static CardMediaA1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMediaA1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the library bind and narrows the result to this type.
    return (CardMediaA1Binding)bind(component, view, R.layout.card_media_a1);
  }
}
