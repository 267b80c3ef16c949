/*
 * Produces a ResetPassWordActivityPresenter for Dagger by calling the module on every get() and
 * failing on null.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.ResetPassWordActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideResetPassWordActivityPresenterFactory
    implements Factory<ResetPassWordActivityPresenter> {
  private final PresenterModule module;

  /**
   * Holds the module used by get(); the null assert is active only when assertions are enabled.
   */
  public PresenterModule_ProvideResetPassWordActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPassWordActivityPresenter get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideResetPassWordActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<ResetPassWordActivityPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideResetPassWordActivityPresenterFactory(module);
  }
}
