/*
 * Connects the views of a BuyPlanActivity to its fields, and later disconnects them. The
 * constructor looks up each view by id under a root view, casts it to the declared type and stores
 * it in the matching field of the activity. unbind then sets each of those fields back to null and
 * drops the stored activity. Construct the binding after the activity's content view is in place,
 * and call unbind at most once, because a second call finds no activity and throws.
 */
package com.obrevex.warmbud.module.member;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.weight.MyScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.angmarch.views.NiceSpinner;

public class BuyPlanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private BuyPlanActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout. The content view must already be set, or the lookups fail.
   */
  @UiThread
  public BuyPlanActivity_ViewBinding(BuyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view in place of the decor view. Every lookup is required: a missing id or a
   * view of another class throws, and the quoted field text names the field in that error. The
   * root must therefore hold all of these ids with these exact view classes.
   */
  @UiThread
  public BuyPlanActivity_ViewBinding(BuyPlanActivity target, View source) {
    // Kept so that unbind knows which activity to clear.
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.frameMember = Utils.findRequiredViewAsType(source, R.id.frame_member, "field 'frameMember'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvMemberValue = Utils.findRequiredViewAsType(source, R.id.tv_member_value, "field 'tvMemberValue'", TextView.class);
    target.btnMemberEquity = Utils.findRequiredViewAsType(source, R.id.btn_member_equity, "field 'btnMemberEquity'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.bottomFrame = Utils.findRequiredViewAsType(source, R.id.bottom_frame, "field 'bottomFrame'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvHintMember = Utils.findRequiredViewAsType(source, R.id.tv_hint_member, "field 'tvHintMember'", TextView.class);
    target.btnNowBuy = Utils.findRequiredViewAsType(source, R.id.btn_now_buy, "field 'btnNowBuy'", Button.class);
    target.ivXz = Utils.findRequiredViewAsType(source, R.id.iv_xz, "field 'ivXz'", ImageView.class);
    target.ivCk = Utils.findRequiredViewAsType(source, R.id.iv_ck, "field 'ivCk'", ImageView.class);
    target.tvGoTitle = Utils.findRequiredViewAsType(source, R.id.tv_go_title, "field 'tvGoTitle'", TextView.class);
    target.btnDeviceTime = Utils.findRequiredViewAsType(source, R.id.btn_device_time, "field 'btnDeviceTime'", Button.class);
    target.btnBuyCard = Utils.findRequiredViewAsType(source, R.id.btn_buy_card, "field 'btnBuyCard'", Button.class);
    target.linearDeviceTimeBuy = Utils.findRequiredViewAsType(source, R.id.linear_device_time_buy, "field 'linearDeviceTimeBuy'", LinearLayout.class);
    target.linearSpinnerDevice = Utils.findRequiredViewAsType(source, R.id.linear_spinner_device, "field 'linearSpinnerDevice'", LinearLayout.class);
    target.spinnerDevice = Utils.findRequiredViewAsType(source, R.id.spinner_device, "field 'spinnerDevice'", NiceSpinner.class);
    target.hintWarning = Utils.findRequiredViewAsType(source, R.id.hint_warning, "field 'hintWarning'", TextView.class);
    target.buyRecycler = Utils.findRequiredViewAsType(source, R.id.buy_recycler, "field 'buyRecycler'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    // Unlike the other ids, this one is camel case, and the view must be a CircleImageView, so the
    // layout has to declare that exact id and class.
    target.glideImageView = Utils.findRequiredViewAsType(source, R.id.glideImageView, "field 'glideImageView'", CircleImageView.class);
    target.btnBuyCardList = Utils.findRequiredViewAsType(source, R.id.btn_buy_card_list, "field 'btnBuyCardList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the null check and the field resets below
    // act on the same activity.
    BuyPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a second unbind hits the check above and throws instead
    // of repeating the work.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any code that reads these
    // fields after unbind gets null.
    target.layoutLeft = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvRight = null;
    target.scroll = null;
    target.constraintLayout = null;
    target.recycler = null;
    target.frameMember = null;
    target.progressBar = null;
    target.tvMemberValue = null;
    target.btnMemberEquity = null;
    target.tvMember = null;
    target.ivIcon = null;
    target.bottomFrame = null;
    target.tvMoney = null;
    target.tvHintMember = null;
    target.btnNowBuy = null;
    target.ivXz = null;
    target.ivCk = null;
    target.tvGoTitle = null;
    target.btnDeviceTime = null;
    target.btnBuyCard = null;
    target.linearDeviceTimeBuy = null;
    target.linearSpinnerDevice = null;
    target.spinnerDevice = null;
    target.hintWarning = null;
    target.buyRecycler = null;
    target.tvHint = null;
    target.layoutError = null;
    target.tvNickName = null;
    target.tvMemberName = null;
    target.glideImageView = null;
    target.btnBuyCardList = null;
  }
}
