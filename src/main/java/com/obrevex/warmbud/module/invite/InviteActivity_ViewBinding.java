/*
 * Binds twenty-two view fields of InviteActivity by id, from the window's decor view or a given
 * root, and sets them all back to null in unbind. It implements ButterKnife's Unbinder, so a
 * holder calls unbind once when the views should be released; a second call throws.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;
import android.widget.Button;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // The one-argument form searches the decor view, so the activity's content must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    // target is stored first, so unbind clears exactly the object bound here.
    this.target = target;

    // Lookups run in this order and stop at the first id that is absent from the layout or whose
    // view is not of the stated class; fields assigned before that point keep their views.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.constraintMemberTop = Utils.findRequiredViewAsType(source, R.id.constraint_member_top, "field 'constraintMemberTop'", ConstraintLayout.class);
    target.tvMemberInviteInterests = Utils.findRequiredViewAsType(source, R.id.tv_member_invite_interests, "field 'tvMemberInviteInterests'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // headView must be a CircleImageView from the circleimageview library, not a plain ImageView.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CircleImageView.class);
    target.linearNoMemberTop = Utils.findRequiredViewAsType(source, R.id.linear_no_member_top, "field 'linearNoMemberTop'", LinearLayout.class);
    target.btnBuyCard = Utils.findRequiredViewAsType(source, R.id.btn_buy_card, "field 'btnBuyCard'", Button.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.bgScan = Utils.findRequiredViewAsType(source, R.id.bg_scan, "field 'bgScan'", ImageView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btn_invite, "field 'btnInvite'", Button.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // btnWithdraw is looked up as a TextView, so the layout's btn_withdraw view must be a TextView
    // or a subclass of it.
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    target.tvYQ = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tvYQ'", TextView.class);
    target.constrainSaveInvite = Utils.findRequiredViewAsType(source, R.id.constrain_save_invite, "field 'constrainSaveInvite'", ConstraintLayout.class);
    target.bgInvite = Utils.findRequiredViewAsType(source, R.id.bg_invite, "field 'bgInvite'", ImageView.class);
    target.bgScanSave = Utils.findRequiredViewAsType(source, R.id.bg_scan_save, "field 'bgScanSave'", ImageView.class);
    target.tvNickNameSave = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_save, "field 'tvNickNameSave'", TextView.class);
    target.tvMemberSave = Utils.findRequiredViewAsType(source, R.id.tv_member_save, "field 'tvMemberSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // target is taken into a local and cleared before the fields are nulled, so a repeat call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there needs a matching line
    // here, or the activity keeps a reference to that view after unbinding.
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvPush = null;
    target.constraintMemberTop = null;
    target.tvMemberInviteInterests = null;
    target.recycler = null;
    target.headView = null;
    target.linearNoMemberTop = null;
    target.btnBuyCard = null;
    target.constraintLayout = null;
    target.bgScan = null;
    target.tvMember = null;
    target.btnInvite = null;
    target.tvMoney = null;
    target.btnWithdraw = null;
    target.tvYQ = null;
    target.constrainSaveInvite = null;
    target.bgInvite = null;
    target.bgScanSave = null;
    target.tvNickNameSave = null;
    target.tvMemberSave = null;
  }
}
