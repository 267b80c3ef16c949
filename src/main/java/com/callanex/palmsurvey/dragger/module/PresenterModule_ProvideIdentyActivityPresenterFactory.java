/*
 * Exposes PresenterModule.provideIdentyActivityPresenter as a Dagger Factory, invoking the module
 * on each get() so that every call returns a newly built presenter.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.IdentyActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideIdentyActivityPresenterFactory implements Factory<IdentyActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideIdentyActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IdentyActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideIdentyActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; each call creates a separate factory over the given
   * module.
   */
  public static Factory<IdentyActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideIdentyActivityPresenterFactory(module);
  }
}
