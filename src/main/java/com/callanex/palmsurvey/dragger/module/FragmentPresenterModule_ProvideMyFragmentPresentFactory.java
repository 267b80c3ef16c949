/*
 * Serves MyFragmentPresent through Dagger's Factory interface by calling
 * FragmentPresenterModule.provideMyFragmentPresent on each get() and checking that the result is
 * non-null.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.fragment.MyFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideMyFragmentPresentFactory implements Factory<MyFragmentPresent> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideMyFragmentPresentFactory(
      FragmentPresenterModule module) {
    // Enforced only when JVM assertions are on; otherwise a null module surfaces later as a
    // NullPointerException from get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyFragmentPresent get() {  
    return Preconditions.checkNotNull(
        module.provideMyFragmentPresent(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyFragmentPresent> create(FragmentPresenterModule module) {  
    return new FragmentPresenterModule_ProvideMyFragmentPresentFactory(module);
  }
}
