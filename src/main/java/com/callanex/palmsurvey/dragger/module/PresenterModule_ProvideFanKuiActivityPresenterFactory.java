/*
 * Delegates to PresenterModule.provideFanKuiActivityPresenter behind Dagger's Factory interface,
 * creating a new presenter on each get() and rejecting a null one.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.FanKuiActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideFanKuiActivityPresenterFactory implements Factory<FanKuiActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideFanKuiActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FanKuiActivityPresenter get() {  
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.provideFanKuiActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FanKuiActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideFanKuiActivityPresenterFactory(module);
  }
}
