/*
 * Centered dialog that lists coupon-eligible devices in a three-column grid and returns the tapped
 * entry to a listener. One list object is shared by the field, getList and the adapter, so setList
 * refills it in place and show refreshes the adapter once the window is up. Tapping an item or the
 * title dismisses the dialog.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.widget.WindowUtil;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.customer.entity.CouponsRangeList;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponDevicesDialog extends Dialog {

    private ConfirmListener mConfirmListener;
    private RecyclerView rvOrder;
    private CouponDeviceAdapter mAdapter;
    private TextView tvTitle;
    private Context mContext;
    /**
     * Never replaced, only cleared and refilled, so the adapter built in onCreate keeps seeing the
     * current data.
     */
    private List<CouponsRangeList.DataBean> list = new ArrayList<>();

    /**
     * Returns the live list the adapter displays, so edits made through it appear after the next
     * notifyDataSetChanged, such as the one in show.
     */
    public List<CouponsRangeList.DataBean> getList() {
        return list;
    }

    public interface ConfirmListener {
        void onConfirm(CouponsRangeList.DataBean bean);
    }

    public CouponDevicesDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public CouponDevicesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_type_order_detail);
        rvOrder = findViewById(R.id.rv_order);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(mContext.getResources().getString(R.string.title_coupon_devices));
        // The adapter keeps this list object; setList refills it in place.
        mAdapter = new CouponDeviceAdapter(list);
        rvOrder.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        rvOrder.addItemDecoration(new AverageGridItemDecoration(mContext));
        rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mConfirmListener != null) {
                    // position indexes the shared list, which matches the adapter's rows because
                    // both hold the same object.
                    mConfirmListener.onConfirm(list.get(position));
                }
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        getWindow().setWindowAnimations(R.style.dialoganimation);
        // Leaves 40 pixels on each side so the full-width content does not touch the screen edges.
        getWindow().getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(lp);
        // Tapping the title dismisses without calling the listener.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Copies the items into the list the adapter shows.
     */
    public CouponDevicesDialog setList(List<CouponsRangeList.DataBean> list) {
        // Passing null throws from addAll after the old items have already been cleared.
        this.list.clear();
        this.list.addAll(list);
        return this;
    }

    public CouponDevicesDialog setOnConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    @Override
    public void show() {
        // On the first call, super.show runs onCreate, which creates mAdapter, so the refresh must
        // come after it; notifying before it would hit a null adapter on a first show.
        super.show();
        mAdapter.notifyDataSetChanged();
    }

    private class CouponDeviceAdapter extends CommonAdapter<CouponsRangeList.DataBean> {

        public CouponDeviceAdapter(List<CouponsRangeList.DataBean> orderDevicesBeans) {
            super(CouponDevicesDialog.this.mContext, R.layout.item_merchants_devices, orderDevicesBeans);
        }

        @Override
        protected void convert(ViewHolder holder, CouponsRangeList.DataBean orderDevicesBean, int position) {
            TextView tvLabel = holder.getView(R.id.tv_label);
            // Each cell shows only the device name from its bean.
            tvLabel.setText(orderDevicesBean.getDevName());
        }
    }

}
