/*
 * Lets the user pick one service-package account from a centred list and reports the pick through
 * a ConfirmListener. The list and listener arrive through chaining setters before show, and
 * onCreate binds the adapter to that list, drawing each row as a checkable label. A tap first
 * checks the row's balance against its price. If the balance is too low, a toast appears and the
 * dialog stays open. Otherwise the handler marks only that row through its isFlag field, reports
 * it and closes. The marks stay on the beans, so reopening with the same list shows the last pick
 * checked.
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
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.utils.ToastUtils;
import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.service.entity.PackagesAccountInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 次卡选择弹窗
 */
public class DeviceTypeOrderDetailDialog extends Dialog {

    private TextView tvTitle;
    private RecyclerView rvOrder;
    private DeviceTypeOrderDetailAdapter mAdapter;
    private ConfirmListener mConfirmListener;
    /**
     * Starts empty; setList replaces the reference, and the adapter binds whichever list is held
     * when onCreate runs.
     */
    private List<PackagesAccountInfo.DataBean> list = new ArrayList<>();

    /**
     * Returns that same list, including the isFlag marks left by the last pick.
     */
    public List<PackagesAccountInfo.DataBean> getList() {
        return list;
    }

    private Context mContext;

    /**
     * Delegates with the sheet style, then stores the context that onCreate and the click handler
     * use for resources and toasts.
     */
    public DeviceTypeOrderDetailDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public DeviceTypeOrderDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_type_order_detail);
        rvOrder = findViewById(R.id.rv_order);
        tvTitle = findViewById(R.id.tv_title);
        mAdapter = new DeviceTypeOrderDetailAdapter(mContext, list);

        // The item decoration gets a grey colour, a 1dp value and two 30dp values, and
        // setBottomLiner(false) is applied before it is attached.
        BottomDecorationItem bottomDecorationItem = new BottomDecorationItem(mContext, R.color.text_939393, mContext.getResources().getDimensionPixelSize(R.dimen.dp_1),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_30), mContext.getResources().getDimensionPixelSize(R.dimen.dp_30));
        bottomDecorationItem.setBottomLiner(false);
        rvOrder.addItemDecoration(bottomDecorationItem);
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));

        rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Without a listener or a list nothing is marked, and the tap only closes the
                // dialog.
                if (mConfirmListener != null && list != null) {
                    //余额不足的次卡不可使用
                    if (!list.get(position).getSysAccName().equals(mContext.getResources().getString(R.string.dialog_title_no_use_card))) {
                        // The row whose name equals the no-card string skips this check, so it can
                        // always be chosen. Other rows need a positive balance at least equal to
                        // the price: balance 3 with price 3 passes, while balance 2 with price 3,
                        // or any balance of 0, is refused. The return skips dismiss, so the user
                        // can pick again.
                        if (list.get(position).getCustInBalance() <= 0 || list.get(position).getCustInBalance() < list.get(position).getSerPckAccPrice()) {
                            ToastUtils.showToast(mContext.getResources().getString(R.string.hint_time_card_not_use));
                            return;
                        }
                    }
                    PackagesAccountInfo.DataBean current = null;
                    // Clears every mark and sets only the tapped one, so at most one row is
                    // checked; current ends as the tapped bean because the position comes from
                    // this list.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isFlag = false;
                        if (position == i) {
                            list.get(i).isFlag = true;
                            current = list.get(i);
                        }
                    }
                    mConfirmListener.onConfirm(current);
                    // Rebinds the rows so each checkbox follows the new marks before the dialog
                    // closes.
                    mAdapter.notifyDataSetChanged();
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
        window.getDecorView().setPadding(40, 0, 40, 0);
        //宽度填满屏幕
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//居中显示
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(layoutParams);

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public DeviceTypeOrderDetailDialog setList(List<PackagesAccountInfo.DataBean> list) {
        this.list = list;
        return this;
    }

    public DeviceTypeOrderDetailDialog setOnConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm(PackagesAccountInfo.DataBean current);
    }

    @Override
    public void show() {
        // Adds nothing to Dialog.show; the rows rebind only through the tap handler's
        // notifyDataSetChanged or normal RecyclerView binding.
        super.show();
    }

    /**
     * Because the class is static, mContext in convert is the field CommonAdapter keeps from its
     * constructor argument, not the dialog's.
     */
    private static class DeviceTypeOrderDetailAdapter extends CommonAdapter<PackagesAccountInfo.DataBean> {
        public DeviceTypeOrderDetailAdapter(Context mContext, List<PackagesAccountInfo.DataBean> list) {
            super(mContext, R.layout.item_dialog_ctv, list);
        }

        @Override
        protected void convert(ViewHolder holder, PackagesAccountInfo.DataBean current, int position) {
            AppCompatCheckedTextView actv = holder.getView(R.id.actv);
            // The checked state mirrors isFlag, which only the tap handler sets.
            actv.setChecked(current.isFlag);
            actv.setBackgroundColor(mContext.getResources().getColor(R.color.white));

            // The no-card row shows its name alone. Other rows show a hyphen, the price and the
            // time unit, a slash, the balance and the time unit, then a bracketed suffix with the
            // account name that differs for isMaster 0, 1 and 2; any other isMaster value gives an
            // empty label. For example, price 1, balance 5 and isMaster 1 gives -1, unit, /5,
            // unit, then the name in brackets.
            if (current.getSysAccName().equals(mContext.getResources().getString(R.string.dialog_title_no_use_card))) {
                actv.setText(current.getSysAccName());
            } else {
                //判断您是主账号还是商家分配的次卡
                actv.setText(
                        current.getIsMaster() == 0 ?
                                new StringBuffer().append("-")
                                        .append(current.getSerPckAccPrice())
                                        .append(mContext.getResources().getString(R.string.dw_time))
                                        .append("/")
                                        .append(current.getCustInBalance())
                                        .append(mContext.getResources().getString(R.string.dw_time))
                                        .append("(主亲情账号,").append(current.getSysAccName()).append("元次卡)").toString()
                                : 1 == current.getIsMaster() ?
                                new StringBuffer().append("-")
                                        .append(current.getSerPckAccPrice())
                                        .append(mContext.getResources().getString(R.string.dw_time))
                                        .append("/")
                                        .append(current.getCustInBalance())
                                        .append(mContext.getResources().getString(R.string.dw_time))
                                        .append("(").append(current.getSysAccName()).append("元次卡)").toString()
                                : 2 == current.getIsMaster() ?
                                new StringBuffer().append("-")
                                        .append(current.getSerPckAccPrice())
                                        .append(mContext.getResources().getString(R.string.dw_time))
                                        .append("/")
                                        .append(current.getCustInBalance())
                                        .append(mContext.getResources().getString(R.string.dw_time))
                                        .append("(商家次卡,").append(current.getSysAccName()).append("元次卡)").toString()
                                : ""
                );
            }
        }
    }
}
