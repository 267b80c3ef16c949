/*
 * Turns FragmentPresenterModule.provideDuiHuanProductHistoryFragmentPresent into a Dagger Factory;
 * the factory holds the module and delegates each get() to it, returning a fresh presenter per
 * call.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.fragment.DuiHuanProductHistoryFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideDuiHuanProductHistoryFragmentPresentFactory implements Factory<DuiHuanProductHistoryFragmentPresent> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideDuiHuanProductHistoryFragmentPresentFactory(
      FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DuiHuanProductHistoryFragmentPresent get() {  
    // Preconditions.checkNotNull returns the value unchanged when it is present and throws
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideDuiHuanProductHistoryFragmentPresent(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DuiHuanProductHistoryFragmentPresent> create(FragmentPresenterModule module) {  
    return new FragmentPresenterModule_ProvideDuiHuanProductHistoryFragmentPresentFactory(module);
  }
}
