/*
 * Binds SettingActivity's view fields and click handlers from a view source. inject looks up each
 * id through the finder, casts the view to the field's type and stores it on the target. The
 * about-us and version-check rows also get click listeners that call the target's getabout_us_ry
 * and getversion_chack. reset sets every bound field back to null, so the target stops holding the
 * views. inject must run before any of these fields is read.
 */
package com.callanex.palmsurvey.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class SettingActivity$$ViewInjector
{
	public static void inject( final ButterKnife.Finder finder,final com.callanex.palmsurvey.ui.activity.SettingActivity target,Object source){
		View view;
		// Each lookup is required: a missing id makes the finder fail with the quoted description,
		// and a view of another type fails at the cast.
		view =finder.findRequiredView(source, R.id.open_judgment_sbtn, "field 'open_judgment'");
		target.open_judgment = (android.widget.ToggleButton) view;
		view =finder.findRequiredView(source, R.id.about_us_ry, "field 'about_us_ry' and method 'getabout_us_ry'");
		target.about_us_ry = (android.widget.LinearLayout) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener(){
				@Override public void onClick(android.view.View v){target.getabout_us_ry();}
		 });
		view =finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
		target.toolbarSubtitle = (android.widget.TextView) view;
	
		view =finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
		target.toolbarTitle = (android.widget.TextView) view;
		view =finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (android.support.v7.widget.Toolbar) view;
		view =finder.findRequiredView(source, R.id.version_tv, "field 'version_tv'");
		target.version_tv = (android.widget.TextView) view;
		view =finder.findRequiredView(source, R.id.version_chack, "field 'version_chack' and method 'getversion_chack'");
		target.version_chack = (android.widget.LinearLayout) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener(){
				@Override public void onClick(android.view.View v){target.getversion_chack();}
		 });
	}
	public static void reset(com.callanex.palmsurvey.ui.activity.SettingActivity target)
	{
		target.open_judgment = null;
		target.about_us_ry = null;
		target.toolbarSubtitle = null;
		target.toolbarTitle = null;
		target.toolbar = null;
		target.version_tv = null;
		target.version_chack = null;
	}
}
