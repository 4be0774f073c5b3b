/*
 * Gives typed access to the basic_player_view layout. inflate() gives the layout id to
 * ViewDataBinding.inflateInternal with the default binding component, inflating with no parent and
 * unattached, and returns the concrete binding.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.R;

/**
 * Binding for the basic_player_view layout, which names no views besides its root (see getRoot()).
 */
public abstract class BasicPlayerViewBinding extends ViewDataBinding {
  /**
   * Subclasses pass the root and their count of observed local fields straight to ViewDataBinding.
   */
  protected BasicPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BasicPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BasicPlayerViewBinding>inflateInternal(inflater, R.layout.basic_player_view, null, false, DataBindingUtil.getDefaultComponent());
  }
}
