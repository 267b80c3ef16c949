/*
 * Delegates to FragmentPresenterModule.provideHistoryFragmentPresent behind Dagger's Factory
 * interface, building a new presenter on each get() and refusing a null one.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.fragment.HistoryFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideHistoryFragmentPresentFactory implements Factory<HistoryFragmentPresent> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideHistoryFragmentPresentFactory(
      FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryFragmentPresent get() {  
    return Preconditions.checkNotNull(
        module.provideHistoryFragmentPresent(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; each call makes a separate factory around the same
   * module.
   */
  public static Factory<HistoryFragmentPresent> create(FragmentPresenterModule module) {  
    return new FragmentPresenterModule_ProvideHistoryFragmentPresentFactory(module);
  }
}
