/*
 * Connects the activity's annotated view fields to the views found by id, and clears them again
 * later. The one-argument constructor searches the window's decor view. The two-argument
 * constructor searches a given root and assigns each field, failing if a view is missing or has
 * another type. unbind nulls every field and the stored target, so it can run only once.
 */
package com.obrevex.warmbud.module.device;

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

public class DeviceOrderDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind
	 * is detected.
	 */
	private DeviceOrderDetailsActivity target;

	@UiThread
	public DeviceOrderDetailsActivity_ViewBinding(DeviceOrderDetailsActivity target) {
		// Uses the whole window as the search root, so the activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DeviceOrderDetailsActivity_ViewBinding(DeviceOrderDetailsActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view is not of the named class; the quoted
		// text names the field in that error.
		target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
		target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
		target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
		target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
		target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
		target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
		target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
		target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
		target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
		target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DeviceOrderDetailsActivity target = this.target;
		// A second call finds target already cleared and fails here instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping each view reference means the activity no longer holds on to its views after
		// unbinding.
		target.layoutLeft = null;
		target.ivBack = null;
		target.toolbar = null;
		target.tbTitle = null;
		target.tvRight = null;
		target.tvOrderNum = null;
		target.tvDeviceNum = null;
		target.tvServiceTime = null;
		target.tvOrderMoney = null;
		target.tvDeviceState = null;
		target.tvUserNickName = null;
		target.tvCreateTime = null;
		target.tvMenuName = null;
		target.tvMobile = null;
	}
}
