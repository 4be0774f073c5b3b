/*
 * Gives callers a typed binding for the media carousel card layout. The static inflate method
 * builds the view tree and the binding together, and the concrete subclass does the binding work.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.R;

/**
 * Binding for the media_carousel_card layout, which names no views besides its root (see getRoot()).
 */
public abstract class MediaCarouselCardBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the concrete subclass passes zero local fields because the layout
   * has nothing observable.
   */
  protected MediaCarouselCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MediaCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default binding component.
    return ViewDataBinding.<MediaCarouselCardBinding>inflateInternal(inflater, R.layout.media_carousel_card, null, false, DataBindingUtil.getDefaultComponent());
  }
}
