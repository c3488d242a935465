/*
 * Binds the twelve view fields of an InvitePromoterActivity to views looked up by id in a source
 * view, and sets them back to null on unbind. The one-argument constructor passes the activity
 * window's decor view as the source to the two-argument constructor. Each lookup throws if its
 * view is missing or has another type. unbind can succeed only once, because it nulls the target
 * before clearing the fields.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

public class InvitePromoterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private InvitePromoterActivity target;

  @UiThread
  public InvitePromoterActivity_ViewBinding(InvitePromoterActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePromoterActivity_ViewBinding(InvitePromoterActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the exception thrown when the id is missing or the view
    // has another type.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.bgScan = Utils.findRequiredViewAsType(source, R.id.bg_scan, "field 'bgScan'", ImageView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.constrainSaveInvite = Utils.findRequiredViewAsType(source, R.id.constrain_save_invite, "field 'constrainSaveInvite'", ConstraintLayout.class);
    target.bgInvite = Utils.findRequiredViewAsType(source, R.id.bg_invite, "field 'bgInvite'", ImageView.class);
    target.bgScanSave = Utils.findRequiredViewAsType(source, R.id.bg_scan_save, "field 'bgScanSave'", ImageView.class);
    target.tvNickNameSave = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_save, "field 'tvNickNameSave'", TextView.class);
    target.tvMemberSave = Utils.findRequiredViewAsType(source, R.id.tv_member_save, "field 'tvMemberSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePromoterActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity with no references to the views it was bound to.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.bgScan = null;
    target.tvMember = null;
    target.constrainSaveInvite = null;
    target.bgInvite = null;
    target.bgScanSave = null;
    target.tvNickNameSave = null;
    target.tvMemberSave = null;
  }
}
