/*
 * Gives Dagger a PersionWenQuanActivityPresenter by asking the module for a new one on each get()
 * and refusing null.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.PersionWenQuanActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePersionWenQuanActivityPresenterFactory
    implements Factory<PersionWenQuanActivityPresenter> {
  private final PresenterModule module;

  /**
   * Stores the module for later get() calls; the assert applies only when assertions are turned
   * on.
   */
  public PresenterModule_ProvidePersionWenQuanActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersionWenQuanActivityPresenter get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePersionWenQuanActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<PersionWenQuanActivityPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePersionWenQuanActivityPresenterFactory(module);
  }
}
