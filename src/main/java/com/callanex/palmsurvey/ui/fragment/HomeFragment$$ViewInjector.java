/*
 * Finds each view that HomeFragment binds by id, stores it in the matching field, and attaches
 * click listeners. It also clears those fields again. ButterKnife.inject(this, inflate) in
 * HomeFragment.onCreateView leads to inject, with the inflated root as source, and
 * ButterKnife.reset(this) in onDestroyView leads to reset. Every lookup goes through the Finder's
 * findRequiredView, which throws when the id is absent, so a layout without one of these ids fails
 * the injection. The string passed with each id only names the field or method in that error
 * message. Every listener forwards the clicked view to HomeFragment.onClick, which then chooses an
 * action by the view's id.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class HomeFragment$$ViewInjector {
    public HomeFragment$$ViewInjector() {
    }

    /**
     * Fields are assigned in the order written, so a lookup or cast that throws partway leaves the
     * earlier fields set and the later ones untouched. Each cast throws ClassCastException if the
     * id belongs to a view of another type, for example a TextView found under R.id.one. target is
     * final because the anonymous listeners below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
        View view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)view;
        view = finder.findRequiredView(source, R.id.login, "field 'login'");
        target.login = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.one, "field 'one'");
        target.one = (Button)view;
        view = finder.findRequiredView(source, R.id.two, "field 'two'");
        target.two = (Button)view;
        view = finder.findRequiredView(source, R.id.three, "field 'three'");
        target.three = (Button)view;
        view = finder.findRequiredView(source, R.id.four, "field 'four'");
        target.four = (Button)view;
        view = finder.findRequiredView(source, R.id.five, "field 'five'");
        target.five = (Button)view;
        view = finder.findRequiredView(source, R.id.six, "field 'six'");
        target.six = (Button)view;
        view = finder.findRequiredView(source, R.id.seven, "field 'seven'");
        target.seven = (Button)view;
        view = finder.findRequiredView(source, R.id.eight, "field 'eight'");
        target.eight = (Button)view;
        view = finder.findRequiredView(source, R.id.nine, "field 'nine'");
        target.nine = (Button)view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView)view;
        view = finder.findRequiredView(source, R.id.no_login, "field 'noLogin'");
        target.noLogin = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.dot, "field 'dot'");
        target.dot = (ImageView)view;
        view = finder.findRequiredView(source, R.id.gonggao_icon, "field 'gonggaoIcon'");
        target.gonggaoIcon = (FrameLayout)view;
        // This view gets both a field and a listener. The listener holds target and passes the
        // clicked view through unchanged, so onClick can tell the views apart by getId.
        view = finder.findRequiredView(source, R.id.sign, "field 'sign' and method 'onClick'");
        target.sign = (Button)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view is stored in banlance and also given the shared listener, so a tap on the
        // balance text reaches onClick's banlance case.
        view = finder.findRequiredView(source, R.id.banlance, "method 'onClick'");
        target.banlance = (TextView)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.complete_messsage_ll, "field 'completeMesssageLl' and method 'onClick'");
        target.completeMesssageLl = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.inviting_friends, "field 'invitingFriends' and method 'onClick'");
        target.invitingFriends = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wenquan_ll, "field 'wenquanLl' and method 'onClick'");
        target.wenquanLl = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // The survey count button is stored only. It has no listener here, so taps on it are not
        // routed to onClick.
        view = finder.findRequiredView(source, R.id.wenquan_number, "field 'wenquanNumber'");
        target.wenquanNumber = (Button)view;
        view = finder.findRequiredView(source, R.id.container_home, "field 'containerHome'");
        target.containerHome = (LinearLayout)view;
        // close_complete has no field. The looked-up view is used once to attach the listener,
        // which leaves reset nothing to clear for it.
        finder.findRequiredView(source, R.id.close_complete, "method 'onClick'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets every field that inject assigned back to null, so the fragment no longer points at the
     * destroyed view tree. The listeners are not removed and stay on the views. Calling inject
     * again after reset fills the fields from the new source.
     */
    public static void reset(HomeFragment target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.login = null;
        target.one = null;
        target.two = null;
        target.three = null;
        target.four = null;
        target.five = null;
        target.six = null;
        target.seven = null;
        target.eight = null;
        target.nine = null;
        target.listview = null;
        target.noLogin = null;
        target.dot = null;
        target.gonggaoIcon = null;
        target.sign = null;
        target.banlance = null;
        target.completeMesssageLl = null;
        target.invitingFriends = null;
        target.share = null;
        target.wenquanLl = null;
        target.wenquanNumber = null;
        target.containerHome = null;
    }
}
