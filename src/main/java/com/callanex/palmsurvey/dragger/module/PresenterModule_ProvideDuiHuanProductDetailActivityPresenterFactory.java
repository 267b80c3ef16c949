/*
 * Wraps PresenterModule.provideDuiHuanProductDetailActivityPresenter as a Dagger Factory; nothing
 * is cached, so each get() returns a different presenter instance built around the same activity.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.DuiHuanProductDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDuiHuanProductDetailActivityPresenterFactory implements Factory<DuiHuanProductDetailActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDuiHuanProductDetailActivityPresenterFactory(
      PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DuiHuanProductDetailActivityPresenter get() {  
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        module.provideDuiHuanProductDetailActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<DuiHuanProductDetailActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideDuiHuanProductDetailActivityPresenterFactory(module);
  }
}
