/*
 * Shows the partners of one device and lets the user invite, re-weight or release them. The device
 * id arrives as an Intent extra written by newInstance and read in initVariable, and it is
 * appended to every request URL. getPartnerRatio fills the header and refills partnerList, the
 * same list instance the adapter was built over, then notifies the adapter. A successful ratio
 * update or release calls getPartnerRatio again so the screen shows the server's state. Each row's
 * buttons reuse one HintDialog and one EditeDialog and rebind their confirm action to that row's
 * partner, and every request shows the inherited progress dialog and dismisses it in onNext or
 * onError.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.PartnerRatioInfo;
import com.obrevex.warmbud.module.device.entity.Qrcode;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.EditeDialog;
import com.obrevex.warmbud.weight.HintDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//合伙人界面
public class PartnerShipActivity extends BaseWarmBudActivity {
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Device whose partners are shown; it is 0 when the launching Intent carries no devId extra.
     */
    private long devId;
    /**
     * Owned by this activity and handed to the adapter by reference, so it is changed in place
     * (clear then addAll) rather than reassigned, or notifyDataSetChanged would not see new rows.
     */
    private List<PartnerRatioInfo.DataBean.CustDevPartnersBean> partnerList = new ArrayList<>();
    private PartnerShipAdapter mAdapter;
    /**
     * Confirmation dialog reused for every release; its right-button listener is overwritten on
     * each row tap.
     */
    private HintDialog mDialog;
    /**
     * Input dialog reused for every ratio edit; its confirm listener is overwritten on each row
     * tap.
     */
    private EditeDialog mEditeDialog;

    /**
     * 获取合伙人邀请二维码
     */
    private void getDevicesPartnerQrcode() {
        // Requests the partner invite link for devId and, on success, opens
        // VenueInvitationCodeActivity in partner mode with an absolute URL; a non-success code
        // only dismisses the progress dialog.
        dialog.show();
        String url = getResources().getString(R.string.devices_partner_qrcode) + devId;
        // Empty parameter map, since the device id travels in the path.
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url).params(map).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        Qrcode qrcode = JSONUtils.JsonToObject(s, Qrcode.class);
                        if (qrcode.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // The server may return a path already rooted at /api or a bare
                            // relative one: "/api/x" is appended to the host unchanged, while "x"
                            // becomes the host plus "/api/v2/x".
                            String url = (qrcode.getData().startsWith("/api") ?
                                    ("https://app.vendor.example" + qrcode.getData()) : "https://app.vendor.example/api/v2/" + qrcode.getData());
                            // Records a Umeng analytics event before the invite screen opens.
                            MobclickAgent.onEvent(PartnerShipActivity.this,"PartnerShipActivity 获取合伙人邀请二维码");
                            VenueInvitationCodeActivity.newInstance(PartnerShipActivity.this, VenueInvitationCodeActivity.TYPE_PARTNER, url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(PartnerShipActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取合伙人列表
     */
    private void getPartnerRatio() {
        // Loads the owner's name and share plus the partner list for devId.
        dialog.show();
        String url = getResources().getString(R.string.devices_partner_ratio) + devId;
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url).params(map).build().get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        PartnerRatioInfo info = JSONUtils.JsonToObject(s, PartnerRatioInfo.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            PartnerRatioInfo.DataBean data = info.getData();
                            if (data != null) {
                                tvName.setText(data.getCustName());
                                // The share is held as a fraction and multiplied by 100 before the
                                // percent sign is appended, so 0.25 is shown as a 25 percent
                                // figure.
                                tvRight.setText(data.getCustDevIdentityRatio() * 100 + "%");
                                // When the response has no partner array, the entries from the
                                // previous load stay in the list.
                                if (data.getCustDevPartners() != null) {
                                    partnerList.clear();
                                    partnerList.addAll(data.getCustDevPartners());
                                }
                            }
                            // Runs on every success response, even when data is null; mAdapter
                            // must already exist, which initAdapter provides.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(PartnerShipActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter keeps this exact list, which is why getPartnerRatio refills it in place.
        mAdapter = new PartnerShipAdapter(partnerList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);//设置导航栏背景颜色
        tbTitle.setText(getResources().getString(R.string.title_partner_ship));//设置初始标题
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // Tapping the left toolbar area closes the screen.
        layoutLeft.setOnClickListener(new FinishOnClickListener(this));
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // Only the button labels are set here; each dialog's content and confirm action are set
        // per row when a button is tapped.
        mDialog = new HintDialog(this);
        mDialog.setStrLeft(getResources().getString(R.string.cancel));
        mDialog.setStrRight(getResources().getString(R.string.confirm));

        mEditeDialog = new EditeDialog(this);
        mEditeDialog.setStrLeft(getResources().getString(R.string.cancel));
        mEditeDialog.setStrRight(getResources().getString(R.string.confirm));
    }

    @Override
    protected void initData() {
        // First load of the header and partner list.
        getPartnerRatio();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partner_ship;
    }

    @Override
    protected void initVariable() {
        // The value read here, including the 0 default, is what goes into each request path.
        devId = getIntent().getLongExtra("devId", 0);
    }

    @Override
    protected void initView() {
        // initAdapter must have run before any getPartnerRatio response arrives, because the
        // success path calls mAdapter.notifyDataSetChanged.
        initBar();
        initDialog();
        initAdapter();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bottom button fetches an invite code; it does not save any edits.
                getDevicesPartnerQrcode();
            }
        });
    }

    /**
     * The extra key written here must match the one read in initVariable.
     */
    public static void newInstance(Activity activity, long devId) {
        Intent intent = new Intent(activity, PartnerShipActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivity(intent);
    }

    /**
     * 设置合伙人比例
     */
    private void postPartnerRatio(String jsonStr) {
        // Sends the ratio list for devId; on success it shows the server message and reloads the
        // list, otherwise it shows the server message as an error.
        dialog.show();
        String url = getResources().getString(R.string.devices_update_partner_ratio) + devId;
        HashMap<String, Object> map = new HashMap<>();
        // The whole list goes as a single string value under the key named by the custDevRatioList
        // resource.
        map.put(getResources().getString(R.string.custDevRatioList), jsonStr);
        RxRestClient.create().url(url).params(map).build().post().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(response.message);
                            getPartnerRatio();
                        } else {
                            showErrToast(response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(PartnerShipActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 解除合伙人关系
     */
    private void postPartnerShip(long id) {
        // Releases one partner from devId; the path is the release prefix, the device id, a slash
        // and the partner id, and success reloads the list just as a ratio update does.
        dialog.show();
        String url = getResources().getString(R.string.devices_partner_release) + devId + "/" + id;
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url).params(map).build().post().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(response.message);
                            getPartnerRatio();
                        } else {
                            showErrToast(response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(PartnerShipActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 合伙人适配器
     */
    private class PartnerShipAdapter extends CommonAdapter<PartnerRatioInfo.DataBean.CustDevPartnersBean> {

        public PartnerShipAdapter(List<PartnerRatioInfo.DataBean.CustDevPartnersBean> mData) {
            // Binds each row to the item_device_partner_ship layout; the list passed in is
            // partnerList itself.
            super(PartnerShipActivity.this, R.layout.item_device_partner_ship, mData);
        }

        @Override
        protected void convert(ViewHolder holder, PartnerRatioInfo.DataBean.CustDevPartnersBean item, int position) {
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getCustName() == null ? "" : item.getCustName());
            ((TextView) holder.getView(R.id.tv_ratio)).setText(item.getCustDevIdentityRatio() * 100 + "%");
            // Each bind sets new listeners on these buttons, so a recycled row always acts on the
            // item currently shown in it.
            Button btnUnbind = (Button) holder.getView(R.id.btn_unbind);
            Button btnProportion = (Button) holder.getView(R.id.btn_proportion);
            btnProportion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The prompt is the formatted hint with the partner's name, followed by "(%)"
                    // to show that a percentage is expected.
                    StringBuffer buffer = new StringBuffer();
                    mEditeDialog.setStrContent(buffer.append(String.format(getString(R.string.hint_please_input_proportion), item.getCustName())).append("(%)").toString());
                    // the shared dialog acts on the partner whose button was tapped
                    mEditeDialog.setonOnConfirmListener(new EditeDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(String str) {
                            // Builds a one-element list with unquoted keys; for example, custID 7
                            // and input "30" give [{custID:7,custDevIdentityRatio:0.3}].
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("[");
                            buffer.append("{");
                            buffer.append("custID:").append(item.getCustID()).append(",");
                            // The user types a percentage; dividing by 100 turns it into the
                            // fraction the server stores, the inverse of the display scaling.
                            double selectRatio = Double.valueOf(str) / 100;

                            buffer.append("custDevIdentityRatio");
                            buffer.append(":");
                            buffer.append(selectRatio);
                            buffer.append("}");
                            buffer.append("]");
                            postPartnerRatio(buffer.toString());
                        }
                    });
                    mEditeDialog.show();
                }
            });

            btnUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirmation text names the partner about to be released.
                    mDialog.setStrContent(String.format(getString(R.string.dialog_hint_partner_ship), item.getCustName()));
                    // the shared dialog acts on the partner whose button was tapped
                    mDialog.setRightClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The release uses the custID of the item captured from this row.
                            postPartnerShip(item.getCustID());
                        }
                    });
                    mDialog.show();
                }
            });

        }
    }


    /**
     * 关闭Activity
     */
    private class FinishOnClickListener implements View.OnClickListener {

        /**
         * Activity closed when the listener fires.
         */
        final PartnerShipActivity activity;

        FinishOnClickListener(PartnerShipActivity activity) {
            this.activity = activity;
        }

        // @SingleClick lets the framework's aspect drop repeated taps
        @Override
        @SingleClick
        public void onClick(View v) {
            activity.finish();
        }
    }
}
