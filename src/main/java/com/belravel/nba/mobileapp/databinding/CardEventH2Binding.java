/*
 * Holds final references to six views of the card_event_h2 layout, typed as TextView, ImageView or
 * ConstraintLayout. The two inflate overloads reach ViewDataBinding.inflateInternal with the
 * default binding component, and the one-argument form inflates with no parent and unattached.
 * bind() wraps a view tree that was already inflated from this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.R;

/**
 * View references for the card_event_h2 layout, set once by a subclass constructor.
 */
public abstract class CardEventH2Binding extends ViewDataBinding {
  public final TextView cardEventDate;
  public final ImageView cardEventImage;
  public final ImageView cardEventImageGradient;
  public final TextView cardEventTicketButton;
  public final TextView cardEventTitle;
  public final ConstraintLayout cardParentContainer;

  /**
   * Each view parameter lands in the same-named field. Two arguments of the same type can be
   * swapped and still compile, which would mix up the views.
   */
  protected CardEventH2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardEventDate, ImageView cardEventImage, ImageView cardEventImageGradient,
      TextView cardEventTicketButton, TextView cardEventTitle,
      ConstraintLayout cardParentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEventDate = cardEventDate;
    this.cardEventImage = cardEventImage;
    this.cardEventImageGradient = cardEventImageGradient;
    this.cardEventTicketButton = cardEventTicketButton;
    this.cardEventTitle = cardEventTitle;
    this.cardParentContainer = cardParentContainer;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static CardEventH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardEventH2Binding>inflateInternal(inflater, R.layout.card_event_h2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the tree gets no parent's layout parameters.
   */
  @NonNull
  public static CardEventH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only when view is the root of a card_stats layout inflated from card_event_h2.
   */
  public static CardEventH2Binding bind(@NonNull View view) {
    return (CardEventH2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_event_h2);
  }
}
