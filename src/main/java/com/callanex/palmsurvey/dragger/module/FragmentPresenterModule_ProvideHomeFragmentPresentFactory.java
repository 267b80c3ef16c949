/*
 * Bridges FragmentPresenterModule.provideHomeFragmentPresent to Dagger's Factory interface; no
 * instance is cached here, so repeated get() calls give distinct presenters bound to the module's
 * fragment.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.fragment.HomeFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideHomeFragmentPresentFactory implements Factory<HomeFragmentPresent> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideHomeFragmentPresentFactory(
      FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeFragmentPresent get() {  
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideHomeFragmentPresent(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentPresent> create(FragmentPresenterModule module) {  
    return new FragmentPresenterModule_ProvideHomeFragmentPresentFactory(module);
  }
}
