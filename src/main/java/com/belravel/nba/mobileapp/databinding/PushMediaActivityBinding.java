/*
 * Gives callers a typed binding for the push media activity layout. The static inflate method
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
 * Binding for the push_media_activity layout, which names no views besides its root (see getRoot()).
 */
public abstract class PushMediaActivityBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the concrete subclass passes zero local fields because the layout
   * has nothing observable.
   */
  protected PushMediaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PushMediaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default binding component.
    return ViewDataBinding.<PushMediaActivityBinding>inflateInternal(inflater, R.layout.push_media_activity, null, false, DataBindingUtil.getDefaultComponent());
  }
}
