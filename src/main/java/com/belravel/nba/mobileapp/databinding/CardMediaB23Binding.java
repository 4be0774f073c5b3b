/*
 * Declares the eight view references of the card_media_b23 layout as public final fields,
 * including an overlay icon and a vertical guideline. It also offers static inflate and bind entry
 * points for that layout. The inflate overloads all reach inflateInternal with
 * R.layout.card_media_b23, filling in the default component and a null parent where not given.
 * bind wraps a view that is already inflated. No field refers to the root card view, so callers
 * reach it through getRoot from the base class.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.nba.mobileapp.R;

public abstract class CardMediaB23Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor. A view replaced later in the hierarchy is not seen through
     * these fields.
     */
    @NonNull
    public final android.widget.TextView cardMediaDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardMediaLabel;
    @NonNull
    public final android.widget.ImageView cardMediaOverlayIcon;
    @NonNull
    public final View cardMediaReadOverlay;
    @NonNull
    public final com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView cardMediaRoundedImageContainer;
    @NonNull
    public final android.widget.TextView cardMediaTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardParentContainer;
    /**
     * A Guideline takes part in ConstraintLayout positioning but is not drawn, so it is a
     * reference for constraints rather than visible content.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline vguideline;
  @NonNull
  public static CardMediaB23Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB23Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent layout params
    // until it is attached somewhere.
    return inflate(inflater, (android.view.ViewGroup)null, false, component);
  }
  @NonNull
  public static CardMediaB23Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB23Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which binding class is built, which is why the cast holds. A
    // non-null root with attachToRoot true also adds the view to root.
    return (CardMediaB23Binding)androidx.databinding.ViewDataBinding.<CardMediaB23Binding>inflateInternal(inflater, R.layout.card_media_b23, root, attachToRoot, component);
  }
  @NonNull
  public static CardMediaB23Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB23Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds against card_media_b23, so the view passed is expected to be that layout's root.
    return (CardMediaB23Binding)bind(component, view, R.layout.card_media_b23);
  }
  protected CardMediaB23Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView cardMediaDate
        , androidx.appcompat.widget.AppCompatTextView cardMediaLabel
        , android.widget.ImageView cardMediaOverlayIcon
        , android.view.View cardMediaReadOverlay
        , com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView cardMediaRoundedImageContainer
        , android.widget.TextView cardMediaTitle
        , androidx.constraintlayout.widget.ConstraintLayout cardParentContainer
        , androidx.constraintlayout.widget.Guideline vguideline
    ) {
        // _localFieldCount is the number of observable fields the base class tracks. The subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
            // The views must arrive in parameter order, because each is stored under the field
            // with the same position.
            this.cardMediaDate = cardMediaDate;
            this.cardMediaLabel = cardMediaLabel;
            this.cardMediaOverlayIcon = cardMediaOverlayIcon;
            this.cardMediaReadOverlay = cardMediaReadOverlay;
            this.cardMediaRoundedImageContainer = cardMediaRoundedImageContainer;
            this.cardMediaTitle = cardMediaTitle;
            this.cardParentContainer = cardParentContainer;
            this.vguideline = vguideline;
  }
}
