/*
 * Fills six presenter fields of a BaseFragment from Dagger providers. The constructor, or the
 * static create factory, keeps one Provider per presenter type. injectMembers rejects a null
 * fragment, then calls get() on each provider and assigns the result to the matching field. The
 * static inject methods each set a single field from a provider passed in, so one presenter can be
 * assigned without building the injector. Because fields are written directly, the BaseFragment
 * fields must stay non-private and reachable from this package.
 */
package com.callanex.palmsurvey.ui;

import com.callanex.palmsurvey.present.fragment.CurrentFragmentPresent;
import com.callanex.palmsurvey.present.fragment.DuiHuanProductFragmentPresent;
import com.callanex.palmsurvey.present.fragment.DuiHuanProductHistoryFragmentPresent;
import com.callanex.palmsurvey.present.fragment.HistoryFragmentPresent;
import com.callanex.palmsurvey.present.fragment.HomeFragmentPresent;
import com.callanex.palmsurvey.present.fragment.MyFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * One provider per injected field. Each injection takes whatever instance the provider's get()
   * yields at that moment, so repeated injections may or may not share presenter objects.
   */
  private final Provider<DuiHuanProductHistoryFragmentPresent> duiHuanProductHistoryFragmentPresentProvider;
  private final Provider<DuiHuanProductFragmentPresent> duiHuanProductFragmentPresentProvider;
  private final Provider<CurrentFragmentPresent> currentFragmentPresentProvider;
  private final Provider<HistoryFragmentPresent> historyFragmentPresentProvider;
  private final Provider<HomeFragmentPresent> homeFragmentPresentProvider;
  private final Provider<MyFragmentPresent> myFragmentPresentProvider;

  public BaseFragment_MembersInjector(
      Provider<DuiHuanProductHistoryFragmentPresent> duiHuanProductHistoryFragmentPresentProvider,
      Provider<DuiHuanProductFragmentPresent> duiHuanProductFragmentPresentProvider,
      Provider<CurrentFragmentPresent> currentFragmentPresentProvider,
      Provider<HistoryFragmentPresent> historyFragmentPresentProvider,
      Provider<HomeFragmentPresent> homeFragmentPresentProvider,
      Provider<MyFragmentPresent> myFragmentPresentProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is, and the failure only shows later as a NullPointerException inside
    // injectMembers.
    assert duiHuanProductHistoryFragmentPresentProvider != null;
    this.duiHuanProductHistoryFragmentPresentProvider = duiHuanProductHistoryFragmentPresentProvider;
    assert duiHuanProductFragmentPresentProvider != null;
    this.duiHuanProductFragmentPresentProvider = duiHuanProductFragmentPresentProvider;
    assert currentFragmentPresentProvider != null;
    this.currentFragmentPresentProvider = currentFragmentPresentProvider;
    assert historyFragmentPresentProvider != null;
    this.historyFragmentPresentProvider = historyFragmentPresentProvider;
    assert homeFragmentPresentProvider != null;
    this.homeFragmentPresentProvider = homeFragmentPresentProvider;
    assert myFragmentPresentProvider != null;
    this.myFragmentPresentProvider = myFragmentPresentProvider;
  }

  /**
   * Does the same as the constructor, but returns the object typed as the MembersInjector
   * interface. The argument order must match the constructor's order.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<DuiHuanProductHistoryFragmentPresent> duiHuanProductHistoryFragmentPresentProvider,
      Provider<DuiHuanProductFragmentPresent> duiHuanProductFragmentPresentProvider,
      Provider<CurrentFragmentPresent> currentFragmentPresentProvider,
      Provider<HistoryFragmentPresent> historyFragmentPresentProvider,
      Provider<HomeFragmentPresent> homeFragmentPresentProvider,
      Provider<MyFragmentPresent> myFragmentPresentProvider) {
    return new BaseFragment_MembersInjector(
        duiHuanProductHistoryFragmentPresentProvider,
        duiHuanProductFragmentPresentProvider,
        currentFragmentPresentProvider,
        historyFragmentPresentProvider,
        homeFragmentPresentProvider,
        myFragmentPresentProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fails fast with a clear message before any provider is called, so no presenter is created
    // for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If one get() throws, the fields before it keep
    // their new values and the later ones are left untouched.
    instance.duiHuanProductHistoryFragmentPresent = duiHuanProductHistoryFragmentPresentProvider.get();
    instance.duiHuanProductFragmentPresent = duiHuanProductFragmentPresentProvider.get();
    instance.currentFragmentPresent = currentFragmentPresentProvider.get();
    instance.historyFragmentPresent = historyFragmentPresentProvider.get();
    instance.homeFragmentPresent = homeFragmentPresentProvider.get();
    instance.myFragmentPresent = myFragmentPresentProvider.get();
  }

  /**
   * Has no null check on instance. By Java's evaluation order, get() runs first, and only then
   * does the assignment to a null instance throw a plain NullPointerException.
   */
  public static void injectDuiHuanProductHistoryFragmentPresent(BaseFragment instance, Provider<DuiHuanProductHistoryFragmentPresent> duiHuanProductHistoryFragmentPresentProvider) {
    instance.duiHuanProductHistoryFragmentPresent = duiHuanProductHistoryFragmentPresentProvider.get();
  }

  public static void injectDuiHuanProductFragmentPresent(BaseFragment instance, Provider<DuiHuanProductFragmentPresent> duiHuanProductFragmentPresentProvider) {
    instance.duiHuanProductFragmentPresent = duiHuanProductFragmentPresentProvider.get();
  }

  public static void injectCurrentFragmentPresent(BaseFragment instance, Provider<CurrentFragmentPresent> currentFragmentPresentProvider) {
    instance.currentFragmentPresent = currentFragmentPresentProvider.get();
  }

  public static void injectHistoryFragmentPresent(BaseFragment instance, Provider<HistoryFragmentPresent> historyFragmentPresentProvider) {
    instance.historyFragmentPresent = historyFragmentPresentProvider.get();
  }

  public static void injectHomeFragmentPresent(BaseFragment instance, Provider<HomeFragmentPresent> homeFragmentPresentProvider) {
    instance.homeFragmentPresent = homeFragmentPresentProvider.get();
  }

  public static void injectMyFragmentPresent(BaseFragment instance, Provider<MyFragmentPresent> myFragmentPresentProvider) {
    instance.myFragmentPresent = myFragmentPresentProvider.get();
  }
}
