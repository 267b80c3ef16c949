/*
 * Adapts PresenterModule.provideDuiHuanMessageActivityPresenter to Dagger's Factory interface,
 * producing a fresh presenter bound to the module's activity on each get().
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.DuiHuanMessageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDuiHuanMessageActivityPresenterFactory implements Factory<DuiHuanMessageActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDuiHuanMessageActivityPresenterFactory(PresenterModule module) {
    // Active only with JVM assertions enabled; otherwise a null module is accepted and get()
    // throws NullPointerException when called.
    assert module != null;
    this.module = module;
  }

  @Override
  public DuiHuanMessageActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideDuiHuanMessageActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DuiHuanMessageActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideDuiHuanMessageActivityPresenterFactory(module);
  }
}
