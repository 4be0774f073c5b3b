/*
 * Base binding for the card_media_b12 layout, whose views include an image, an overlay icon, an
 * inline video container with a spinner, a share button and the card view itself. Static factories
 * either inflate the layout or bind a view that is already inflated. Each one routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.card_media_b12. A subclass passes the
 * twelve view references through the protected constructor.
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
import com.belravel.nba.mobile.ui.YCShareButtonView;
import com.belravel.nba.mobileapp.R;

public abstract class CardMediaB12Binding extends ViewDataBinding {
  /**
   * Unlike the other card bindings, the AnalyticsReportingCardView is a public field here, so
   * callers can reach the card itself directly.
   */
  public final AnalyticsReportingCardView cardMediaCardview;

  public final TextView cardMediaDate;

  public final ImageView cardMediaFullScreenToggle;

  public final ImageView cardMediaImage;

  /**
   * A RelativeLayout that holds the inline player views.
   */
  public final RelativeLayout cardMediaInlineVideoPlayerContainer;

  public final ImageView cardMediaOverlayIcon;

  /**
   * Typed as a plain View, so callers get only View methods without casting.
   */
  public final View cardMediaReadOverlay;

  /**
   * The share button view, typed as YCShareButtonView.
   */
  public final YCShareButtonView cardMediaShareButton;

  public final TextView cardMediaTitle;

  /**
   * The container is a LinearLayout in this layout, not a ConstraintLayout.
   */
  public final LinearLayout cardParentContainer;

  /**
   * The spinner is nested in videoSpinnerFrame, and both are kept so each can be reached on its
   * own.
   */
  public final ProgressSpinner videoSpinner;

  public final RelativeLayout videoSpinnerFrame;

  /**
   * Views arrive in alphabetical field order. The subclass must match this order exactly, because
   * several parameters share a type and a swap would still compile.
   */
  protected CardMediaB12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AnalyticsReportingCardView cardMediaCardview, TextView cardMediaDate,
      ImageView cardMediaFullScreenToggle, ImageView cardMediaImage,
      RelativeLayout cardMediaInlineVideoPlayerContainer, ImageView cardMediaOverlayIcon,
      View cardMediaReadOverlay, YCShareButtonView cardMediaShareButton, TextView cardMediaTitle,
      LinearLayout cardParentContainer, ProgressSpinner videoSpinner,
      RelativeLayout videoSpinnerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMediaCardview = cardMediaCardview;
    this.cardMediaDate = cardMediaDate;
    this.cardMediaFullScreenToggle = cardMediaFullScreenToggle;
    this.cardMediaImage = cardMediaImage;
    this.cardMediaInlineVideoPlayerContainer = cardMediaInlineVideoPlayerContainer;
    this.cardMediaOverlayIcon = cardMediaOverlayIcon;
    this.cardMediaReadOverlay = cardMediaReadOverlay;
    this.cardMediaShareButton = cardMediaShareButton;
    this.cardMediaTitle = cardMediaTitle;
    this.cardParentContainer = cardParentContainer;
    this.videoSpinner = videoSpinner;
    this.videoSpinnerFrame = videoSpinnerFrame;
  }

  /**
   * Fills in the default component. A true attachToRoot adds the inflated tree to root.
   */
  @NonNull
  public static CardMediaB12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML inflateInternal inflates. The type argument types the result
    // as this class.
    return ViewDataBinding.<CardMediaB12Binding>inflateInternal(inflater, R.layout.card_media_b12, root, attachToRoot, component);
  }

  /**
   * Inflates detached, using the default component.
   */
  @NonNull
  public static CardMediaB12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaB12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<CardMediaB12Binding>inflateInternal(inflater, R.layout.card_media_b12, null, false, component);
  }

  /**
   * For a view already inflated from card_media_b12, using the default component.
   */
  public static CardMediaB12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMediaB12Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id and narrows the result to this type.
    return (CardMediaB12Binding)bind(component, view, R.layout.card_media_b12);
  }
}
