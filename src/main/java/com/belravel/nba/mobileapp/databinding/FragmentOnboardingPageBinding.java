/*
 * Gives callers a typed binding for the onboarding page layout. The static inflate method builds
 * the view tree and the binding together, and the concrete subclass does the binding work.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.R;

/**
 * Binding for the fragment_onboarding_page layout, which names no views besides its root (see getRoot()).
 */
public abstract class FragmentOnboardingPageBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the concrete subclass passes zero local fields because the layout
   * has nothing observable.
   */
  protected FragmentOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default binding component.
    return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_page, null, false, DataBindingUtil.getDefaultComponent());
  }
}
