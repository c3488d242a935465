/*
 * Shows a customer's family account links as a list of the main account and its bound
 * sub-accounts, and offers dialogs to bind, adjust and unbind them. A pull-to-refresh calls
 * getBalanceSubList, as does the automatic refresh on start and after every successful change; it
 * rebuilds mSubList from two placeholder rows plus server data and hands the list to a fresh
 * FamilyAccountAdapter. Binding runs phone dialog, then getSubMobileValid, then quota dialog, then
 * postSubCustomers. Adjusting runs faMoneyDialog, then putSubCustomers. Unbinding stores the
 * tapped row in mSubData, and hintDialog's confirm calls deleteSubCustomer. Each request runs on
 * the io scheduler, delivers on the main thread and registers its Disposable in mDisposables,
 * which onDestroy clears.
 */
package com.obrevex.warmbud.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.entity.SubList;
import com.obrevex.warmbud.module.customer.entity.SubMobileValid;
import com.obrevex.warmbud.module.customer.weight.FABindDialog;
import com.obrevex.warmbud.module.customer.weight.FABindPhoneDialog;
import com.obrevex.warmbud.module.customer.weight.FAMoneyAdjustmentDialog;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.progress.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnRefreshListener so that both a pull on refreshLayout and every autoRefresh() call
 * land in onRefresh, the single entry point for reloading the list.
 */
public class FamilyAccountActivity extends BaseWarmBudActivity implements OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    /**
     * Holds the family account rows; its adapter is replaced on each reload by initAdapter.
     */
    @BindView(R.id.recycler)
    RecyclerView rvOrder;
    /**
     * After a successful load this button is shown and enabled only when there are no entries, or
     * when the first entry's isMaster is not 0 and there is exactly one entry; otherwise it is
     * hidden.
     */
    @BindView(R.id.btn_family_account)
    Button btnFamilyAccount;


    /**
     * Recreated on each reload around the new mSubList, so notifyDataSetChanged in the response
     * handler refers to that same list instance.
     */
    private FamilyAccountAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    /**
     * One confirm dialog shared by both unbind buttons; its right button acts on whatever row was
     * last stored in mSubData.
     */
    private HintDialog hintDialog;

    //绑定子账户的手机号
    private String mPhone = "";
    //主账户
    private CustomerInfoData mCustomerInfo = new CustomerInfoData();
    //子账户表列
    private List<SubList.DataBean> mSubList = new ArrayList<>();
    //子账户表
    private List<SubList.DataBean> mData;
    //手机号验证
    private SubMobileValid valid;
    //解绑当前数据
    private SubList.DataBean mSubData;

    /**
     * Phone entry dialog. When the check fails it stays open showing the server message, and it is
     * dismissed only on success.
     */
    FABindPhoneDialog fDialog;
    /**
     * Quota dialog for a new binding. It is opened only after a successful phone check has filled
     * in the validated mobile and name.
     */
    private FABindDialog faDialog;
    /**
     * Quota dialog for an existing sub-account. The FA_THREE row's adjust button prefills it with
     * the row's current values, priority and custID.
     */
    private FAMoneyAdjustmentDialog faMoneyDialog;
    /**
     * Holds every request subscription so onDestroy can dispose them all; callbacks of requests
     * still in flight then no longer touch the views of the destroyed activity.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * Starts the screen with the main account passed as a Parcelable under the key "nickName";
     * initVariable reads it back with the same key.
     */
    public static void newInstance(Activity activity, CustomerInfoData customerInfo) {
        Intent intent = new Intent(activity, FamilyAccountActivity.class);
        intent.putExtra("nickName", customerInfo);
        activity.startActivity(intent);
    }


    @Override
    protected void initVariable() {
        // Replaces the default empty CustomerInfoData with the one from the intent; its custID and
        // custNickName are used when building rows and unbind IDs.
        mCustomerInfo = getIntent().getParcelableExtra("nickName");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_family_account;
    }

    @Override
    protected void initView() {
        initBar();
        // The dialogs are created before autoRefresh starts a load, so rows bound from the
        // response can reference hintDialog and faMoneyDialog.
        initDialog();
        refreshLayout.setOnRefreshListener(this);
        // Triggers onRefresh and thus the first getBalanceSubList; initData does no separate
        // initial load.
        refreshLayout.autoRefresh();
        btnFamilyAccount.setOnClickListener(new FamilyAccountActivity$AddAccountClick(this));
    }

    @Override
    protected void initData() {

    }

    private void initDialog() {
        hintDialog = new HintDialog(this);
        hintDialog.setLeftVisible(View.VISIBLE);
        hintDialog.setStrLeft(getResources().getString(R.string.cancel));
        hintDialog.setStrRight(getResources().getString(R.string.okey));
        // Confirming the unbind prompt decides which side is main and which is sub from the stored
        // row. For a row with isMaster 1, the current customer is the main account and the row's
        // custID is the sub. For any other value the roles swap. For example, a row with isMaster
        // 1, custID 42 and current custID "7" deletes 7/42, while isMaster 0 gives 42/7.
        hintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mSubData stays null until an unbind button is tapped; until then, confirming
                // does nothing.
                if (null != mSubData) {
                    //当前账户为主账户
                    String mainID;
                    String subID;
                    if (1 == mSubData.getIsMaster()) {
                        mainID = mCustomerInfo.custID;
                        subID = "" + mSubData.getCustID();
                    } else {//当前账户为卡子账户
                        mainID = "" + mSubData.getCustID();
                        subID = mCustomerInfo.custID;
                    }
                    deleteSubCustomer(mainID, subID);
                }
            }
        });
        //初始化手机号验证弹框
        fDialog = new FABindPhoneDialog(this);
        fDialog.setonOnConfirmListener(new FABindPhoneDialog.ConfirmListener() {
            @Override
            public void onConfirm(String phone) {
                // Kept in the field rather than only passed on, because postSubCustomers reads
                // mPhone later, after the quota dialog confirms.
                mPhone = phone;
                getSubMobileValid(mPhone);
            }
        });
        //初始化使用次卡弹框
        faDialog = new FABindDialog(this);
        faDialog.setonOnConfirmListener(new FABindDialog.ConfirmListener() {
            @Override
            public void onConfirm(String five, String ten, int priority) {
                // At least one of the two quota fields must be filled. A single empty field is
                // later sent as 0, but both empty is rejected here with an error toast and the
                // dialog stays open.
                if (five.equals("") && ten.equals("")) {
                    showErrToast("请填写次卡");
                } else {
                    postSubCustomers(five, ten, priority);
                }
            }
        });
        //卡子账户调整初始化
        faMoneyDialog = new FAMoneyAdjustmentDialog(this);
        faMoneyDialog.setonOnConfirmListener(new FAMoneyAdjustmentDialog.ConfirmListener() {
            @Override
            public void onConfirm(String five, String ten, int priority, String custSubId) {
                // Same check as for binding, applied before updating the sub-account named by
                // custSubId.
                if (five.equals("") && ten.equals("")) {
                    showErrToast("请填写次卡");
                } else {
                    putSubCustomers(five, ten, priority, custSubId);
                }
            }
        });
    }

    private void initBar() {
        // The toolbar background uses the same orange that is handed to the inherited initToolbar,
        // paired with a white back arrow.
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_family_account));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left area, not just the arrow, closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Seeds mSubList with two placeholder rows that carry only tempStr: the main account's
     * nickname at index 0 and a fixed hint at index 1. Because the adapter chooses row types by
     * position, these fill the FA_ONE and FA_TWO slots unless getBalanceSubList inserts a row in
     * front of them.
     */
    private void initAdapter() {
        SubList.DataBean subData0 = new SubList.DataBean();
        subData0.setTempStr(mCustomerInfo.custNickName);
        mSubList.add(subData0);
        SubList.DataBean subData1 = new SubList.DataBean();
        subData1.setTempStr(getString(R.string.hint_family_account_item));
        mSubList.add(subData1);
        // The adapter keeps this list reference, so entries added to mSubList later appear after
        // notifyDataSetChanged.
        mAdapter = new FamilyAccountAdapter(mSubList);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(mAdapter);
    }

    /**
     * 获取子账户表列...
     */
    private void getBalanceSubList() {
        // Each reload starts from a fresh list and a null mData. Until the response arrives, the
        // view shows only the placeholders and the no-binding state, and a failed response leaves
        // that state in place.
        mSubList = new ArrayList<>();
        mData = null;
        initAdapter();
        String url = getResources().getString(R.string.balance_sub_list);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                // Error handling is delegated to NetError401; the refresh indicator must still be
                // stopped here, or it would keep spinning.
                NetError401.Error401(getActivity(), e);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull String s) {
                SubList response = JSONUtils.JsonToObject(s, SubList.class);
                // Stops the indicator before the result code is checked, so a failure code also
                // ends the refresh.
                refreshLayout.finishRefresh();
                if (getResources().getString(R.string.RESULT_SUCCESS).equals(response.code)) {
                    mData = response.getData();
                    if (null != mData && mData.size() > 0) {
                        // A first entry with isMaster 0 means the current customer is bound under
                        // another account. That entry goes in front of both placeholders and
                        // becomes the FA_ONE row, giving [entry, nickname placeholder, hint
                        // placeholder], and the add button is hidden.
                        if (0 == mData.get(0).getIsMaster()) {
                            btnFamilyAccount.setEnabled(false);
                            btnFamilyAccount.setVisibility(View.GONE);
                            mSubList.add(0, mData.get(0));
                        } else {
                            // Otherwise every entry follows the placeholders and becomes an
                            // FA_THREE row. With two or more entries the add button is hidden;
                            // with exactly one it stays available. For example, one bound card
                            // gives [nickname, hint, entry] and a visible button.
                            if (mData.size() >= 2) {
                                btnFamilyAccount.setEnabled(false);
                                btnFamilyAccount.setVisibility(View.GONE);
                            } else {
                                btnFamilyAccount.setEnabled(true);
                                btnFamilyAccount.setVisibility(View.VISIBLE);
                            }
                            mSubList.addAll(mData);
                        }
                    } else {
                        // Success with no entries means nothing is bound yet, so adding is
                        // allowed.
                        btnFamilyAccount.setVisibility(View.VISIBLE);
                        btnFamilyAccount.setEnabled(true);
                    }
                }
                // Runs for any result code, so a failure code still shows the two placeholder
                // rows.
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 验证手机号...
     */
    private void getSubMobileValid(String mPhone) {
        // dialog is the inherited progress dialog; both the error path and the response path of
        // this request dismiss it.
        dialog.show();
        // The phone number is appended directly to the end of the configured path.
        String url = getResources().getString(R.string.balance_sub_mobile_valid) + mPhone;

        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build().get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                NetError401.Error401(getActivity(), e);
                dialog.dismiss();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull String s) {
                dialog.dismiss();
                // Kept in the field valid; on success its data supplies the mobile and name shown
                // in the quota dialog.
                valid = JSONUtils.JsonToObject(s, SubMobileValid.class);
                // On success the phone dialog closes and the quota dialog opens prefilled. On
                // failure the phone dialog stays open and shows the server message instead of a
                // toast.
                if (getResources().getString(R.string.RESULT_SUCCESS).equals(valid.code)) {
                    fDialog.dismiss();
                    faDialog.setPhone(valid.getData().getCustMobile());
                    faDialog.setNickName(valid.getData().getCustName());
                    faDialog.show();
                } else {
                    fDialog.setHintMsg(valid.message);
                }
            }

        });
    }

    /**
     * 删除子账户...
     */
    private void deleteSubCustomer(String mainID, String subID) {
        dialog.show();

        // A DELETE to the base path followed by mainID and subID; the order of the IDs comes from
        // the hintDialog handler.
        String url = getResources().getString(R.string.balance_sub_customers) + "/" + mainID + "/" + subID;
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create().url(url).params(params).build().delete().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                NetError401.Error401(getActivity(), e);
                dialog.dismiss();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull String s) {
                dialog.dismiss();
                BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                if (getResources().getString(R.string.RESULT_SUCCESS).equals(response.code)) {
                    // autoRefresh fires onRefresh, so after the removal the list reloads and the
                    // add button state is recomputed.
                    refreshLayout.autoRefresh();
                } else {
                    showErrToast(response.message);
                }
            }
        });
    }

    /**
     * 新增子账户...
     */
    private void postSubCustomers(String five, String ten, int priority) {
        dialog.show();
        // Builds the per-card quota list as a JSON array string, where sysAccID 1 takes five,
        // sysAccID 2 takes ten, and an empty field is written as 0. For five "3" and ten "" the
        // string is [{"sysAccID":1,"custBalSubMaxPer":3},{"sysAccID":2,"custBalSubMaxPer":0}]. The
        // values are inserted unquoted, so they must already be valid JSON numbers.
        String sysAccIDList = "[{\"sysAccID\":1,\"custBalSubMaxPer\":" + (five.equals("") ? 0 : five) + "},{\"sysAccID\":2,\"custBalSubMaxPer\":" + (ten.equals("") ? 0 : ten) + "}]";
        String url = getResources().getString(R.string.balance_sub_customers);
        HashMap<String, Object> params = new HashMap<>();
        // The parameter keys come from string resources. The phone sent is mPhone from the last
        // confirmed phone dialog, and custBalType is always 1.
        params.put(getResources().getString(R.string.phone_number), mPhone);
        params.put(getResources().getString(R.string.sysAccIDList), sysAccIDList);
        params.put(getResources().getString(R.string.custBalCPriority), priority);
        params.put(getResources().getString(R.string.custBalType), 1);
        RxRestClient.create().url(url).params(params).build().post().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                // The progress dialog is dismissed before error handling, while the quota dialog
                // stays open for another try.
                dialog.dismiss();
                NetError401.Error401(getActivity(), e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull String s) {
                BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                dialog.dismiss();
                if (getResources().getString(R.string.RESULT_SUCCESS).equals(response.code)) {
                    // Only a success closes the quota dialog and reloads the list to show the new
                    // row; a failure keeps the dialog open and shows a toast.
                    faDialog.dismiss();
                    refreshLayout.autoRefresh();
                } else {
                    showErrToast(response.message);
                }
            }

        });
    }

    /**
     * 编辑次卡...
     */
    private void putSubCustomers(String five, String ten, int priority, String custSubId) {
        dialog.show();
        // Uses the same quota encoding as postSubCustomers, sent as a PUT to the base path plus
        // custSubId. The sub-account is identified by the path, and no phone is sent.
        String sysAccIDList = "[{\"sysAccID\":1,\"custBalSubMaxPer\":" + (five.equals("") ? 0 : five) + "},{\"sysAccID\":2,\"custBalSubMaxPer\":" + (ten.equals("") ? 0 : ten) + "}]";
        String url = getResources().getString(R.string.balance_sub_customers) + "/" + custSubId;
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.sysAccIDList), sysAccIDList);
        params.put(getResources().getString(R.string.custBalCPriority), priority);
        params.put(getResources().getString(R.string.custBalType), 1);
        RxRestClient.create().url(url).params(params).build().put().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                NetError401.Error401(getActivity(), e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull String s) {
                BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                dialog.dismiss();
                if (getResources().getString(R.string.RESULT_SUCCESS).equals(response.code)) {
                    // Success shows a confirmation toast, closes the adjustment dialog and reloads
                    // so the rows show the new values.
                    showOkToast(getResources().getString(R.string.hint_update_success));
                    faMoneyDialog.dismiss();
                    refreshLayout.autoRefresh();
                } else {
                    showErrToast(response.message);
                }
            }

        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Every refresh, whether pulled or started by autoRefresh after a change, rebuilds the
        // list from scratch.
        getBalanceSubList();
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the base class teardown runs.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * 家庭账户适配器
     */
    private class FamilyAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * These constants serve both as the positions of the first two rows and as view type IDs.
         * Index 0 is FA_ONE, index 1 is FA_TWO, and every later index is FA_THREE, so a four-row
         * list yields types 0, 1, 2, 2.
         */
        private static final int FA_ONE = 0;
        private static final int FA_TWO = 1;
        private static final int FA_THREE = 2;
        private List<SubList.DataBean> subList;
        private LayoutInflater inflater;

        public FamilyAccountAdapter(List<SubList.DataBean> data) {
            this.subList = data;
            inflater = LayoutInflater.from(FamilyAccountActivity.this);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == FA_ONE) {
                return FA_ONE;
            } else if (FA_TWO == position) {
                return FA_TWO;
            } else {
                return FA_THREE;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each type inflates its own layout; the three branches cover every value
            // getItemViewType returns.
            if (viewType == FA_ONE) {
                return new FAOneViewHolder(inflater.inflate(R.layout.item_family_account_one, parent, false));
            } else if (FA_TWO == viewType) {
                return new FATwoViewHolder(inflater.inflate(R.layout.item_family_account_two, parent, false));
            } else if (FA_THREE == viewType) {
                return new FAThreeHolder(inflater.inflate(R.layout.item_family_account_three, parent, false));
            }
            return null;
        }

        @Override
        public int getItemCount() {
            // Includes the two placeholder rows, so the count is at least 2 once initAdapter has
            // run.
            return subList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The type is recomputed from the position, so the cast below matches the holder
            // created for that position.
            int type = getItemViewType(position);
            SubList.DataBean dataBean = subList.get(position);
            switch (type) {
                case FA_ONE:
                    FAOneViewHolder oneViewHolder = (FAOneViewHolder) holder;
                    faOneBind(oneViewHolder, dataBean);
                    break;
                case FA_TWO:
                    FATwoViewHolder twoViewHolder = (FATwoViewHolder) holder;
                    faTwoBind(twoViewHolder, dataBean);
                    break;
                case FA_THREE:
                    FAThreeHolder threeHolder = (FAThreeHolder) holder;
                    threeBind(threeHolder, dataBean);
                    break;
                default:
                    break;
            }
        }


        /**
         * Starts with tempStr as the name, then chooses between the no-binding hint and the bound
         * card. With no data, or when the row's isMaster is 1 or -1, only the hint shows. Any
         * other isMaster value means this customer is a card sub-account; the card layout then
         * shows the current customer's nickname, the entry's custName and its quotas.
         */
        private void faOneBind(FAOneViewHolder holder, SubList.DataBean dataBean) {
            holder.nickName.setText(dataBean.getTempStr());
            if (mData == null || mData.size() == 0) {//无家庭账户
                holder.noBindHint.setVisibility(View.VISIBLE);
                holder.cardLayout.setVisibility(View.GONE);
            } else {
                if (1 == dataBean.getIsMaster() || -1 == dataBean.getIsMaster()) {//主账户-无绑定账户
                    holder.noBindHint.setVisibility(View.VISIBLE);
                    holder.cardLayout.setVisibility(View.GONE);
                } else {//卡子账户
                    holder.noBindHint.setVisibility(View.GONE);
                    holder.cardLayout.setVisibility(View.VISIBLE);
                    holder.nickName.setText(mCustomerInfo.custNickName);
                    holder.familyAccount.setText(getString(R.string.title_zqq_account) + ":" + dataBean.getCustName());
                    //次卡信息
                    if (dataBean.getCustBalSubLevelsMaxPerList() != null) {
                        for (SubList.DataBean.CustBalSubLevelsMaxPerListBean listBean : dataBean.getCustBalSubLevelsMaxPerList()) {
                            if (1 == listBean.getSysAccID()) {
                                holder.cardFive.setText(String.format(getResources().getString(R.string.item_family_account_5), listBean.getCustBalSubMaxPer()));
                            }
                            if (2 == listBean.getSysAccID()) {
                                holder.cardTen.setText(String.format(getResources().getString(R.string.item_family_account_10), listBean.getCustBalSubMaxPer()));
                            }
                        }
                    }
                    // Unbind stores this row for hintDialog. Because the row's isMaster is not 1
                    // in this branch, the confirm handler treats the row as the main account.
                    holder.unbindButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mSubData = dataBean;
                            hintDialog.setStrContent(getString(R.string.hint_unbind_main_family_account));
                            hintDialog.show();
                        }
                    });

                }
            }
        }


        /**
         * The second row's hint depends on mData, not on its own entry. No data shows the no-child
         * hint, and a first entry with isMaster 1 hides the hint. Any other first entry shows the
         * bound-under-another-account text.
         */
        private void faTwoBind(FATwoViewHolder holder, SubList.DataBean dataBean) {
            if (mData == null || mData.size() == 0) {
                holder.hint.setText(getResources().getString(R.string.hint_no_bind_child_account));
            } else {
                if (1 == mData.get(0).getIsMaster()) {
                    holder.hint.setVisibility(View.GONE);
                } else {
                    holder.hint.setText(getResources().getString(R.string.hint_family_account_two));
                }
            }
        }

        /**
         * Only rows whose isMaster is 1 show their container, filled with name, mobile, avatar and
         * two buttons; other rows hide it. When there is no data, the holder is left untouched.
         */
        private void threeBind(FAThreeHolder holder, SubList.DataBean dataBean) {
            if (mData != null && mData.size() > 0) {
                if (1 == dataBean.getIsMaster()) {
                    holder.layoutContainer.setVisibility(View.VISIBLE);
                    // The extra hint text is set only when exactly one entry exists, the same
                    // count at which the add button stays visible.
                    if (2 > mData.size()) {
                        holder.threeHint.setText(getResources().getString(R.string.hint_three_family_account));
                    }
                    holder.nickName.setText(dataBean.getCustName());
                    holder.account.setText(getResources().getString(R.string.title_account) + ":" + dataBean.getCustMobile());
                    // custAvatar stays empty when the server sends no avatar, and the account icon
                    // set as both placeholder and error drawable fills the image.
                    String custAvatar = "";
                    if (null != dataBean.getCustAvatar() && !dataBean.getCustAvatar().equals("")) {
                        // Relative paths are completed with one of two fixed base addresses,
                        // chosen by whether the path already starts with "api".
                        if (dataBean.getCustAvatar().startsWith("api")) {
                            custAvatar = "https://app.example/" + dataBean.getCustAvatar();
                        } else {
                            custAvatar = "https://app.example/api/v2/" + dataBean.getCustAvatar();
                        }
                    }
                    GlideApp.with(getActivity())
                            .load(custAvatar)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_account_login)
                                    .error(R.drawable.icon_account_login)
                                    .dontAnimate()
                                    .centerCrop())
                            .into(holder.avatar);

                    // The adjust button copies this row's quotas into faMoneyDialog (sysAccID 1 to
                    // five, 2 to ten, empty when absent), along with its custID and priority; the
                    // check box is ticked when custBalCPriority is 0. Nothing opens if the row has
                    // no quota list.
                    holder.oneButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dataBean.getCustBalSubLevelsMaxPerList() != null) {
                                String five = "";
                                String ten = "";
                                for (SubList.DataBean.CustBalSubLevelsMaxPerListBean listBean : dataBean.getCustBalSubLevelsMaxPerList()) {
                                    if (1 == listBean.getSysAccID()) {
                                        five = listBean.getCustBalSubMaxPer() + "";
                                    }
                                    if (2 == listBean.getSysAccID()) {
                                        ten = listBean.getCustBalSubMaxPer() + "";
                                    }
                                }

                                faMoneyDialog.setFive(five);
                                faMoneyDialog.setTen(ten);
                                faMoneyDialog.setCustSubID(dataBean.getCustID() + "");
                                faMoneyDialog.setCheck(0 == dataBean.getCustBalCPriority() ? true : false);
                                faMoneyDialog.show();
                            }
                        }
                    });
                    holder.twoButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Unbind stores the row; since its isMaster is 1, the confirm handler
                            // sends the current customer as main and this row as sub.
                            mSubData = dataBean;
                            hintDialog.setStrContent(getString(R.string.hint_unbind_family_account_card));

                            hintDialog.show();

                        }
                    });
                } else {//无绑定卡子后账户
                    holder.layoutContainer.setVisibility(View.GONE);
                }
            }
        }

        class FAOneViewHolder extends RecyclerView.ViewHolder {
            //姓名
            TextView nickName;
            //没有绑定家庭账户提示
            TextView noBindHint;
            //绑定的家庭账户
            TextView familyAccount;
            //次卡显示 次卡数量
            TextView cardFive;
            TextView cardTen;
            //次卡展示
            ConstraintLayout cardLayout;
            //解绑按钮
            Button unbindButton;

            /**
             * Views are looked up once per holder and reused when the RecyclerView recycles the
             * row for another binding.
             */
            public FAOneViewHolder(@NonNull View itemView) {
                super(itemView);
                nickName = itemView.findViewById(R.id.tv_nick_name);
                noBindHint = itemView.findViewById(R.id.tv_no_bind);
                familyAccount = itemView.findViewById(R.id.tv_family_account);
                cardFive = itemView.findViewById(R.id.tv_card_five);
                cardTen = itemView.findViewById(R.id.tv_card_ten);
                cardLayout = itemView.findViewById(R.id.card_layout);
                unbindButton = itemView.findViewById(R.id.btn_unbind);
            }
        }

        class FATwoViewHolder extends RecyclerView.ViewHolder {
            //标题
            TextView title;
            //提示语
            TextView hint;

            public FATwoViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_two);
                hint = itemView.findViewById(R.id.tv_two_hint);

            }
        }

        /**
         * layoutContainer wraps everything else in this row, so hiding it in threeBind hides the
         * whole entry, including both buttons.
         */
        class FAThreeHolder extends RecyclerView.ViewHolder {
            //当前账户包含按钮的总布局-已绑定子账户时显示
            LinearLayout layoutContainer;
            //头像
            CircleImageView avatar;
            //昵称
            TextView nickName;
            //账户
            TextView account;
            //账户头像下一行提示语
            TextView threeHint;
            //调整次卡按钮
            Button oneButton;
            //解绑家庭账户按钮
            Button twoButton;

            public FAThreeHolder(@NonNull View itemView) {
                super(itemView);
                layoutContainer = itemView.findViewById(R.id.layout);
                avatar = itemView.findViewById(R.id.iv_head);
                nickName = itemView.findViewById(R.id.tv_nick_name);
                account = itemView.findViewById(R.id.tv_account);
                threeHint = itemView.findViewById(R.id.tv_three_hint);
                oneButton = itemView.findViewById(R.id.btn_one);
                twoButton = itemView.findViewById(R.id.btn_two);

            }
        }


    }

}
