/*
 * Binds a CurrentWenQuanAdapter row holder from a view source. inject looks up seven required ids
 * through the finder, casts each view to the holder field's type and stores it; a missing id or a
 * view of another type fails the binding. reset sets the same seven fields back to null.
 * container_ll is the row area that gets a click listener from the adapter on each bind.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class CurrentWenQuanAdapter$ViewHolder$$ViewInjector
{
	public static void inject( final ButterKnife.Finder finder,final com.callanex.palmsurvey.ui.adapter.CurrentWenQuanAdapter.ViewHolder target,Object source){
		View view;
		view =finder.findRequiredView(source, R.id.container_ll, "field 'container_ll'");
		target.container_ll = (android.widget.LinearLayout) view;
		view =finder.findRequiredView(source, R.id.dot, "field 'dot'");
		target.dot = (android.widget.ImageView) view;
		view =finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = (android.widget.TextView) view;
		view =finder.findRequiredView(source, R.id.jifen_num, "field 'jifenNum'");
		target.jifenNum = (android.widget.TextView) view;
		view =finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
		target.imageView = (android.widget.ImageView) view;
		view =finder.findRequiredView(source, R.id.enddate, "field 'enddate'");
		target.enddate = (android.widget.TextView) view;
		view =finder.findRequiredView(source, R.id.jianglipic, "field 'jianglipic'");
		target.jianglipic = (android.widget.ImageView) view;
	}
	public static void reset(com.callanex.palmsurvey.ui.adapter.CurrentWenQuanAdapter.ViewHolder target)
	{
		target.container_ll = null;
		target.dot = null;
		target.title = null;
		target.jifenNum = null;
		target.imageView = null;
		target.enddate = null;
		target.jianglipic = null;
	}
}
