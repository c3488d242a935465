/*
 * Binds ChuiChuiDetailsActivity's view fields to views found under a root view and clears them
 * again in unbind. All lookups happen in the constructor, so once it returns, every bound field
 * holds a view of the declared type. The one-argument constructor uses the activity window's decor
 * view as the root. unbind nulls the same fields and drops the target reference, and a second
 * unbind throws.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class ChuiChuiDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ChuiChuiDetailsActivity target;

  @UiThread
  public ChuiChuiDetailsActivity_ViewBinding(ChuiChuiDetailsActivity target) {
    // The decor view is the root of the activity window, so the content layout must already be
    // set, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuiChuiDetailsActivity_ViewBinding(ChuiChuiDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Assignments run one after another; if one lookup throws, the fields above it are already set
    // and those below stay unassigned.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", ConstraintLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The requested class must match the view class used in the layout, including custom views
    // such as this one and tvContent, videoPlayer and nineImage below.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.btnAttention = Utils.findRequiredViewAsType(source, R.id.btn_attention, "field 'btnAttention'", LinearLayout.class);
    target.ivEach = Utils.findRequiredViewAsType(source, R.id.iv_each, "field 'ivEach'", ImageView.class);
    target.btnEachOther = Utils.findRequiredViewAsType(source, R.id.btn_each_other, "field 'btnEachOther'", LinearLayout.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandTextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StanderdGSYVideoPlayer.class);
    target.nineImage = Utils.findRequiredViewAsType(source, R.id.nine_image, "field 'nineImage'", AssNineGridView.class);
    target.btnLove = Utils.findRequiredViewAsType(source, R.id.btn_love, "field 'btnLove'", LinearLayout.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.btnShareFriend = Utils.findRequiredViewAsType(source, R.id.btn_share_friend, "field 'btnShareFriend'", LinearLayout.class);
    target.ivShareFriend = Utils.findRequiredViewAsType(source, R.id.iv_share_friend, "field 'ivShareFriend'", ImageView.class);
    target.tvShareFriend = Utils.findRequiredViewAsType(source, R.id.tv_share_friend, "field 'tvShareFriend'", TextView.class);
    target.btnShareFriends = Utils.findRequiredViewAsType(source, R.id.btn_share_friends, "field 'btnShareFriends'", LinearLayout.class);
    target.ivShareFriends = Utils.findRequiredViewAsType(source, R.id.iv_share_friends, "field 'ivShareFriends'", ImageView.class);
    target.tvShareFriends = Utils.findRequiredViewAsType(source, R.id.tv_share_friends, "field 'tvShareFriends'", TextView.class);
    target.tvFocusedOn = Utils.findRequiredViewAsType(source, R.id.tv_focused_on, "field 'tvFocusedOn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the view fields can still be
    // cleared through it.
    ChuiChuiDetailsActivity target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so a second call stops
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any use of them after unbind
    // reads null.
    target.toolbar = null;
    target.ivBack = null;
    target.layoutLeft = null;
    target.tbTitle = null;
    target.layoutRight = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvAttention = null;
    target.ivAdd = null;
    target.btnAttention = null;
    target.ivEach = null;
    target.btnEachOther = null;
    target.tvSignature = null;
    target.tvContent = null;
    target.videoPlayer = null;
    target.nineImage = null;
    target.btnLove = null;
    target.ivLove = null;
    target.tvLove = null;
    target.btnShareFriend = null;
    target.ivShareFriend = null;
    target.tvShareFriend = null;
    target.btnShareFriends = null;
    target.ivShareFriends = null;
    target.tvShareFriends = null;
    target.tvFocusedOn = null;
  }
}
