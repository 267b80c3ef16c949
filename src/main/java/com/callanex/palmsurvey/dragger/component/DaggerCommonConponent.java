/*
 * Builds one members injector per base screen type from the modules set on its Builder and passes
 * each in() call to that injector. The Builder collects the modules, build() requires at least
 * one, and the constructor runs initialize. initialize wires one factory per presenter from the
 * module into BaseActivity_MembersInjector or BaseFragment_MembersInjector. A component injects
 * only the screen type whose module it was built with, and the other injector stays null. Each
 * in() call fills the screen's presenter fields from those factories.
 */
package com.callanex.palmsurvey.dragger.component;

import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule;
import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule_ProvideCurrentFragmentPresentFactory;
import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule_ProvideDuiHuanProductFragmentPresentFactory;
import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule_ProvideDuiHuanProductHistoryFragmentPresentFactory;
import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule_ProvideHistoryFragmentPresentFactory;
import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule_ProvideHomeFragmentPresentFactory;
import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule_ProvideMyFragmentPresentFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule;
import com.callanex.palmsurvey.dragger.module.PresenterModule_JiFeng_ListPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideCommonQuestionActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideDuiHuanMessageActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideDuiHuanProductDetailActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideFanKuiActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideGongGaoActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideGongGaoDetailActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideIdentyActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideInviteFriendActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideJiFenDuiHuanActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideLoginActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideModifyNameActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvidePersionWenQuanActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideRegisterActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_ProvideResetPassWordActivityPresenterFactory;
import com.callanex.palmsurvey.dragger.module.PresenterModule_VersionPresenterFactory;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.BaseActivity_MembersInjector;
import com.callanex.palmsurvey.ui.BaseFragment;
import com.callanex.palmsurvey.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

/**
 * Component in Dagger's generated form, written by hand (the build runs no annotation
 * processor). A screen sets the one module it is injected through: activities PresenterModule,
 * fragments FragmentPresenterModule.
 */
public final class DaggerCommonConponent implements CommonConponent {
  /**
   * Set only when a PresenterModule was given to the Builder; otherwise null.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Set only when a FragmentPresenterModule was given to the Builder; otherwise null.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that a module is
   * set.
   */
  private DaggerCommonConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Without a PresenterModule, activity wiring is skipped, so a fragment-only component creates
    // no activity factories.
    if (builder.presenterModule != null) {
      PresenterModule module = builder.presenterModule;
      // Java passes these factories by position, so this list must follow the parameter order of
      // BaseActivity_MembersInjector.create; adding a presenter means adding a factory here at the
      // matching place.
      this.baseActivityMembersInjector =
          BaseActivity_MembersInjector.create(
              PresenterModule_ProvideIdentyActivityPresenterFactory.create(module),
              PresenterModule_ProvidePersionWenQuanActivityPresenterFactory.create(module),
              PresenterModule_ProvideModifyNameActivityPresenterFactory.create(module),
              PresenterModule_ProvideInviteFriendActivityPresenterFactory.create(module),
              PresenterModule_ProvideDuiHuanMessageActivityPresenterFactory.create(module),
              PresenterModule_ProvideFanKuiActivityPresenterFactory.create(module),
              PresenterModule_ProvideJiFenDuiHuanActivityPresenterFactory.create(module),
              PresenterModule_ProvideCommonQuestionActivityPresenterFactory.create(module),
              PresenterModule_ProvideDuiHuanProductDetailActivityPresenterFactory.create(module),
              PresenterModule_ProvideGongGaoDetailActivityPresenterFactory.create(module),
              PresenterModule_ProvideGongGaoActivityPresenterFactory.create(module),
              PresenterModule_ProvideLoginActivityPresenterFactory.create(module),
              PresenterModule_ProvideRegisterActivityPresenterFactory.create(module),
              PresenterModule_ProvideResetPassWordActivityPresenterFactory.create(module),
              PresenterModule_JiFeng_ListPresenterFactory.create(module),
              PresenterModule_VersionPresenterFactory.create(module));
    }
    if (builder.fragmentPresenterModule != null) {
      FragmentPresenterModule module = builder.fragmentPresenterModule;
      // The six fragment factories are likewise positional and must follow the parameter order of
      // BaseFragment_MembersInjector.create.
      this.baseFragmentMembersInjector =
          BaseFragment_MembersInjector.create(
              FragmentPresenterModule_ProvideDuiHuanProductHistoryFragmentPresentFactory.create(module),
              FragmentPresenterModule_ProvideDuiHuanProductFragmentPresentFactory.create(module),
              FragmentPresenterModule_ProvideCurrentFragmentPresentFactory.create(module),
              FragmentPresenterModule_ProvideHistoryFragmentPresentFactory.create(module),
              FragmentPresenterModule_ProvideHomeFragmentPresentFactory.create(module),
              FragmentPresenterModule_ProvideMyFragmentPresentFactory.create(module));
    }
  }

  @Override
  public void in(BaseActivity baseActivity) {
    // Precondition: the component was built with a PresenterModule; with only a
    // FragmentPresenterModule set, this injector is null and the call throws NullPointerException.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void in(BaseFragment baseFragment) {
    // Precondition: the component was built with a FragmentPresenterModule; otherwise this
    // injector is null and the call throws NullPointerException.
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  public static final class Builder {
    private PresenterModule presenterModule;

    private FragmentPresenterModule fragmentPresenterModule;

    private Builder() {}

    /**
     * Fails at build time when neither module is set, because such a component could inject
     * nothing; setting both is allowed and wires both injectors.
     */
    public CommonConponent build() {
      if (presenterModule == null && fragmentPresenterModule == null) {
        throw new IllegalStateException("PresenterModule or FragmentPresenterModule must be set");
      }
      return new DaggerCommonConponent(this);
    }

    /**
     * Returns the same builder so calls can chain, as in builder().presenterModule(m).build(); a
     * later call replaces an earlier module, and passing null clears it.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = presenterModule;
      return this;
    }

    public Builder fragmentPresenterModule(FragmentPresenterModule fragmentPresenterModule) {
      this.fragmentPresenterModule = fragmentPresenterModule;
      return this;
    }
  }
}
