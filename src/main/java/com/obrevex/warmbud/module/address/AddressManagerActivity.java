/*
 * Lists the user's shipping addresses from the server and, depending on the launch type, lets the
 * user pick one or edit one. The newInstance overloads put a type, an optional web value and an
 * optional preselected address ID into the intent. initVariable reads these and registers a local
 * broadcast receiver that reloads the list; initView sets up the toolbar, dialog and adapter;
 * initData starts the first load. mAddressList is shared by the adapter and both selection paths,
 * and the selection state is kept in each item's isSelect flag. In pick mode a choice is either
 * returned to the caller or confirmed and posted with postTaskAddress; in edit mode it opens
 * NewAddressActivity.
 */
package com.obrevex.warmbud.module.address;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.module.address.enums.AddrTypeEnum;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.PhoneFormatUtils;
import com.obrevex.warmbud.weight.HintDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressManagerActivity extends BaseWarmBudActivity {

    /**
     * 1 means pick mode and 2 means edit mode; for any other value item taps do nothing and the
     * adapter leaves the radio and edit views as they are.
     */
    private int mType;
    /**
     * Records whether the receiver is registered, so initVariable registers it only once and
     * onDestroy unregisters it only if it was registered.
     */
    private boolean mReceiverTag = false;
    /**
     * Taken from the "addId" extra and 0 if missing; on each load, any item whose ID matches is
     * marked as selected.
     */
    private int mDefaultAddrID;

    /**
     * The adapter holds this same instance, so loads clear and refill it in place rather than
     * replacing it.
     */
    List<AddressList.DataBean> mAddressList = new ArrayList<>();
    AddressManagerAdapter mAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.rv_address_manager)
    RecyclerView rvAddressManager;
    /**
     * Null unless the activity was started with the web overload; a non-null value turns a pick
     * into a confirm-and-post step.
     */
    String mTypeWeb;
    /**
     * One dialog is shared by all rows; its confirm listener is replaced before each show, so
     * confirming posts the most recently tapped address.
     */
    HintDialog hintDialog;

    /**
     * Reloads the list whenever a local broadcast with the address-manager action arrives.
     */
    private BroadcastReceiver mAddressChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(getResources().getString(R.string.ACTION_ADDRESS_MANAGER_BROADCAST))) {
                getManagerAddress();
            }
        }
    };

    /**
     * Sets only the texts; the confirm action is attached later, when an address is tapped.
     */
    private void initDialog() {
        hintDialog = new HintDialog(this);
        hintDialog.setStrContent(getString(R.string.hint_use_address));
        hintDialog.setStrLeft(getResources().getString(R.string.cancel));
        hintDialog.setStrRight(getResources().getString(R.string.confirm));
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_address_manager));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPush.setText(getResources().getString(R.string.title_add_new_address));
        // This click passes through the single-click and login aspects before the new-address form
        // opens.
        tvPush.setOnClickListener(new AddAddressClickListener(this));
    }

    /**
     * Requests the list with the shipping-address type code appended to the URL. The base progress
     * dialog is shown first and dismissed on both success and error.
     */
    private void getManagerAddress() {
        dialog.show();
        String url = getResources().getString(R.string.address_list) + AddrTypeEnum.SHIPPING_ADDRESS.code;
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String result) {
                        dialog.dismiss();
                        AddressList addressList = JSONUtils.JsonToObject(result, AddressList.class);
                        if (addressList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mAddressList.clear();
                            List<AddressList.DataBean> data = addressList.getData();
                            // Marks the preselected entry; for example, with addId 7 the item
                            // whose ID is 7 gets isSelect 1. With the default 0, an item is marked
                            // only if its ID is 0.
                            if (data!=null&&data.size()>0){
                                for (AddressList.DataBean dataBean:data){
                                    if (dataBean.getCustAddrID()==mDefaultAddrID){
                                        dataBean.setIsSelect(1);
                                    }
                                }
                            }
                            // Null data leaves the list empty after the clear, so a successful
                            // response with no data empties the screen.
                            if (data != null) {
                                mAddressList.addAll(data);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // For a non-success code the server message is shown and the previous
                            // list stays on screen.
                            showErrToast(addressList.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(AddressManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Started with startActivity, so the caller receives no result.
     */
    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /**
     * Setting "web" makes a pick go through the confirm dialog and postTaskAddress instead of
     * returning a result.
     */
    public static void newInstance(Activity activity, int type,String web) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("web", web);
        activity.startActivity(intent);
    }
    /**
     * Uses request code 400, so the caller can receive result 200 with the chosen address or 300
     * when a new address was added.
     */
    public static void newInstance(Activity activity, int type,int addId) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("addId", addId);
        activity.startActivityForResult(intent, 400);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initVariable() {
        mType = getIntent().getIntExtra("type", 0);
        mDefaultAddrID = getIntent().getIntExtra("addId", 0);
        mTypeWeb = getIntent().getStringExtra("web");
        // Registration is tied to mReceiverTag so that onDestroy can undo it exactly once.
        if (!mReceiverTag) {     //在注册广播接收者的时候 判断是否已被注册,避免重复多次注册广播
            mReceiverTag = true;
            IntentFilter localIntentFilter = new IntentFilter();
            localIntentFilter.addAction(getResources().getString(R.string.ACTION_ADDRESS_MANAGER_BROADCAST));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mAddressChangedReceiver, localIntentFilter);
        }
    }

    @Override
    protected void initView() {
        // The views are bound before this runs; the dialog and adapter must exist before any tap
        // can reach them.
        initBar();
        initDialog();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new AddressManagerAdapter(mAddressList);
        rvAddressManager.setLayoutManager(new LinearLayoutManager(this));
        rvAddressManager.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clears every flag, then sets it on each item with the tapped ID; if two items
                // share an ID, both end up selected.
                if (mType == 1) {
                    for (AddressList.DataBean dataBean : mAddressList) {
                        dataBean.setIsSelect(0);
                    }
                    for (AddressList.DataBean dataBean : mAddressList) {
                        if (dataBean.getCustAddrID()==mAddressList.get(position).getCustAddrID()){
                            dataBean.setIsSelect(1);
                        }
                    }
                    if (mTypeWeb==null){
                        Intent intent = new Intent();
                        // Result code 200 carries the tapped item under "address".
                        intent.putExtra("address", mAddressList.get(position));
                        setResult(200, intent);
                        finish();
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // The new listener captures this position, so confirming posts the address
                        // that was just tapped.
                        hintDialog.setRightClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                postTaskAddress(mAddressList.get(position).getCustAddrID());
                            }
                        });
                        hintDialog.show();
                    }
                } else if (mType == 2) {//编辑修改地址
                    MobclickAgent.onEvent(AddressManagerActivity.this, "AddressManagerActivity 编辑 ");
                    NewAddressActivity.newInstance(AddressManagerActivity.this, mAddressList.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        getManagerAddress();
    }

    /**
     * Binds each entry of mAddressList to an item_address_manager row.
     */
    class AddressManagerAdapter extends CommonAdapter<AddressList.DataBean> {

        public AddressManagerAdapter(List<AddressList.DataBean> datas) {
            super(AddressManagerActivity.this, R.layout.item_address_manager, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final AddressList.DataBean address, int position) {
            // A null phone number becomes an empty string before it is formatted.
            String phoneInit = address.getCustAddrMobile() == null ? "" : address.getCustAddrMobile();
            String phoneFormat = PhoneFormatUtils.onStrChanged344(phoneInit);
            TextView tvName = holder.getView(R.id.tv_nick_name);
            tvName.setText(address.getCustAddrName() != null ? address.getCustAddrName() : "");
            TextView tvPhone = holder.getView(R.id.tv_phone);
            tvPhone.setText(phoneFormat);
            TextView tvAddress = holder.getView(R.id.tv_address);
            // Province, city, region and detail are joined with no separator.
            tvAddress.setText(address.getCustAddrProvince() + address.getCustAddrCity() + address.getCustAddrRegion() + address.getCustAddrDetail());
            TextView tvCompile = holder.getView(R.id.tv_compile);
            ImageView ivCheckSelect = holder.getView(R.id.iv_radio);
            // isSelect 0 shows the inactive marker and 1 the active one.
            if (address.getIsSelect() == 0) {
                ivCheckSelect.setImageDrawable(getResources().getDrawable(R.drawable.ic_marker_inactive));
            } else if (address.getIsSelect() == 1) {
                ivCheckSelect.setImageDrawable(getResources().getDrawable(R.drawable.ic_marker_active));
            }
            // Pick mode shows the radio marker and hides the edit control; edit mode does the
            // reverse.
            if (mType == 1) {
                tvCompile.setVisibility(View.GONE);
                ivCheckSelect.setVisibility(View.VISIBLE);
            } else if (mType == 2) {
                tvCompile.setVisibility(View.VISIBLE);
                ivCheckSelect.setVisibility(View.GONE);
            }
            // Follows the same selection steps as an item tap, but here the adapter is refreshed
            // in both branches.
            ivCheckSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (AddressList.DataBean dataBean : mAddressList) {
                        dataBean.setIsSelect(0);
                    }
                    for (AddressList.DataBean dataBean : mAddressList) {
                        if (dataBean.getCustAddrID()==address.getCustAddrID()){
                            dataBean.setIsSelect(1);
                        }
                    }
                    if (mTypeWeb==null){
                        Intent intent = new Intent();
                        intent.putExtra("address", address);
                        setResult(200, intent);
                        finish();
                    }else {
                        hintDialog.setRightClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                postTaskAddress(address.getCustAddrID());
                            }
                        });
                        hintDialog.show();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
            tvCompile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(AddressManagerActivity.this, "AddressManagerActivity tvCompile ");
                    NewAddressActivity.newInstance(AddressManagerActivity.this, address);
                }
            });
            TextView tvDefaultAddress = holder.getView(R.id.tv_default_address);
            // Status 1 hides the default label and status 2 shows it.
            if (address.getCustAddrStatus() == 1) {
                tvDefaultAddress.setVisibility(View.GONE);
            } else if (address.getCustAddrStatus() == 2) {
                tvDefaultAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts the chosen ID with mTypeWeb appended; for example, ID 12 and web "abc" add "12/abc" to
     * the URL. On success the screen closes without setting a result, and on error the dialog
     * closes and the shared 401 handler runs.
     */
    final void postTaskAddress(int custAddrID) {
        dialog.show();
        String url = getResources().getString(R.string.lottery_address) + custAddrID + "/" + mTypeWeb;
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String result) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(result, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            finish();
                        } else {
                            showErrToast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(AddressManagerActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new address (300 from NewAddressActivity) is passed on to the caller that picks one.
        if (requestCode == 400 && resultCode == 300) {
            // Records result 300 without finishing; the caller gets it once this screen closes.
            setResult(300);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if initVariable registered the receiver, and clears the flag so it is
        // not done twice.
        if (mReceiverTag) {
            mReceiverTag = false;
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mAddressChangedReceiver);
        }
    }
}
