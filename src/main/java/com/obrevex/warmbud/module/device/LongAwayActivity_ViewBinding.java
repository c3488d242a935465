/*
 * Connects LongAwayActivity's view fields to the views in its layout and releases them again. A
 * constructor finds each required view by id under a root view, casts it to the field's type and
 * assigns it straight into the activity's field, so those fields must be visible to this class.
 * unbind() reverses that, and the target reference marks whether the binding is still live.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class LongAwayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null, so a second call can be detected.
   */
  private LongAwayActivity target;

  @UiThread
  public LongAwayActivity_ViewBinding(LongAwayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongAwayActivity_ViewBinding(LongAwayActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    target.layoutFreeBack = Utils.findRequiredViewAsType(source, R.id.layout_free_back, "field 'layoutFreeBack'", RelativeLayout.class);
    target.tvNicknamePhone = Utils.findRequiredViewAsType(source, R.id.tv_nickname_phone, "field 'tvNicknamePhone'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.btnBackFree = Utils.findRequiredViewAsType(source, R.id.btn_back_free, "field 'btnBackFree'", Button.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", RelativeLayout.class);
    target.tvShareHint = Utils.findRequiredViewAsType(source, R.id.tv_share_hint, "field 'tvShareHint'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the reference before nulling the fields, so a second unbind() throws instead of
    // repeating. Afterwards the activity holds no references to the views.
    LongAwayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.tvDeviceNo = null;
    target.tvFreeTime = null;
    target.layoutFreeBack = null;
    target.tvNicknamePhone = null;
    target.tvDay = null;
    target.btnBackFree = null;
    target.layoutShare = null;
    target.tvShareHint = null;
    target.btnShare = null;
  }
}
