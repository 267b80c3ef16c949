/*
 * Binds the views of the activity's layout to fields of PersionMessageActivity and routes taps on
 * its rows to one click handler. inject looks up each view by resource id in source, casts it to
 * the field's widget type and stores it on target. For each ...Ll row container it also attaches a
 * listener that forwards the tapped view to target.onViewClicked. reset undoes the field
 * assignments by nulling each field inject set. inject needs a source whose view hierarchy already
 * contains these ids, and reset comes after inject.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

/**
 * Both members are static and the class holds no state of its own; each call works only on the
 * target and source it is given.
 */
public class PersionMessageActivity$$ViewInjector {
  /**
   * target is final because every anonymous listener below captures it. Each findRequiredView call
   * fails with an exception quoting its description string when source has no view with that id,
   * so a layout missing any id stops injection part way: fields bound earlier stay set and later
   * ones stay null. Each cast throws ClassCastException if the layout holds a different widget
   * type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final PersionMessageActivity target, Object source) {
    // One scratch reference is reused for every lookup; its value only matters between a lookup
    // and the cast or setOnClickListener call that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // From here most rows are bound as a trio: a plain TextView (sex, for example), a matching
    // ...Context TextView, and the ...Ll LinearLayout that receives the tap. The toolbar fields
    // and picture stand outside this pattern.
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = (TextView) view;
    view = finder.findRequiredView(source, R.id.sex_context, "field 'sexContext'");
    target.sexContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.picture, "field 'picture'");
    target.picture = (ImageView) view;
    // The description names both the field and onViewClicked, so if this id is missing the error
    // reports that the click handler lost its view as well.
    view = finder.findRequiredView(source, R.id.sex_ll, "field 'sexLl' and method 'onViewClicked'");
    target.sexLl = (LinearLayout) view;
    // Each row gets its own listener instance, but every one of them calls the same onViewClicked.
    // Telling the rows apart is therefore left to onViewClicked, which receives v, the row
    // LinearLayout that was tapped.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    // Same lookup as the two-step form above, only cast inline without going through view; the
    // stored result is the same.
    target.birthday_tv = (TextView) finder.findRequiredView(source, R.id.birthday, "field 'birthday_tv'");
    view = finder.findRequiredView(source, R.id.birthday_context, "field 'birthdayContext'");
    target.birthdayContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.birthday_ll, "field 'birthdayLl' and method 'onViewClicked'");
    target.birthdayLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.city = (TextView) finder.findRequiredView(source, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.city_context, "field 'cityContext'");
    target.cityContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.city_ll, "field 'cityLl' and method 'onViewClicked'");
    target.cityLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.marray = (TextView) finder.findRequiredView(source, R.id.marray, "field 'marray'");
    view = finder.findRequiredView(source, R.id.marray_context, "field 'marrayContext'");
    target.marrayContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.marray_ll, "field 'marrayLl' and method 'onViewClicked'");
    target.marrayLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.haschild = (TextView) finder.findRequiredView(source, R.id.haschild, "field 'haschild'");
    view = finder.findRequiredView(source, R.id.haschild_context, "field 'haschildContext'");
    target.haschildContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.haschild_ll, "field 'haschildLl' and method 'onViewClicked'");
    target.haschildLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.education = (TextView) finder.findRequiredView(source, R.id.education, "field 'education'");
    view = finder.findRequiredView(source, R.id.education_context, "field 'educationContext'");
    target.educationContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.education_ll, "field 'educationLl' and method 'onViewClicked'");
    target.educationLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    // The month_money and family_money rows keep the same trio layout, with their ids written in
    // snake case and their fields in camel case.
    target.monthMoney = (TextView) finder.findRequiredView(source, R.id.month_money, "field 'monthMoney'");
    view = finder.findRequiredView(source, R.id.month_money_context, "field 'monthMoneyContext'");
    target.monthMoneyContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.month_money_ll, "field 'monthMoneyLl' and method 'onViewClicked'");
    target.monthMoneyLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.familyMoney = (TextView) finder.findRequiredView(source, R.id.family_money, "field 'familyMoney'");
    view = finder.findRequiredView(source, R.id.family_money_context, "field 'familyMoneyContext'");
    target.familyMoneyContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.family_money_ll, "field 'familyMoneyLl' and method 'onViewClicked'");
    target.familyMoneyLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.hangye = (TextView) finder.findRequiredView(source, R.id.hangye, "field 'hangye'");
    view = finder.findRequiredView(source, R.id.hangye_context, "field 'hangyeContext'");
    target.hangyeContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.hangye_ll, "field 'hangyeLl' and method 'onViewClicked'");
    target.hangyeLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.zhiwu = (TextView) finder.findRequiredView(source, R.id.zhiwu, "field 'zhiwu'");
    view = finder.findRequiredView(source, R.id.zhiwu_context, "field 'zhiwuContext'");
    target.zhiwuContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.zhiwu_ll, "field 'zhiwuLl' and method 'onViewClicked'");
    target.zhiwuLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.job = (TextView) finder.findRequiredView(source, R.id.job, "field 'job'");
    view = finder.findRequiredView(source, R.id.job_context, "field 'jobContext'");
    target.jobContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.job_ll, "field 'jobLl' and method 'onViewClicked'");
    target.jobLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    // From identy on, the rows bind only the ...Context TextView and the row itself, without the
    // plain TextView that the earlier rows have.
    target.identyContext = (TextView) finder.findRequiredView(source, R.id.identy_context, "field 'identyContext'");
    view = finder.findRequiredView(source, R.id.identy_ll, "field 'identyLl' and method 'onViewClicked'");
    target.identyLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.hasCarContext = (TextView) finder.findRequiredView(source, R.id.has_car_context, "field 'hasCarContext'");
    view = finder.findRequiredView(source, R.id.has_car_ll, "field 'hasCarLl' and method 'onViewClicked'");
    target.hasCarLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    // carLl is bound only as a clickable row; this method binds no TextView beside it.
    view = finder.findRequiredView(source, R.id.car_ll, "field 'carLl' and method 'onViewClicked'");
    target.carLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    // The TextView field is ershoucheContext while the row it sits with is ershou_ll / ershouLl.
    // They are paired only by their order here, not by matching names.
    target.ershoucheContext = (TextView) finder.findRequiredView(source, R.id.ershouche_context, "field 'ershoucheContext'");
    view = finder.findRequiredView(source, R.id.ershou_ll, "field 'ershouLl' and method 'onViewClicked'");
    target.ershouLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    target.healthContext = (TextView) finder.findRequiredView(source, R.id.health_context, "field 'healthContext'");
    view = finder.findRequiredView(source, R.id.health_ll, "field 'healthLl' and method 'onViewClicked'");
    target.healthLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    // Last row of the sequence. Once its listener is set, target holds every field that reset
    // later clears.
    target.sickContext = (TextView) finder.findRequiredView(source, R.id.sick_context, "field 'sickContext'");
    view = finder.findRequiredView(source, R.id.sick_ll, "field 'sickLl' and method 'onViewClicked'");
    target.sickLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Nulls each field inject assigned, in the same order, so target stops referring to those views.
   * The click listeners attached in inject are not removed; they remain on the views and still
   * capture target. target must be non-null, or the first assignment throws NullPointerException.
   */
  public static void reset(PersionMessageActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.sex = null;
    target.sexContext = null;
    target.picture = null;
    target.sexLl = null;
    target.birthday_tv = null;
    target.birthdayContext = null;
    target.birthdayLl = null;
    target.city = null;
    target.cityContext = null;
    target.cityLl = null;
    target.marray = null;
    target.marrayContext = null;
    target.marrayLl = null;
    target.haschild = null;
    target.haschildContext = null;
    target.haschildLl = null;
    target.education = null;
    target.educationContext = null;
    target.educationLl = null;
    target.monthMoney = null;
    target.monthMoneyContext = null;
    target.monthMoneyLl = null;
    target.familyMoney = null;
    target.familyMoneyContext = null;
    target.familyMoneyLl = null;
    target.hangye = null;
    target.hangyeContext = null;
    target.hangyeLl = null;
    target.zhiwu = null;
    target.zhiwuContext = null;
    target.zhiwuLl = null;
    target.job = null;
    target.jobContext = null;
    target.jobLl = null;
    target.identyContext = null;
    target.identyLl = null;
    target.hasCarContext = null;
    target.hasCarLl = null;
    target.carLl = null;
    target.ershoucheContext = null;
    target.ershouLl = null;
    target.healthContext = null;
    target.healthLl = null;
    target.sickContext = null;
    // Any field added to inject needs a matching line here, or reset leaves that view referenced
    // from the activity.
    target.sickLl = null;
  }
}
