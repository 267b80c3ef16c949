/*
 * Supplies presenters for activity screens: the activity passed to the constructor is handed to
 * each of the sixteen presenters this module creates. Every @Provides method builds a new
 * presenter per call and the module keeps none of them, so sharing one instance is up to the
 * caller. Dagger binds the methods by return type, so their names do not affect injection, but
 * each factory class calls its method by name.
 */
package com.callanex.palmsurvey.dragger.module;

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
import com.callanex.palmsurvey.ui.BaseActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {
    /**
     * Assigned only in the constructor; if it is null, each presenter receives null.
     */
    private BaseActivity baseActivity;

    /**
     * Because this is the only constructor, Dagger cannot instantiate the module itself; it must
     * be supplied with the activity.
     */
    public PresenterModule(BaseActivity baseActivity){
        this.baseActivity=baseActivity;
    }

    /**
     * Same pattern as every method below: construct with the shared activity and return it without
     * storing it.
     */
    @Provides
    public IdentyActivityPresenter provideIdentyActivityPresenter(){
        return new IdentyActivityPresenter(baseActivity);
    }
    @Provides
    public PersionWenQuanActivityPresenter providePersionWenQuanActivityPresenter(){
        return new PersionWenQuanActivityPresenter(baseActivity);
    }

    @Provides
    public ModifyNameActivityPresenter provideModifyNameActivityPresenter(){
        return new ModifyNameActivityPresenter(baseActivity);
    }
    @Provides
    public InviteFriendActivityPresenter provideInviteFriendActivityPresenter(){
        return new InviteFriendActivityPresenter(baseActivity);
    }
    @Provides
    public DuiHuanMessageActivityPresenter provideDuiHuanMessageActivityPresenter(){
        return new DuiHuanMessageActivityPresenter(baseActivity);
    }
    @Provides
    public FanKuiActivityPresenter provideFanKuiActivityPresenter(){
        return new FanKuiActivityPresenter(baseActivity);
    }
    @Provides
    public CommonQuestionActivityPresenter provideCommonQuestionActivityPresenter(){
        return new CommonQuestionActivityPresenter(baseActivity);
    }
    @Provides
    public JiFenDuiHuanActivityPresenter provideJiFenDuiHuanActivityPresenter(){
        return new JiFenDuiHuanActivityPresenter(baseActivity);
    }
    @Provides
    public DuiHuanProductDetailActivityPresenter provideDuiHuanProductDetailActivityPresenter(){
        return new DuiHuanProductDetailActivityPresenter(baseActivity);
    }
    @Provides
    public GongGaoDetailActivityPresenter provideGongGaoDetailActivityPresenter(){
        return new GongGaoDetailActivityPresenter(baseActivity);
    }
    @Provides
    public GongGaoActivityPresenter provideGongGaoActivityPresenter(){
        return new GongGaoActivityPresenter(baseActivity);
    }
    @Provides
    public LoginActivityPresenter provideLoginActivityPresenter(){
        return new LoginActivityPresenter(baseActivity);
    }
    @Provides
    public RegisterActivityPresenter provideRegisterActivityPresenter(){
        return new RegisterActivityPresenter(baseActivity);
    }
    @Provides
    public ResetPassWordActivityPresenter provideResetPassWordActivityPresenter(){
        return new ResetPassWordActivityPresenter(baseActivity);
    }

    /**
     * Unlike most methods here this one lacks the provide prefix; Dagger does not need it, but
     * PresenterModule_JiFeng_ListPresenterFactory calls it by this exact name, so renaming it
     * means updating that factory as well.
     */
    @Provides
    public JiFeng_ListPresenter jiFeng_ListPresenter(){
        return  new JiFeng_ListPresenter(baseActivity);
    }

    @Provides
    public VersionPresenter versionPresenter(){
        return new VersionPresenter(baseActivity);
    }

}
