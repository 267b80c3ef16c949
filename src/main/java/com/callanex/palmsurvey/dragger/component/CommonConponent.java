package com.callanex.palmsurvey.dragger.component;

import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule;
import com.callanex.palmsurvey.dragger.module.PresenterModule;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.BaseFragment;

import dagger.Component;

/**
 * Injects the presenters into the base screens: activities through PresenterModule, fragments
 * through FragmentPresenterModule.
 */
@Component(modules = {PresenterModule.class, FragmentPresenterModule.class})
public interface CommonConponent {
    void in(BaseActivity baseActivity);

    void in(BaseFragment baseFragment);
}
