/*
 * Declares the ten view references of the card_media_b24 layout as public final fields. Beside the
 * label, title, date and image, it exposes a share button, a separator image between date and
 * label, an overlay icon and a vertical guideline. The inflate overloads all reach inflateInternal
 * with R.layout.card_media_b24, filling in the default component and a null parent when not given.
 * bind wraps a view that is already inflated. The root card view has no field and is reached
 * through getRoot from the base class.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.nba.mobileapp.R;

public abstract class CardMediaB24Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Each reference is set once in the constructor and is final, so it always names the view
     * found at construction.
     */
    @NonNull
    public final android.widget.TextView cardMediaDate;
    @NonNull
    public final android.widget.ImageView cardMediaDateLabelSeparator;
    @NonNull
    public final android.widget.TextView cardMediaLabel;
    @NonNull
    public final android.widget.ImageView cardMediaOverlayIcon;
    @NonNull
    public final View cardMediaReadOverlay;
    @NonNull
    public final com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView cardMediaRoundedImageContainer;
    /**
     * Typed as YCShareButtonView, so a layout change to a different view class at this id would
     * fail the cast in the subclass.
     */
    @NonNull
    public final com.belravel.nba.mobile.ui.YCShareButtonView cardMediaShareButton;
    @NonNull
    public final android.widget.TextView cardMediaTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardParentContainer;
    /**
     * A Guideline positions other views inside the ConstraintLayout and is not drawn itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline vguideline;
  @NonNull
  public static CardMediaB24Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil when none is given.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout params
    // until it is added to a parent.
    return inflate(inflater, (android.view.ViewGroup)null, false, component);
  }
  @NonNull
  public static CardMediaB24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout resource chooses the binding class. A non-null root with
    // attachToRoot true also adds the inflated view to it.
    return (CardMediaB24Binding)androidx.databinding.ViewDataBinding.<CardMediaB24Binding>inflateInternal(inflater, R.layout.card_media_b24, root, attachToRoot, component);
  }
  @NonNull
  public static CardMediaB24Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB24Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds against card_media_b24, so the view given is expected to be the root of that layout.
    return (CardMediaB24Binding)bind(component, view, R.layout.card_media_b24);
  }
  protected CardMediaB24Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView cardMediaDate
        , android.widget.ImageView cardMediaDateLabelSeparator
        , android.widget.TextView cardMediaLabel
        , android.widget.ImageView cardMediaOverlayIcon
        , android.view.View cardMediaReadOverlay
        , com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView cardMediaRoundedImageContainer
        , com.belravel.nba.mobile.ui.YCShareButtonView cardMediaShareButton
        , android.widget.TextView cardMediaTitle
        , androidx.constraintlayout.widget.ConstraintLayout cardParentContainer
        , androidx.constraintlayout.widget.Guideline vguideline
    ) {
        // _localFieldCount sets how many observable fields the base class tracks. The subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
            // Views must arrive in parameter order. Swapping two of the same type, such as the two
            // image views, would compile but put each view under the wrong field.
            this.cardMediaDate = cardMediaDate;
            this.cardMediaDateLabelSeparator = cardMediaDateLabelSeparator;
            this.cardMediaLabel = cardMediaLabel;
            this.cardMediaOverlayIcon = cardMediaOverlayIcon;
            this.cardMediaReadOverlay = cardMediaReadOverlay;
            this.cardMediaRoundedImageContainer = cardMediaRoundedImageContainer;
            this.cardMediaShareButton = cardMediaShareButton;
            this.cardMediaTitle = cardMediaTitle;
            this.cardParentContainer = cardParentContainer;
            this.vguideline = vguideline;
  }
}
