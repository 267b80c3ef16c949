/*
 * Calls PresenterModule.jiFeng_ListPresenter, the module method named without the provide prefix,
 * each time get() runs and returns that new JiFeng_ListPresenter after a null check.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.JiFeng_ListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_JiFeng_ListPresenterFactory implements Factory<JiFeng_ListPresenter> {
  private final PresenterModule module;

  public PresenterModule_JiFeng_ListPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JiFeng_ListPresenter get() {  
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.jiFeng_ListPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiFeng_ListPresenter> create(PresenterModule module) {  
    return new PresenterModule_JiFeng_ListPresenterFactory(module);
  }
}
