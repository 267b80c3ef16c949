/*
 * Fills BaseActivity's sixteen @Inject presenter fields, each from its own Provider. The Providers
 * come in through create or the constructor and are kept in final fields. They are read only when
 * injectMembers runs, which calls get on each one and assigns the result to the matching protected
 * field of the given activity. The static inject methods do the same for a single field with a
 * Provider passed in by the caller. Being in the same package as BaseActivity is what lets this
 * class write those protected fields directly.
 */
package com.callanex.palmsurvey.ui;

import com.callanex.palmsurvey.present.activity.CommonQuestionActivityPresenter;
import com.callanex.palmsurvey.present.activity.DuiHuanMessageActivityPresenter;
import com.callanex.palmsurvey.present.activity.DuiHuanProductDetailActivityPresenter;
import com.callanex.palmsurvey.present.activity.FanKuiActivityPresenter;
import com.callanex.palmsurvey.present.activity.GongGaoActivityPresenter;
import com.callanex.palmsurvey.present.activity.GongGaoDetailActivityPresenter;
import com.callanex.palmsurvey.present.activity.IdentyActivityPresenter;
import com.callanex.palmsurvey.present.activity.InviteFriendActivityPresenter;
import com.callanex.palmsurvey.present.activity.JiFenDuiHuanActivityPresenter;
import com.callanex.palmsurvey.present.activity.JiFeng_ListPresenter;
import com.callanex.palmsurvey.present.activity.LoginActivityPresenter;
import com.callanex.palmsurvey.present.activity.ModifyNameActivityPresenter;
import com.callanex.palmsurvey.present.activity.PersionWenQuanActivityPresenter;
import com.callanex.palmsurvey.present.activity.RegisterActivityPresenter;
import com.callanex.palmsurvey.present.activity.ResetPassWordActivityPresenter;
import com.callanex.palmsurvey.present.activity.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no activity state of its own, so one instance can inject any number of BaseActivity
 * objects; each one receives whatever its Providers return at that moment.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One Provider for each field, declared in the same order as the fields in BaseActivity. None is
   * asked for a value at construction, only inside an inject call.
   */
  private final Provider<IdentyActivityPresenter> identyActivityPresenterProvider;

  private final Provider<PersionWenQuanActivityPresenter>
      persionWenQuanActivityPresenterProvider;

  private final Provider<ModifyNameActivityPresenter> modifyNameActivityPresenterProvider;

  private final Provider<InviteFriendActivityPresenter> inviteFriendActivityPresenterProvider;

  private final Provider<DuiHuanMessageActivityPresenter>
      duiHuanMessageActivityPresenterProvider;

  private final Provider<FanKuiActivityPresenter> fanKuiActivityPresenterProvider;

  private final Provider<JiFenDuiHuanActivityPresenter>
      jiFenDuiHuanActivityPresenterProvider;

  private final Provider<CommonQuestionActivityPresenter>
      commonQuestionActivityPresenterProvider;

  private final Provider<DuiHuanProductDetailActivityPresenter>
      duiHuanProductDetailActivityPresenterProvider;

  private final Provider<GongGaoDetailActivityPresenter>
      gongGaoDetailActivityPresenterProvider;

  private final Provider<GongGaoActivityPresenter> gongGaoActivityPresenterProvider;

  private final Provider<LoginActivityPresenter> loginActivityPresenterProvider;

  private final Provider<RegisterActivityPresenter> registerActivityPresenterProvider;

  private final Provider<ResetPassWordActivityPresenter>
      resetPassWordActivityPresenterProvider;

  private final Provider<JiFeng_ListPresenter> jiFeng_ListPresenterProvider;

  private final Provider<VersionPresenter> versionPresenterProvider;

  /**
   * All parameters are Providers of different presenter types, so swapping two of them is a
   * compile error. Even so, the order must be kept in step with create and injectMembers when a
   * presenter is added or removed.
   */
  public BaseActivity_MembersInjector(
      Provider<IdentyActivityPresenter> identyActivityPresenterProvider,
      Provider<PersionWenQuanActivityPresenter> persionWenQuanActivityPresenterProvider,
      Provider<ModifyNameActivityPresenter> modifyNameActivityPresenterProvider,
      Provider<InviteFriendActivityPresenter> inviteFriendActivityPresenterProvider,
      Provider<DuiHuanMessageActivityPresenter> duiHuanMessageActivityPresenterProvider,
      Provider<FanKuiActivityPresenter> fanKuiActivityPresenterProvider,
      Provider<JiFenDuiHuanActivityPresenter> jiFenDuiHuanActivityPresenterProvider,
      Provider<CommonQuestionActivityPresenter> commonQuestionActivityPresenterProvider,
      Provider<DuiHuanProductDetailActivityPresenter>
          duiHuanProductDetailActivityPresenterProvider,
      Provider<GongGaoDetailActivityPresenter> gongGaoDetailActivityPresenterProvider,
      Provider<GongGaoActivityPresenter> gongGaoActivityPresenterProvider,
      Provider<LoginActivityPresenter> loginActivityPresenterProvider,
      Provider<RegisterActivityPresenter> registerActivityPresenterProvider,
      Provider<ResetPassWordActivityPresenter> resetPassWordActivityPresenterProvider,
      Provider<JiFeng_ListPresenter> jiFeng_ListPresenterProvider,
      Provider<VersionPresenter> versionPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without that, a null Provider is
    // stored and fails with a NullPointerException only later, when injectMembers calls get on it.
    assert identyActivityPresenterProvider != null;
    this.identyActivityPresenterProvider = identyActivityPresenterProvider;
    assert persionWenQuanActivityPresenterProvider != null;
    this.persionWenQuanActivityPresenterProvider = persionWenQuanActivityPresenterProvider;
    assert modifyNameActivityPresenterProvider != null;
    this.modifyNameActivityPresenterProvider = modifyNameActivityPresenterProvider;
    assert inviteFriendActivityPresenterProvider != null;
    this.inviteFriendActivityPresenterProvider = inviteFriendActivityPresenterProvider;
    assert duiHuanMessageActivityPresenterProvider != null;
    this.duiHuanMessageActivityPresenterProvider = duiHuanMessageActivityPresenterProvider;
    assert fanKuiActivityPresenterProvider != null;
    this.fanKuiActivityPresenterProvider = fanKuiActivityPresenterProvider;
    assert jiFenDuiHuanActivityPresenterProvider != null;
    this.jiFenDuiHuanActivityPresenterProvider = jiFenDuiHuanActivityPresenterProvider;
    assert commonQuestionActivityPresenterProvider != null;
    this.commonQuestionActivityPresenterProvider = commonQuestionActivityPresenterProvider;
    assert duiHuanProductDetailActivityPresenterProvider != null;
    this.duiHuanProductDetailActivityPresenterProvider =
        duiHuanProductDetailActivityPresenterProvider;
    assert gongGaoDetailActivityPresenterProvider != null;
    this.gongGaoDetailActivityPresenterProvider = gongGaoDetailActivityPresenterProvider;
    assert gongGaoActivityPresenterProvider != null;
    this.gongGaoActivityPresenterProvider = gongGaoActivityPresenterProvider;
    assert loginActivityPresenterProvider != null;
    this.loginActivityPresenterProvider = loginActivityPresenterProvider;
    assert registerActivityPresenterProvider != null;
    this.registerActivityPresenterProvider = registerActivityPresenterProvider;
    assert resetPassWordActivityPresenterProvider != null;
    this.resetPassWordActivityPresenterProvider = resetPassWordActivityPresenterProvider;
    assert jiFeng_ListPresenterProvider != null;
    this.jiFeng_ListPresenterProvider = jiFeng_ListPresenterProvider;
    assert versionPresenterProvider != null;
    this.versionPresenterProvider = versionPresenterProvider;
  }

  /**
   * Static factory that passes the sixteen Providers unchanged to the constructor and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<IdentyActivityPresenter> identyActivityPresenterProvider,
      Provider<PersionWenQuanActivityPresenter> persionWenQuanActivityPresenterProvider,
      Provider<ModifyNameActivityPresenter> modifyNameActivityPresenterProvider,
      Provider<InviteFriendActivityPresenter> inviteFriendActivityPresenterProvider,
      Provider<DuiHuanMessageActivityPresenter> duiHuanMessageActivityPresenterProvider,
      Provider<FanKuiActivityPresenter> fanKuiActivityPresenterProvider,
      Provider<JiFenDuiHuanActivityPresenter> jiFenDuiHuanActivityPresenterProvider,
      Provider<CommonQuestionActivityPresenter> commonQuestionActivityPresenterProvider,
      Provider<DuiHuanProductDetailActivityPresenter>
          duiHuanProductDetailActivityPresenterProvider,
      Provider<GongGaoDetailActivityPresenter> gongGaoDetailActivityPresenterProvider,
      Provider<GongGaoActivityPresenter> gongGaoActivityPresenterProvider,
      Provider<LoginActivityPresenter> loginActivityPresenterProvider,
      Provider<RegisterActivityPresenter> registerActivityPresenterProvider,
      Provider<ResetPassWordActivityPresenter> resetPassWordActivityPresenterProvider,
      Provider<JiFeng_ListPresenter> jiFeng_ListPresenterProvider,
      Provider<VersionPresenter> versionPresenterProvider) {
    return new BaseActivity_MembersInjector(
        identyActivityPresenterProvider,
        persionWenQuanActivityPresenterProvider,
        modifyNameActivityPresenterProvider,
        inviteFriendActivityPresenterProvider,
        duiHuanMessageActivityPresenterProvider,
        fanKuiActivityPresenterProvider,
        jiFenDuiHuanActivityPresenterProvider,
        commonQuestionActivityPresenterProvider,
        duiHuanProductDetailActivityPresenterProvider,
        gongGaoDetailActivityPresenterProvider,
        gongGaoActivityPresenterProvider,
        loginActivityPresenterProvider,
        registerActivityPresenterProvider,
        resetPassWordActivityPresenterProvider,
        jiFeng_ListPresenterProvider,
        versionPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity is rejected before any Provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in field order. If a Provider throws, the fields earlier in the list are
    // already set and the later ones keep their previous values.
    instance.identyActivityPresenter = identyActivityPresenterProvider.get();
    instance.persionWenQuanActivityPresenter = persionWenQuanActivityPresenterProvider.get();
    instance.modifyNameActivityPresenter = modifyNameActivityPresenterProvider.get();
    instance.inviteFriendActivityPresenter = inviteFriendActivityPresenterProvider.get();
    instance.duiHuanMessageActivityPresenter = duiHuanMessageActivityPresenterProvider.get();
    instance.fanKuiActivityPresenter = fanKuiActivityPresenterProvider.get();
    instance.jiFenDuiHuanActivityPresenter = jiFenDuiHuanActivityPresenterProvider.get();
    instance.commonQuestionActivityPresenter = commonQuestionActivityPresenterProvider.get();
    instance.duiHuanProductDetailActivityPresenter =
        duiHuanProductDetailActivityPresenterProvider.get();
    instance.gongGaoDetailActivityPresenter = gongGaoDetailActivityPresenterProvider.get();
    instance.gongGaoActivityPresenter = gongGaoActivityPresenterProvider.get();
    instance.loginActivityPresenter = loginActivityPresenterProvider.get();
    instance.registerActivityPresenter = registerActivityPresenterProvider.get();
    instance.resetPassWordActivityPresenter = resetPassWordActivityPresenterProvider.get();
    instance.jiFeng_ListPresenter = jiFeng_ListPresenterProvider.get();
    // Each get result is stored as returned, with no null check, so a Provider that yields null
    // leaves that presenter null.
    instance.versionPresenter = versionPresenterProvider.get();
  }

  /**
   * Sets just identyActivityPresenter and leaves the other fifteen fields alone. Unlike
   * injectMembers it has no null check, so a null instance fails with a NullPointerException at
   * the assignment.
   */
  public static void injectIdentyActivityPresenter(
      BaseActivity instance, Provider<IdentyActivityPresenter> identyActivityPresenterProvider) {
    instance.identyActivityPresenter = identyActivityPresenterProvider.get();
  }

  /**
   * Single-field counterpart of the persionWenQuanActivityPresenter line in injectMembers. get
   * runs once per call, so a second call may replace the field with another instance if the
   * Provider does not return a shared one.
   */
  public static void injectPersionWenQuanActivityPresenter(
      BaseActivity instance,
      Provider<PersionWenQuanActivityPresenter> persionWenQuanActivityPresenterProvider) {
    instance.persionWenQuanActivityPresenter = persionWenQuanActivityPresenterProvider.get();
  }

  /**
   * Being static, it ignores the Providers held by any injector instance and uses only the one
   * passed in.
   */
  public static void injectModifyNameActivityPresenter(
      BaseActivity instance,
      Provider<ModifyNameActivityPresenter> modifyNameActivityPresenterProvider) {
    instance.modifyNameActivityPresenter = modifyNameActivityPresenterProvider.get();
  }

  /**
   * Overwrites inviteFriendActivityPresenter even if it already holds a value; nothing checks for
   * an existing presenter.
   */
  public static void injectInviteFriendActivityPresenter(
      BaseActivity instance,
      Provider<InviteFriendActivityPresenter> inviteFriendActivityPresenterProvider) {
    instance.inviteFriendActivityPresenter = inviteFriendActivityPresenterProvider.get();
  }

  /**
   * No assert guards this path, so a null Provider argument fails with a NullPointerException at
   * get.
   */
  public static void injectDuiHuanMessageActivityPresenter(
      BaseActivity instance,
      Provider<DuiHuanMessageActivityPresenter> duiHuanMessageActivityPresenterProvider) {
    instance.duiHuanMessageActivityPresenter = duiHuanMessageActivityPresenterProvider.get();
  }

  /**
   * Reads the Provider once and assigns the result to fanKuiActivityPresenter; it returns nothing.
   */
  public static void injectFanKuiActivityPresenter(
      BaseActivity instance, Provider<FanKuiActivityPresenter> fanKuiActivityPresenterProvider) {
    instance.fanKuiActivityPresenter = fanKuiActivityPresenterProvider.get();
  }

  /**
   * Accepts any subclass of BaseActivity, because the parameter is typed as the base class that
   * declares jiFenDuiHuanActivityPresenter.
   */
  public static void injectJiFenDuiHuanActivityPresenter(
      BaseActivity instance,
      Provider<JiFenDuiHuanActivityPresenter> jiFenDuiHuanActivityPresenterProvider) {
    instance.jiFenDuiHuanActivityPresenter = jiFenDuiHuanActivityPresenterProvider.get();
  }

  /**
   * Affects only commonQuestionActivityPresenter; running injectMembers afterwards would replace
   * it again with a value from that injector's own Provider.
   */
  public static void injectCommonQuestionActivityPresenter(
      BaseActivity instance,
      Provider<CommonQuestionActivityPresenter> commonQuestionActivityPresenterProvider) {
    instance.commonQuestionActivityPresenter = commonQuestionActivityPresenterProvider.get();
  }

  /**
   * Sets duiHuanProductDetailActivityPresenter from a single get call. The generic type wrapped
   * across two lines changes nothing in behaviour.
   */
  public static void injectDuiHuanProductDetailActivityPresenter(
      BaseActivity instance,
      Provider<DuiHuanProductDetailActivityPresenter>
          duiHuanProductDetailActivityPresenterProvider) {
    instance.duiHuanProductDetailActivityPresenter =
        duiHuanProductDetailActivityPresenterProvider.get();
  }

  /**
   * Independent of injectGongGaoActivityPresenter: setting gongGaoDetailActivityPresenter does not
   * set gongGaoActivityPresenter, so a caller that needs both must call both.
   */
  public static void injectGongGaoDetailActivityPresenter(
      BaseActivity instance,
      Provider<GongGaoDetailActivityPresenter> gongGaoDetailActivityPresenterProvider) {
    instance.gongGaoDetailActivityPresenter = gongGaoDetailActivityPresenterProvider.get();
  }

  /**
   * Mirrors the gongGaoActivityPresenter line in injectMembers, but with a Provider chosen by the
   * caller.
   */
  public static void injectGongGaoActivityPresenter(
      BaseActivity instance,
      Provider<GongGaoActivityPresenter> gongGaoActivityPresenterProvider) {
    instance.gongGaoActivityPresenter = gongGaoActivityPresenterProvider.get();
  }

  /**
   * Whatever the Provider returns is assigned directly, so a null result is stored in
   * loginActivityPresenter as it is.
   */
  public static void injectLoginActivityPresenter(
      BaseActivity instance, Provider<LoginActivityPresenter> loginActivityPresenterProvider) {
    instance.loginActivityPresenter = loginActivityPresenterProvider.get();
  }

  /**
   * Sets registerActivityPresenter alone; the other presenter fields are not read or written.
   */
  public static void injectRegisterActivityPresenter(
      BaseActivity instance,
      Provider<RegisterActivityPresenter> registerActivityPresenterProvider) {
    instance.registerActivityPresenter = registerActivityPresenterProvider.get();
  }

  /**
   * Sets resetPassWordActivityPresenter from one get call on the Provider passed in.
   */
  public static void injectResetPassWordActivityPresenter(
      BaseActivity instance,
      Provider<ResetPassWordActivityPresenter> resetPassWordActivityPresenterProvider) {
    instance.resetPassWordActivityPresenter = resetPassWordActivityPresenterProvider.get();
  }

  /**
   * Writes jiFeng_ListPresenter, whose name keeps the underscore used by the field in
   * BaseActivity.
   */
  public static void injectJiFeng_ListPresenter(
      BaseActivity instance, Provider<JiFeng_ListPresenter> jiFeng_ListPresenterProvider) {
    instance.jiFeng_ListPresenter = jiFeng_ListPresenterProvider.get();
  }

  /**
   * Last of the sixteen single-field methods. Together with those above it, it matches one to one
   * every field that injectMembers sets.
   */
  public static void injectVersionPresenter(
      BaseActivity instance, Provider<VersionPresenter> versionPresenterProvider) {
    instance.versionPresenter = versionPresenterProvider.get();
  }
}
