/*
 * Base binding for the card_event_h1 layout, which holds the layout's views in final fields.
 * Static factories either inflate that layout or attach to a view that is already inflated. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.card_event_h1. A subclass supplies the real view references through the protected
 * constructor.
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

import com.belravel.nba.mobileapp.R;

public abstract class CardEventH1Binding extends ViewDataBinding {
  public final TextView cardEventDate;

  public final ImageView cardEventImage;

  public final AppCompatTextView cardEventLabel;

  public final TextView cardEventTitle;

  public final ConstraintLayout cardParentContainer;

  public final Guideline vguideline;

  /**
   * Each view field is set once here and never reassigned, so code holding this binding can keep
   * the references for the life of the inflated tree.
   */
  protected CardEventH1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardEventDate, ImageView cardEventImage, AppCompatTextView cardEventLabel,
      TextView cardEventTitle, ConstraintLayout cardParentContainer, Guideline vguideline) {
    // _localFieldCount goes straight to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEventDate = cardEventDate;
    this.cardEventImage = cardEventImage;
    this.cardEventLabel = cardEventLabel;
    this.cardEventTitle = cardEventTitle;
    this.cardParentContainer = cardParentContainer;
    this.vguideline = vguideline;
  }

  /**
   * Fills in the default component from DataBindingUtil. When attachToRoot is true, the inflated
   * tree is added to root as well as returned.
   */
  @NonNull
  public static CardEventH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEventH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The type argument types the result as this class,
    // so callers need no cast.
    return ViewDataBinding.<CardEventH1Binding>inflateInternal(inflater, R.layout.card_event_h1, root, attachToRoot, component);
  }

  @NonNull
  public static CardEventH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEventH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<CardEventH1Binding>inflateInternal(inflater, R.layout.card_event_h1, null, false, component);
  }

  /**
   * For a view already inflated from card_event_h1. The default component is filled in.
   */
  public static CardEventH1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEventH1Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id and narrows the library result to this type.
    return (CardEventH1Binding)bind(component, view, R.layout.card_event_h1);
  }
}
