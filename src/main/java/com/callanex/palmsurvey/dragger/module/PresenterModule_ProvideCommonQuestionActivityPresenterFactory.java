/*
 * Makes PresenterModule.provideCommonQuestionActivityPresenter available as a Dagger Factory; the
 * module is captured once and every get() asks it for a new presenter.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.CommonQuestionActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideCommonQuestionActivityPresenterFactory implements Factory<CommonQuestionActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideCommonQuestionActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommonQuestionActivityPresenter get() {  
    // checkNotNull passes a present value straight through and throws NullPointerException with
    // this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideCommonQuestionActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonQuestionActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideCommonQuestionActivityPresenterFactory(module);
  }
}
