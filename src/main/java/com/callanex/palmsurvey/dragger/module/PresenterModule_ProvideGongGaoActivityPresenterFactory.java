/*
 * Serves GongGaoActivityPresenter through Dagger's Factory interface by calling
 * PresenterModule.provideGongGaoActivityPresenter on every get() and checking the result is
 * non-null.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.GongGaoActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideGongGaoActivityPresenterFactory implements Factory<GongGaoActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideGongGaoActivityPresenterFactory(PresenterModule module) {
    // Only checked with JVM assertions on; without them a null module is stored and the failure
    // moves to get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GongGaoActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideGongGaoActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GongGaoActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideGongGaoActivityPresenterFactory(module);
  }
}
