/*
 * Bridges PresenterModule.provideGongGaoDetailActivityPresenter to Dagger's Factory interface; the
 * factory keeps the module and each get() returns the fresh presenter that call built.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.GongGaoDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideGongGaoDetailActivityPresenterFactory implements Factory<GongGaoDetailActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideGongGaoDetailActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GongGaoDetailActivityPresenter get() {  
    // checkNotNull hands back a non-null value unchanged; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGongGaoDetailActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GongGaoDetailActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideGongGaoDetailActivityPresenterFactory(module);
  }
}
