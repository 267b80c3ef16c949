/*
 * Supplies presenters for fragment screens: the one fragment handed to the constructor is passed
 * to every presenter this module builds. Each @Provides method constructs a new presenter on every
 * call and keeps no reference to it, so callers that need one shared instance must hold it
 * themselves. Dagger binds these methods by return type, so the method names matter only to the
 * factory classes that call them.
 */
package com.callanex.palmsurvey.dragger.module;

import com.callanex.palmsurvey.present.fragment.CurrentFragmentPresent;
import com.callanex.palmsurvey.present.fragment.DuiHuanProductFragmentPresent;
import com.callanex.palmsurvey.present.fragment.DuiHuanProductHistoryFragmentPresent;
import com.callanex.palmsurvey.present.fragment.HistoryFragmentPresent;
import com.callanex.palmsurvey.present.fragment.HomeFragmentPresent;
import com.callanex.palmsurvey.present.fragment.MyFragmentPresent;
import com.callanex.palmsurvey.ui.BaseFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentPresenterModule {
    /**
     * Set once by the constructor and never reassigned; a null fragment is stored as given and
     * reaches each presenter unchecked.
     */
    private BaseFragment baseFragment;

    public FragmentPresenterModule(BaseFragment baseFragment){
        this.baseFragment =baseFragment;
    }


    @Provides
    public DuiHuanProductHistoryFragmentPresent provideDuiHuanProductHistoryFragmentPresent(){
        return new DuiHuanProductHistoryFragmentPresent(baseFragment);
    }

    @Provides
    public DuiHuanProductFragmentPresent provideDuiHuanProductFragmentPresent(){
        return new DuiHuanProductFragmentPresent(baseFragment);
    }

    @Provides
    public HistoryFragmentPresent provideHistoryFragmentPresent (){
        return new HistoryFragmentPresent(baseFragment);
    }
    @Provides
    public HomeFragmentPresent provideHomeFragmentPresent (){
        return new HomeFragmentPresent(baseFragment);
    }
    @Provides
    public CurrentFragmentPresent provideCurrentFragmentPresent (){
        return new CurrentFragmentPresent(baseFragment);
    }
    @Provides
    public MyFragmentPresent provideMyFragmentPresent (){
        return new MyFragmentPresent(baseFragment);
    }



}
