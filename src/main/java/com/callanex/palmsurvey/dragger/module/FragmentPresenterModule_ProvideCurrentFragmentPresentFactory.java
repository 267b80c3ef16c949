/*
 * Wraps FragmentPresenterModule.provideCurrentFragmentPresent as a Dagger Factory; get() runs the
 * module method on every call with no caching, so each call returns the presenter that call built.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.fragment.CurrentFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideCurrentFragmentPresentFactory implements Factory<CurrentFragmentPresent> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideCurrentFragmentPresentFactory(
      FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CurrentFragmentPresent get() {  
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCurrentFragmentPresent(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentFragmentPresent> create(FragmentPresenterModule module) {  
    return new FragmentPresenterModule_ProvideCurrentFragmentPresentFactory(module);
  }
}
