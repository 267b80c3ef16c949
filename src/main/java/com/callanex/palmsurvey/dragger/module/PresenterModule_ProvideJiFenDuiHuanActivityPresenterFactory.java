/*
 * Supplies JiFenDuiHuanActivityPresenter via Dagger's Factory interface by delegating each get()
 * to PresenterModule.provideJiFenDuiHuanActivityPresenter and checking the result is not null.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.JiFenDuiHuanActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideJiFenDuiHuanActivityPresenterFactory implements Factory<JiFenDuiHuanActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideJiFenDuiHuanActivityPresenterFactory(PresenterModule module) {
    // Runs only when JVM assertions are enabled; otherwise a null module is kept and get() throws
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public JiFenDuiHuanActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideJiFenDuiHuanActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiFenDuiHuanActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideJiFenDuiHuanActivityPresenterFactory(module);
  }
}
