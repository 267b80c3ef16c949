/*
 * Factory that hands Dagger a RegisterActivityPresenter from the module each time get() is called,
 * rejecting null.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.RegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideRegisterActivityPresenterFactory implements Factory<RegisterActivityPresenter> {
  private final PresenterModule module;

  /**
   * The assert on module works only with assertions enabled.
   */
  public PresenterModule_ProvideRegisterActivityPresenterFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterActivityPresenter get() {  
    // No caching: every get() calls the module again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRegisterActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideRegisterActivityPresenterFactory(module);
  }
}
