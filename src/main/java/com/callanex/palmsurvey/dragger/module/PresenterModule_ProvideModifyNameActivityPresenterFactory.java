/*
 * Supplies a ModifyNameActivityPresenter to Dagger by calling the module's provide method on every
 * get(), with no caching, and rejects a null result.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.ModifyNameActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideModifyNameActivityPresenterFactory implements Factory<ModifyNameActivityPresenter> {
  private final PresenterModule module;

  /**
   * Keeps the module whose provide method get() calls; the null check runs only when assertions
   * are enabled.
   */
  public PresenterModule_ProvideModifyNameActivityPresenterFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyNameActivityPresenter get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModifyNameActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyNameActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideModifyNameActivityPresenterFactory(module);
  }
}
