/*
 * Lets Dagger obtain a VersionPresenter through the module's versionPresenter() method, called
 * anew on each get() and checked for null.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.VersionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_VersionPresenterFactory implements Factory<VersionPresenter> {
  private final PresenterModule module;

  /**
   * The assert guards module only when assertions are enabled.
   */
  public PresenterModule_VersionPresenterFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public VersionPresenter get() {  
    // A null from versionPresenter() raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.versionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionPresenter> create(PresenterModule module) {  
    return new PresenterModule_VersionPresenterFactory(module);
  }
}
