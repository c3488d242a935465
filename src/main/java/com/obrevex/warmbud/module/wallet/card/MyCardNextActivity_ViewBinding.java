/*
 * Butter Knife binder for MyCardNextActivity. The constructor finds each annotated view by id in
 * the source view and assigns it to the matching field, and unbind later clears those fields.
 * Every lookup is required, so binding only works once the layout containing all these ids is in
 * place.
 */
package com.obrevex.warmbud.module.wallet.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class MyCardNextActivity_ViewBinding implements Unbinder {
  private MyCardNextActivity target;

  @UiThread
  public MyCardNextActivity_ViewBinding(MyCardNextActivity target) {
    // When no source view is given, the window's decor view is searched, which puts the whole
    // activity layout in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardNextActivity_ViewBinding(MyCardNextActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or the view has another type, Butter Knife
    // throws, and the message names the field.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", ConstraintLayout.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvTimeCard = Utils.findRequiredViewAsType(source, R.id.tv_time_card, "field 'tvTimeCard'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnSelectDetail = Utils.findRequiredViewAsType(source, R.id.btn_select_detail, "field 'btnSelectDetail'", LinearLayout.class);
    target.linearUseHelp = Utils.findRequiredViewAsType(source, R.id.linear_use_help, "field 'linearUseHelp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardNextActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.recycler = null;
    target.layoutCard = null;
    target.tvUseTime = null;
    target.tvTimeCard = null;
    target.tvDate = null;
    target.btnSelectDetail = null;
    target.linearUseHelp = null;
  }
}
