/*
 * Binds WenQuanWebViewActivity's view fields from a view source. inject finds each required id
 * through the finder, casts it to the field's type and stores it on the target, and reset sets the
 * same five fields back to null. inject must run before the activity reads container, the web
 * view's parent.
 */
package com.callanex.palmsurvey.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class WenQuanWebViewActivity$$ViewInjector
{
	public static void inject( final ButterKnife.Finder finder,final com.callanex.palmsurvey.ui.activity.WenQuanWebViewActivity target,Object source){
		View view;
		// A missing id or a view of another type makes the binding fail here instead of later.
		view =finder.findRequiredView(source, R.id.container, "field 'container'");
		target.container = (android.widget.LinearLayout) view;
		view =finder.findRequiredView(source, R.id.producedetail_container, "field 'producedetailContainer'");
		target.producedetailContainer = (android.widget.LinearLayout) view;
		view =finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
		target.toolbarSubtitle = (android.widget.TextView) view;
	
		view =finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
		target.toolbarTitle = (android.widget.TextView) view;
	
		view =finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (android.support.v7.widget.Toolbar) view;
	}
	public static void reset(com.callanex.palmsurvey.ui.activity.WenQuanWebViewActivity target)
	{
		target.container = null;
		target.producedetailContainer = null;
		target.toolbarSubtitle = null;
		target.toolbarTitle = null;
		target.toolbar = null;
	}
}
