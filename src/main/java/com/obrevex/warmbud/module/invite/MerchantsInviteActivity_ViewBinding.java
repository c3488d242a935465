/*
 * Connects each view field of MerchantsInviteActivity to the view with its resource id under a
 * root view, and unbind clears them again. The one-argument constructor uses the activity window's
 * decor view as the root. Both constructors must therefore run after the layout is inflated, or
 * the required lookups fail. A binding can be unbound once; its target reference marks whether
 * that has already happened.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.weight.MyScrollView;

public class MerchantsInviteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MerchantsInviteActivity target;

  @UiThread
  public MerchantsInviteActivity_ViewBinding(MerchantsInviteActivity target) {
    // The decor view contains the whole window, so every id below can be found from it once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsInviteActivity_ViewBinding(MerchantsInviteActivity target, View source) {
    this.target = target;

    // Each lookup needs a view of the given class; the quoted field text goes into the exception
    // if the id is missing or has another type.
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollView.class);
    target.bgScan = Utils.findRequiredViewAsType(source, R.id.bg_scan, "field 'bgScan'", ImageView.class);
    target.tvDownloadSave = Utils.findRequiredViewAsType(source, R.id.tv_download_save, "field 'tvDownloadSave'", TextView.class);
    target.btnShareGetAward = Utils.findRequiredViewAsType(source, R.id.btn_share_get_award, "field 'btnShareGetAward'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    target.tvYq = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tvYq'", TextView.class);
    target.constrainSaveInvite = Utils.findRequiredViewAsType(source, R.id.constrain_save_invite, "field 'constrainSaveInvite'", ConstraintLayout.class);
    target.bgInvite = Utils.findRequiredViewAsType(source, R.id.bg_invite, "field 'bgInvite'", ImageView.class);
    target.bgScanSave = Utils.findRequiredViewAsType(source, R.id.bg_scan_save, "field 'bgScanSave'", ImageView.class);
    target.tvNickNameSave = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_save, "field 'tvNickNameSave'", TextView.class);
    target.tvMemberSave = Utils.findRequiredViewAsType(source, R.id.tv_member_save, "field 'tvMemberSave'", TextView.class);
    target.btnInviteExtendMember = Utils.findRequiredViewAsType(source, R.id.btn_invite_extend_member, "field 'btnInviteExtendMember'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsInviteActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding drops the activity even though
    // the fields are reset afterwards.
    this.target = null;

    // Setting every bound field to null means the activity no longer holds its views after
    // unbinding.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.scroll = null;
    target.bgScan = null;
    target.tvDownloadSave = null;
    target.btnShareGetAward = null;
    target.tvMoney = null;
    target.btnWithdraw = null;
    target.tvYq = null;
    target.constrainSaveInvite = null;
    target.bgInvite = null;
    target.bgScanSave = null;
    target.tvNickNameSave = null;
    target.tvMemberSave = null;
    target.btnInviteExtendMember = null;
  }
}
