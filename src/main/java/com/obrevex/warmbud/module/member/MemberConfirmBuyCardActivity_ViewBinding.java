/*
 * Binds sixteen views of the card purchase confirmation screen to activity fields by id and
 * releases them in unbind. Each lookup is required, so the constructor throws on the first id that
 * is missing from the layout or bound to a view of another type. The first unbind clears the
 * stored target, so unbind works once and a second call throws.
 */
package com.obrevex.warmbud.module.member;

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

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class MemberConfirmBuyCardActivity_ViewBinding implements Unbinder {
  private MemberConfirmBuyCardActivity target;

  @UiThread
  public MemberConfirmBuyCardActivity_ViewBinding(MemberConfirmBuyCardActivity target) {
    // Falls back to the window's decor view as root, so the whole content tree must be inflated
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberConfirmBuyCardActivity_ViewBinding(MemberConfirmBuyCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvNumberMoney = Utils.findRequiredViewAsType(source, R.id.tv_number_money, "field 'tvNumberMoney'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvHintMember = Utils.findRequiredViewAsType(source, R.id.tv_hint_member, "field 'tvHintMember'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.linearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linearAddress'", LinearLayout.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    target.tvUserUsageProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_usage_protocol, "field 'tvUserUsageProtocol'", TextView.class);
    // The field name does not match the id here: addressLayout is the view with id
    // btn_add_address, as a LinearLayout, so changing that id or its view type in the layout
    // breaks this lookup.
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'addressLayout'", LinearLayout.class);
    target.titleUpdateAddressInfo = Utils.findRequiredViewAsType(source, R.id.title_update_address_info, "field 'titleUpdateAddressInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberConfirmBuyCardActivity target = this.target;
    // Unbinding twice throws rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first keeps the null check above true for any later call.
    this.target = null;

    // Each bound field is nulled, including addressLayout and titleUpdateAddressInfo, so no view
    // from this layout stays reachable through the activity's fields.
    target.toolbar = null;
    target.ivBack = null;
    target.tvRight = null;
    target.tbTitle = null;
    target.tvNumberMoney = null;
    target.recycler = null;
    target.tvHintMember = null;
    target.btnConfirm = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.linearAddress = null;
    target.layoutLeft = null;
    target.tvUserUsageProtocol = null;
    target.addressLayout = null;
    target.titleUpdateAddressInfo = null;
  }
}
