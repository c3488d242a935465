/*
 * Binds RechargeDetailsActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each id in the given root view, checks its type and assigns it straight
 * to the activity's package-private field. unbind sets every one of those fields back to null.
 */
package com.obrevex.warmbud.module.wallet.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class RechargeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind. It is set to null on unbind, which marks the
     * bindings as cleared.
     */
    private RechargeDetailsActivity target;

    @UiThread
    public RechargeDetailsActivity_ViewBinding(RechargeDetailsActivity target) {
        // Binding from an activity alone searches its whole window, starting at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeDetailsActivity_ViewBinding(RechargeDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, rather than returning null, when an id is missing or the
        // view has a different type. The quoted field name identifies which field it was.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.btnMail = Utils.findRequiredViewAsType(source, R.id.btn_mail, "field 'btnMail'", TextView.class);
        target.btnPickUp = Utils.findRequiredViewAsType(source, R.id.btn_pick_up, "field 'btnPickUp'", TextView.class);
        target.linearMailRecharge = Utils.findRequiredViewAsType(source, R.id.linear_mail_recharge, "field 'linearMailRecharge'", LinearLayout.class);
        target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
        target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
        target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
        target.tvFHJian = Utils.findRequiredViewAsType(source, R.id.tv_fh_jian, "field 'tvFHJian'", TextView.class);
        target.tvFHAdd = Utils.findRequiredViewAsType(source, R.id.tv_fh_add, "field 'tvFHAdd'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rbOk = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rbOk'", TextView.class);
        target.tvUserRechargeCompact = Utils.findRequiredViewAsType(source, R.id.tv_user_recharge_compact, "field 'tvUserRechargeCompact'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the target was cleared
        // by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a later unbind fails fast even though the
        // activity object still exists.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views. Any later use of
        // these fields in the activity will then fail.
        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.btnMail = null;
        target.btnPickUp = null;
        target.linearMailRecharge = null;
        target.etGoodsName = null;
        target.etContactNumber = null;
        target.tvShippingAddress = null;
        target.etDetailedAddress = null;
        target.tvFHJian = null;
        target.tvFHAdd = null;
        target.tvNum = null;
        target.rbOk = null;
        target.tvUserRechargeCompact = null;
        target.tvMoney = null;
        target.btnRecharge = null;
    }
}
