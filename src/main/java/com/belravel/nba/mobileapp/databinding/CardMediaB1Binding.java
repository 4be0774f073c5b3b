/*
 * Declares the seven view references of the card_media_b1 layout as public final fields and offers
 * static ways to obtain a binding for it. The inflate overloads chain down to inflateInternal with
 * R.layout.card_media_b1, filling in the default component, and a null parent where none is given.
 * The bind overloads wrap a view that is already inflated instead of creating one. Subclasses
 * supply the views through the protected constructor, which stores each one under its field.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.nba.mobileapp.R;

public abstract class CardMediaB1Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field is set once in the constructor and cannot be reassigned, so a replaced view in
     * the hierarchy is not seen through this binding.
     */
    @NonNull
    public final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView cardMediaCardview;
    @NonNull
    public final android.widget.TextView cardMediaDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardMediaLabel;
    @NonNull
    public final View cardMediaReadOverlay;
    @NonNull
    public final com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView cardMediaRoundedImageContainer;
    @NonNull
    public final android.widget.TextView cardMediaTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardParentContainer;
  @NonNull
  public static CardMediaB1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent until it is added to one.
    return inflate(inflater, (android.view.ViewGroup)null, false, component);
  }
  @NonNull
  public static CardMediaB1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout resource decides which binding class is built. With a
    // non-null root and attachToRoot true, the inflated view is also added to root.
    return (CardMediaB1Binding)androidx.databinding.ViewDataBinding.<CardMediaB1Binding>inflateInternal(inflater, R.layout.card_media_b1, root, attachToRoot, component);
  }
  @NonNull
  public static CardMediaB1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardMediaB1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds against card_media_b1, so the given view is expected to be the root of that layout.
    return (CardMediaB1Binding)bind(component, view, R.layout.card_media_b1);
  }
  protected CardMediaB1Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView cardMediaCardview
        , android.widget.TextView cardMediaDate
        , androidx.appcompat.widget.AppCompatTextView cardMediaLabel
        , android.view.View cardMediaReadOverlay
        , com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView cardMediaRoundedImageContainer
        , android.widget.TextView cardMediaTitle
        , androidx.constraintlayout.widget.ConstraintLayout cardParentContainer
    ) {
        // _localFieldCount sets how many observable fields the base class tracks. The subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
            // Stored in the order received, so a subclass must pass the views in exactly the
            // parameter order or a cast at its call site will fail.
            this.cardMediaCardview = cardMediaCardview;
            this.cardMediaDate = cardMediaDate;
            this.cardMediaLabel = cardMediaLabel;
            this.cardMediaReadOverlay = cardMediaReadOverlay;
            this.cardMediaRoundedImageContainer = cardMediaRoundedImageContainer;
            this.cardMediaTitle = cardMediaTitle;
            this.cardParentContainer = cardParentContainer;
  }
}
