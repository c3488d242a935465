/*
 * Shows the order's devices in a bottom sheet and hands the tapped device to a ConfirmListener.
 * Callers fill the list and the listener through the chaining setters, then call show. The first
 * show runs onCreate, which builds the adapter over the list held at that moment and pins the
 * window to the bottom at full screen width. Each show refreshes the rows, and a tap on a row or
 * on the title closes the dialog.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.device.entity.OrderDeviceList;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备选择弹窗
 */
public class DeviceNoSpinnerDialog extends Dialog {

    private TextView tvTitle;
    private RecyclerView rvOrder;
    private ConfirmListener mConfirmListener;
    /**
     * Starts empty so onCreate and getDeviceList work before any setter is called; setDeviceList
     * replaces this reference rather than filling it.
     */
    private List<OrderDeviceList.DataBean> deviceList = new ArrayList<>();
    private DeviceSpinnerAdapter mAdapter;
    private Context mContext;

    /**
     * Returns the same list object the adapter reads, so edits made through it appear on the next
     * show, which calls notifyDataSetChanged.
     */
    public List<OrderDeviceList.DataBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Delegates with the sheet style, then stores the context that onCreate, the title text and
     * the row adapter read.
     */
    public DeviceNoSpinnerDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public DeviceNoSpinnerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_type_order_detail);
        rvOrder = findViewById(R.id.rv_order);
        tvTitle = findViewById(R.id.tv_title);

        tvTitle.setText(mContext.getResources().getString(R.string.hint_select_deivce));

        // The adapter keeps this list object, so a list passed to setDeviceList after the first
        // show is not the one the rows display.
        mAdapter = new DeviceSpinnerAdapter(deviceList);
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));

        rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mConfirmListener != null) {
                    // The position indexes deviceList directly and the listener receives that
                    // bean; the dialog closes even when no listener is set.
                    mConfirmListener.onConfirm(deviceList.get(position));
                }
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        Window window = getWindow();
        //设置弹窗进入退出动画
        window.setWindowAnimations(R.style.dialoganimation);
        //(设置边距，如果不设置则默认有边距，跟布局大小有关)
        window.getDecorView().setPadding(0, 0, 0, 0);
        //从底部弹出填满屏幕
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;//显示在底部
        // Full window width, together with the zeroed decor padding above, lets the sheet span
        // edge to edge.
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(layoutParams);

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Call before the first show, because onCreate hands this list to the adapter only once.
     */
    public DeviceNoSpinnerDialog setDeviceList(List<OrderDeviceList.DataBean> list) {
        this.deviceList = list;
        return this;
    }

    public DeviceNoSpinnerDialog setmConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm(OrderDeviceList.DataBean current);
    }

    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on first use, so mAdapter exists by this line; the refresh
        // picks up changes to the list's contents made between shows.
        mAdapter.notifyDataSetChanged();
    }

    private class DeviceSpinnerAdapter extends CommonAdapter<OrderDeviceList.DataBean> {
        public DeviceSpinnerAdapter(List<OrderDeviceList.DataBean> data) {
            super(DeviceNoSpinnerDialog.this.mContext, android.R.layout.simple_list_item_1, data);
        }

        @Override
        protected void convert(ViewHolder holder, OrderDeviceList.DataBean current, int position) {
            TextView tv = holder.getView(android.R.id.text1);
            tv.setGravity(Gravity.CENTER);

            String content = current.devName;
            tv.setTextColor(mContext.getColor(R.color.black));
            //判断设备的状态1是报废不能使用，灰色字体表示
            if (current.devStatus == 1) {
                tv.setTextColor(mContext.getColor(R.color.text_939393));
                // For example, a scrapped device named A1 shows as A1, a hyphen, then the scrap
                // string in grey; any other status keeps the plain name in black.
                content = new StringBuffer().append(current.devName).append("-").append(mContext.getResources().getString(R.string.scrap)).toString();
            } else {
                tv.setTextColor(mContext.getColor(R.color.black));
            }
            tv.setText(content);
        }
    }
}
