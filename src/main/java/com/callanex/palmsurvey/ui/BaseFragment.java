/*
 * Gives each main-screen fragment one reusable loading dialog, six injected presenters and a
 * shared toolbar setup. The dialog is built before injection runs, and it is dismissed when the
 * fragment is destroyed. Subclasses call showDialog and hideDialog around their requests and pass
 * their toolbar to initToolBar.
 */
package com.callanex.palmsurvey.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.dragger.component.DaggerCommonConponent;
import com.callanex.palmsurvey.dragger.module.FragmentPresenterModule;
import com.callanex.palmsurvey.interfaces.IView;
import com.callanex.palmsurvey.present.fragment.CurrentFragmentPresent;
import com.callanex.palmsurvey.present.fragment.DuiHuanProductFragmentPresent;
import com.callanex.palmsurvey.present.fragment.DuiHuanProductHistoryFragmentPresent;
import com.callanex.palmsurvey.present.fragment.HistoryFragmentPresent;
import com.callanex.palmsurvey.present.fragment.HomeFragmentPresent;
import com.callanex.palmsurvey.present.fragment.MyFragmentPresent;
import com.callanex.palmsurvey.ui.customview.LoadingDialog;
import com.callanex.palmsurvey.ui.interfaces.RightButtonClickListen;

import javax.inject.Inject;

/**
 * Base for the main screen's fragments: the fragment presenters, the loading dialog and the
 * toolbar set-up. Presenters are injected in onCreate, so they exist once onCreate has run.
 */
public abstract class BaseFragment extends Fragment implements IView {

    /**
     * Set in onCreate and dismissed in onDestroy. showDialog and hideDialog need it, so they only
     * work from onCreate until onDestroy.
     */
    protected Dialog mProgressDialog;

    @Inject
    protected DuiHuanProductHistoryFragmentPresent duiHuanProductHistoryFragmentPresent;
    @Inject
    protected DuiHuanProductFragmentPresent duiHuanProductFragmentPresent;
    @Inject
    protected CurrentFragmentPresent currentFragmentPresent;
    @Inject
    protected HistoryFragmentPresent historyFragmentPresent;
    @Inject
    protected HomeFragmentPresent homeFragmentPresent;
    @Inject
    protected MyFragmentPresent myFragmentPresent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialog = LoadingDialog.createLoadingDialog(getActivity());
        // The module gets this fragment as the IView, so each presenter reports back to the
        // fragment it was injected into.
        DaggerCommonConponent.builder().fragmentPresenterModule(new FragmentPresenterModule(this)).build().in(this);
    }

    /**
     * The toolbar must hold toolbar_title and toolbar_subtitle. A null toolbar skips all setup.
     */
    protected void initToolBar(Toolbar toolbar, boolean arrow_back, String title, String subtitle, final RightButtonClickListen rightButtonClickListen) {
        // A null toolbar is skipped. A toolbar that lacks either TextView id fails at the setText
        // calls.
        if (null != toolbar) {
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
            TextView toolbarSubtitle = (TextView) toolbar.findViewById(R.id.toolbar_subtitle);
            toolbarSubtitle.setText(subtitle);
            // The subtitle doubles as the right button only when a listener is given; otherwise it
            // is plain text.
            if (rightButtonClickListen != null) {
                toolbarSubtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightButtonClickListen.click();
                    }
                });
            }
            if (arrow_back) {
                toolbar.setNavigationIcon(R.drawable.fanhui);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back arrow taps act like the system back key on the host activity.
                        getActivity().onBackPressed();
                    }
                });
            }
        }
    }

    public void showDialog() {
        // Hiding first means a second showDialog while the dialog is shown leaves one dialog on
        // screen, not a stacked call.
        hideDialog();
        mProgressDialog.show();
    }

    public void hideDialog() {
        // hide keeps the dialog's window, so the same dialog can be shown again. Only onDestroy
        // releases it.
        mProgressDialog.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismiss releases the dialog's window together with the fragment, so the window does not
        // outlive the screen.
        mProgressDialog.dismiss();
    }
}
