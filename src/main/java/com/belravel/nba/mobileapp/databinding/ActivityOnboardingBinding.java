/*
 * Gives typed access to the activity_onboarding layout. inflate() passes the layout id to
 * ViewDataBinding.inflateInternal with the default binding component, no parent and attachToRoot
 * false, and gets back the concrete binding for that layout.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.R;

/**
 * Binding for the activity_onboarding layout, which names no views besides its root (see getRoot()).
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; it forwards the root view and the count of observed local fields.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, DataBindingUtil.getDefaultComponent());
  }
}
