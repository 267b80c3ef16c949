/*
 * Binds a CommonTextAdapter row holder: inject stores the required describe and product text views
 * on the holder, failing on a missing id or wrong type, and reset sets both back to null.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class CommonTextAdapter$ViewHolder$$ViewInjector
{
	public static void inject( final ButterKnife.Finder finder,final com.callanex.palmsurvey.ui.adapter.CommonTextAdapter.ViewHolder target,Object source){
		View view;
		view =finder.findRequiredView(source, R.id.describe, "field 'describe'");
		target.describe = (android.widget.TextView) view;
		view =finder.findRequiredView(source, R.id.product, "field 'product'");
		target.product = (android.widget.TextView) view;
	}
	public static void reset(com.callanex.palmsurvey.ui.adapter.CommonTextAdapter.ViewHolder target)
	{
		target.describe = null;
		target.product = null;
	}
}
