/*
 * Turns PresenterModule.provideInviteFriendActivityPresenter into a Dagger Factory; get() runs the
 * module method every time and refuses a null result, so no presenter is reused between calls.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.activity.InviteFriendActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideInviteFriendActivityPresenterFactory implements Factory<InviteFriendActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideInviteFriendActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteFriendActivityPresenter get() {  
    // A null from the module raises NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideInviteFriendActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteFriendActivityPresenter> create(PresenterModule module) {  
    return new PresenterModule_ProvideInviteFriendActivityPresenterFactory(module);
  }
}
