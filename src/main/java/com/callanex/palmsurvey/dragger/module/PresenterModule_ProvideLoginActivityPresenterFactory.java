/*
 * Adapts PresenterModule.provideLoginActivityPresenter to Dagger's Factory interface; each get()
 * calls the module anew, giving a separate presenter tied to the module's activity.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.LoginActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideLoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLoginActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginActivityPresenter get() {  
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideLoginActivityPresenterFactory(module);
  }
}
