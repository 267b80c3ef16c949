/*
 * Exposes FragmentPresenterModule.provideDuiHuanProductFragmentPresent through Dagger's Factory
 * interface: the module is captured once, and each get() asks it for a new presenter and checks
 * the result is not null.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.fragment.DuiHuanProductFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideDuiHuanProductFragmentPresentFactory implements Factory<DuiHuanProductFragmentPresent> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideDuiHuanProductFragmentPresentFactory(
      FragmentPresenterModule module) {
    // Runs only with JVM assertions enabled; otherwise a null module is kept and get() throws
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public DuiHuanProductFragmentPresent get() {  
    return Preconditions.checkNotNull(
        module.provideDuiHuanProductFragmentPresent(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DuiHuanProductFragmentPresent> create(FragmentPresenterModule module) {  
    return new FragmentPresenterModule_ProvideDuiHuanProductFragmentPresentFactory(module);
  }
}
