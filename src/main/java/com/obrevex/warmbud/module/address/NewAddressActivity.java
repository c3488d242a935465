/*
 * Screen for entering a delivery address and saving it to the server, in create mode or edit mode.
 * An "addressData" extra selects edit mode: initView prefills the fields and the default switch
 * from it and shows the delete button, and save sends a PUT to the address URL ending in its id;
 * without it, save sends a POST to the address URL plus the shipping-address type code. Province,
 * city and region come from the address picker dialog and are kept in fields until saved. Each
 * request shows the base-class dialog, and on success broadcasts a local address-manager intent
 * and finishes. initView reads mAddressData, so initVariable must have run first.
 */
package com.obrevex.warmbud.module.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.module.address.enums.AddrTypeEnum;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.login.entity.ChinaList;
import com.obrevex.warmbud.module.login.weight.AddressDialog;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.HintDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewAddressActivity extends BaseWarmBudActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_addressee)
    EditText etAddressee;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.sw)
    Switch sw;
    @BindView(R.id.btn_save_address)
    Button btnSaveAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Package-private because the delete listener reads it to set its text and show it.
     */
    HintDialog mHintDialog;
    private AddressDialog mAddressDialog;

    /**
     * Sent as isDefault 1 or 0; kept in step with the switch and seeded from the edited address.
     */
    private boolean mIsChecked = false;
    /**
     * Null means create mode; it picks POST or PUT on save and decides whether delete is visible.
     */
    private AddressList.DataBean mAddressData;
    /**
     * Empty until the picker confirms or edit mode copies the stored values; the three parts are
     * always sent together.
     */
    private String custAddrProvince = "";
    private String custAddrCity = "";
    private String custAddrRegion = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_address;
    }

    @Override
    protected void initVariable() {
        // getParcelableExtra returns null when the one-argument newInstance started this screen,
        // which leaves create mode.
        mAddressData = getIntent().getParcelableExtra("addressData");
    }

    @Override
    protected void initView() {
        // The hint dialog is built before initBar attaches the delete listener that shows it.
        initDialog();
        initBar();
        initAddressDialog();

        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener is set after initAddressDialog, so the setChecked call there does
                // not reach it; mIsChecked is assigned directly there instead.
                mIsChecked = isChecked;
            }
        });
        // Tapping the address text opens the picker; the chosen parts arrive through the confirm
        // listener set in initAddressDialog.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddressDialog.show();
            }
        });

        btnSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No address passed in: create with POST; otherwise update with PUT.
                if (mAddressData == null) {
                    postNewAddress();
                } else {
                    putNewAddress();
                }

            }
        });
    }

    private void initAddressDialog() {

        mAddressDialog = new AddressDialog(this);

        // Edit mode copies the stored address into the fields and the picker, so saving without
        // reopening the picker resends the old province, city and region.
        if (mAddressData != null) {
            custAddrProvince = mAddressData.getCustAddrProvince();
            custAddrCity = mAddressData.getCustAddrCity();
            custAddrRegion = mAddressData.getCustAddrRegion();
            mAddressDialog.setProvince(custAddrProvince);
            mAddressDialog.setCity(custAddrCity);
            mAddressDialog.setTown(custAddrRegion);
            tvAddress.setText(custAddrProvince + " " + custAddrCity + " " + custAddrRegion);
            // A null name, phone or detail becomes empty text, so it fails validation and the user
            // is asked for input.
            etAddressee.setText(mAddressData.getCustAddrName() == null ? "" : mAddressData.getCustAddrName());
            etPhone.setText(mAddressData.getCustAddrMobile() == null ? "" : mAddressData.getCustAddrMobile());
            etDetailedAddress.setText(mAddressData.getCustAddrDetail() == null ? "" : mAddressData.getCustAddrDetail());
            // A stored status of 2 turns the switch on; for example status 2 gives mIsChecked true
            // and isDefault 1 on the next save, while any other status gives 0.
            if (mAddressData.getCustAddrStatus() == 2) {
                mIsChecked = true;
            } else {
                mIsChecked = false;
            }
            sw.setChecked(mIsChecked);
        }
        mAddressDialog.setmConfirmListener(new AddressDialog.ConfirmListener() {
            @Override
            public void onConfirm(ChinaList mProvince, ChinaList.ChildrenBeanX mCity, ChinaList.ChildrenBeanX.ChildrenBean mTown) {
                // A confirm replaces all three parts; for example P, C and T are shown as "P C T",
                // a non-empty text that passes the address check.
                custAddrProvince = mProvince.getName();
                custAddrCity = mCity.getName();
                custAddrRegion = mTown.getName();
                tvAddress.setText(mProvince.getName() + " " + mCity.getName() + " " + mTown.getName());
            }
        });

    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_edit_delivery_address));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPush.setText(getResources().getString(R.string.btn_delete));

        // Delete is only offered in edit mode; the listener is attached either way, but a gone
        // view receives no clicks.
        if (mAddressData != null) {
            tvPush.setVisibility(View.VISIBLE);
        } else {
            tvPush.setVisibility(View.GONE);
        }
        // The listener receives this activity so it can reach mHintDialog.
        tvPush.setOnClickListener(new NewAddressActivity$DeleteClick(this));
    }

    private void initDialog() {
        mHintDialog = new HintDialog(this);
        mHintDialog.setStrLeft(getResources().getString(R.string.cancel));
        mHintDialog.setStrRight(getResources().getString(R.string.confirm));

        // The hint's right button gets the confirm-delete listener.
        mHintDialog.setRightClick(new NewAddressActivity$ConfirmDeleteClick(this));

    }

    /**
     * description：删除收获地址
     */
    final void deleteAddress() {
        // Needs mAddressData, since the URL ends with its id; the parameter map is sent empty.
        dialog.show();
        String url = getResources().getString(R.string.address) + mAddressData.getCustAddrID();
        HashMap<String, Object> params = new HashMap<>();
        // The request runs on an io thread and its callbacks on the main thread, so they can
        // update views and finish.
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .delete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Both onNext and onError dismiss the progress dialog before anything
                        // else.
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // Success is a response code equal to the RESULT_SUCCESS string; any other
                        // code shows the server message and keeps the screen open.
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // The local broadcast reaches receivers in this process that are
                            // registered for the address-manager action.
                            Intent intent = new Intent(getResources().getString(R.string.ACTION_ADDRESS_MANAGER_BROADCAST));
                            LocalBroadcastManager.getInstance(NewAddressActivity.this).sendBroadcast(intent);
                            finish();
                        } else {
                            showErrToast(baseResponse.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Errors go to NetError401.Error401 with this activity, and the screen
                        // stays open.
                        NetError401.Error401(NewAddressActivity.this, e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void postNewAddress() {

        // Fields are checked in screen order, and the first empty one shows its toast and stops;
        // trimming makes whitespace-only input count as empty.
        if (etAddressee.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.hint_input_addressee_name));
            return;
        }
        if (etPhone.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_phone_number));
            return;
        }
        if (tvAddress.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_select_address));
            return;
        }
        if (etDetailedAddress.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_address));
            return;
        }
        // The progress dialog appears only after all checks pass, so a failed check shows just its
        // toast.
        dialog.show();
        // The create URL is the address path followed by the shipping-address type code rather
        // than an id.
        String url = getResources().getString(R.string.address) + AddrTypeEnum.SHIPPING_ADDRESS.code;
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custAddrName), etAddressee.getText().toString().trim());
        params.put(getResources().getString(R.string.custAddrMobile), etPhone.getText().toString().trim());
        params.put(getResources().getString(R.string.custAddrProvince), custAddrProvince);
        params.put(getResources().getString(R.string.custAddrCity), custAddrCity);
        params.put(getResources().getString(R.string.custAddrRegion), custAddrRegion);
        // Street is always sent as an empty string.
        params.put(getResources().getString(R.string.custAddrStreet), "");
        params.put(getResources().getString(R.string.custAddrDetail), etDetailedAddress.getText().toString().trim());
        // Example: switch on gives 1, off gives 0.
        params.put(getResources().getString(R.string.isDefault), (mIsChecked) ? 1 : 0);
        RxRestClient.create()
                .url(url)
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
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            Intent intent = new Intent(getResources().getString(R.string.ACTION_ADDRESS_MANAGER_BROADCAST));
                            LocalBroadcastManager.getInstance(NewAddressActivity.this).sendBroadcast(intent);
                            // Result code 300 reaches callers that used the no-argument
                            // newInstance, which starts this screen for result with request code
                            // 400; the PUT path sets no result.
                            setResult(300);
                            finish();
                        } else {
                            showErrToast(baseResponse.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(NewAddressActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void putNewAddress() {
        // Same checks as postNewAddress, in the same order, before anything is sent.
        if (etAddressee.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.hint_input_addressee_name));
            return;
        }
        if (etPhone.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_phone_number));
            return;
        }
        if (tvAddress.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_select_address));
            return;
        }
        if (etDetailedAddress.getText().toString().trim().equals("")) {
            showErrToast(getResources().getString(R.string.please_enter_address));
            return;
        }
        dialog.show();
        // Updates target the edited address by its id, with the same body keys as the create
        // request.
        String url = getResources().getString(R.string.address) + mAddressData.getCustAddrID();
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custAddrName), etAddressee.getText().toString().trim());
        params.put(getResources().getString(R.string.custAddrMobile), etPhone.getText().toString().trim());
        params.put(getResources().getString(R.string.custAddrProvince), custAddrProvince);
        params.put(getResources().getString(R.string.custAddrCity), custAddrCity);
        params.put(getResources().getString(R.string.custAddrRegion), custAddrRegion);
        params.put(getResources().getString(R.string.custAddrStreet), "");
        params.put(getResources().getString(R.string.custAddrDetail), etDetailedAddress.getText().toString().trim());
        params.put(getResources().getString(R.string.isDefault), (mIsChecked) ? 1 : 0);
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .put()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // As in the create path, success broadcasts and finishes, but it sets no
                        // result code.
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            Intent intent = new Intent(getResources().getString(R.string.ACTION_ADDRESS_MANAGER_BROADCAST));
                            LocalBroadcastManager.getInstance(NewAddressActivity.this).sendBroadcast(intent);
                            finish();
                        } else {
                            showErrToast(baseResponse.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(NewAddressActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Create mode: no extra is passed, and the caller gets a result under request code 400.
     */
    public static void newInstance(Activity activity) {
        activity.startActivityForResult(new Intent(activity, NewAddressActivity.class), 400);
    }

    /**
     * Edit mode: passes the address as the "addressData" extra and starts with startActivity, so
     * no result comes back.
     */
    public static void newInstance(Activity activity, AddressList.DataBean data) {
        Intent intent = new Intent(activity, NewAddressActivity.class);
        intent.putExtra("addressData", data);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {

    }
}
