/*
 * Binds a ChooseOptionListMultiViewAdapter row holder: inject stores the required select_icon and
 * name views on the holder's fields, failing on a missing id or wrong type, and reset sets both
 * back to null.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class ChooseOptionListMultiViewAdapter$ViewHolder$$ViewInjector
{
	public static void inject( final ButterKnife.Finder finder,final com.callanex.palmsurvey.ui.adapter.ChooseOptionListMultiViewAdapter.ViewHolder target,Object source){
		View view;
		view =finder.findRequiredView(source, R.id.select_icon, "field 'selectIcon'");
		target.selectIcon = (android.widget.ImageView) view;
		view =finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = (android.widget.TextView) view;
	}
	public static void reset(com.callanex.palmsurvey.ui.adapter.ChooseOptionListMultiViewAdapter.ViewHolder target)
	{
		target.selectIcon = null;
		target.name = null;
	}
}
