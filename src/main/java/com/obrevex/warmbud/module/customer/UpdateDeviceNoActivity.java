/*
 * Lets the user replace the product attached to one repair record. The record arrives as a
 * Parcelable extra, and the activated-product list is fetched into a spinner whose first entry is
 * a prompt. A confirm dialog then sends the chosen product's ID in a PUT request. The spinner's
 * selection listener stores the picked entry in spinnerDeviceNumberStr, and both the submit check
 * and putDeviceRepair read that field, so the request uses whatever entry was last selected. A
 * successful update sets result code 200 and finishes, answering the request code 400 that
 * newInstance uses.
 */
package com.obrevex.warmbud.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.entity.RepairList;
import com.obrevex.warmbud.module.device.entity.ActiveList;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.HintDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;

//修改产品编号
public class UpdateDeviceNoActivity extends BaseWarmBudActivity {

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.spinner_device_number)
    NiceSpinner spinnerDeviceNumber;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private HintDialog mHintDialog;

    /**
     * Overwritten in initVariable with the record passed by newInstance. Its devRepID forms the
     * end of the PUT URL, and its devName fills the confirmation text.
     */
    private RepairList.DataBean.ContentBean mDevRep =new RepairList.DataBean.ContentBean();

    /**
     * Backing list for the spinner adapter, which holds this same list object. After a successful
     * load, index 0 is the prompt entry and server item k sits at index k+1.
     */
    private List<ActiveList.DataBean> mDevicesPurchase = new ArrayList<>();
    /**
     * Current spinner choice. It starts as an empty entry, so the devID check on submit rejects it
     * until the user picks a product.
     */
    private ActiveList.DataBean spinnerDeviceNumberStr = new ActiveList.DataBean();


    @Override
    protected void initData() {

        //已激活的产品列表
        getDevicesPurchaseList();
    }

    @Override
    protected void initVariable() {
        // Reads the extra under the same "devRep" key that newInstance writes.
        mDevRep = getIntent().getParcelableExtra("devRep");

    }

    @Override
    protected void initView() {
        //初始化标题栏
        initBar();

        initDialog();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A devID of 0 counts as no product chosen, so an error toast is shown instead of
                // the confirmation dialog.
                if (spinnerDeviceNumberStr.getDevID() == 0) {
                    showErrToast(getResources().getString(R.string.hint_select_deivce));
                } else {
                    //更新产品编号
                    mHintDialog.setStrContent(String.format(getString(R.string.hint_update_device_no_str),
                            mDevRep.getDevName(),
                            spinnerDeviceNumberStr.getDevName()));
                    // The dialog only shows the old and new device names. The request itself is
                    // sent from the right-button handler set in initDialog.
                    mHintDialog.show();
                }
            }
        });
    }


    /**
     * 获取已激活的产品列表
     */
    private void getDevicesPurchaseList() {
        // The progress dialog is dismissed in both onNext and onError, so it closes whether the
        // request succeeds or fails.
        dialog.show();
        String url = getResources().getString(R.string.devices_active_list);
        HashMap<String, Object> params = new HashMap<>();

        // Runs the GET on an IO thread and delivers the result on the main thread, where the
        // spinner and dialog can be touched. The params map is sent empty.
        RxRestClient.create().url(url).params(params).build().get().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Error handling is passed to NetError401 with this activity as context.
                NetError401.Error401(UpdateDeviceNoActivity.this, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String entity) {
                dialog.dismiss();
                ActiveList activeList = JSONUtils.JsonToObject(entity, ActiveList.class);
                // Any other result code leaves the list and spinner as they were and shows
                // nothing.
                if (activeList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    // Clearing first makes a repeated load replace the entries rather than append
                    // to them. The prompt is re-added each time so it stays at index 0.
                    mDevicesPurchase.clear();
                    //第一项为提示项
                    ActiveList.DataBean first = new ActiveList.DataBean();
                    first.setDevCode("");
                    first.setDevName(getResources().getString(R.string.hint_select_deivce));
                    mDevicesPurchase.add(first);

                    // With an empty server list the spinner holds only the prompt entry.
                    if (activeList.getData().size() > 0) {
                        mDevicesPurchase.addAll(activeList.getData());
                    }

                    //设置Spinner
                    try {
                        // The adapter is given mDevicesPurchase itself, so the positions the
                        // spinner reports index the same list read in onItemSelected.
                        SpinnerDeviceAdapter ColorAdapter = new SpinnerDeviceAdapter(mDevicesPurchase);
                        spinnerDeviceNumber.setAdapter(ColorAdapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    spinnerDeviceNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the entry itself, not a copy. The submit check and
                            // putDeviceRepair both read this field later.
                            spinnerDeviceNumberStr = mDevicesPurchase.get(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }

            @Override public void onComplete() {
            }
        });
    }

    //已激活的产品列表Spinner
    private class SpinnerDeviceAdapter extends BaseAdapter {
        private List<ActiveList.DataBean> items;
        public SpinnerDeviceAdapter(List<ActiveList.DataBean> items) {
            this.items = items;
        }
        @Override
        public int getCount() {
            return items.size();
        }
        @Override
        public String getItem(int i) {
            // Returns the display name rather than the bean. Callers needing the full entry go
            // through mDevicesPurchase by position.
            return items.get(i).getDevName();
        }
        @Override
        public long getItemId(int i) {
            // The position doubles as the row ID.
            return i;
        }
        @Override
        public View getView(int i, View v, ViewGroup viewGroup) {
            // A new row inflates the platform's one-line list item and caches its text view in a
            // ViewHolder tag. A recycled row reads the holder back, so only the text is rebound.
            ViewHolder holder = null;
            //getView()在数据被改变或在初始化列表时调用
            if (v == null) {
                holder = new ViewHolder();
                //inflate表示将xml转换为view
                v = LayoutInflater.from(UpdateDeviceNoActivity.this).
                        inflate(android.R.layout.simple_list_item_1, null);
                holder.label = (TextView) v.findViewById(android.R.id.text1);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            holder.label.setText(items.get(i).getDevName());
            return v;
        }
        class ViewHolder {
            TextView label;
        }
    }

    /**
     * 初始化标题栏
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.btn_update_device_no));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        //返回上一层
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling setResult, so the caller receives the default
                // RESULT_CANCELED for request 400.
                finish();
            }
        });
    }

    /**
     * Builds the confirmation dialog once. Only its right (confirm) button gets a handler here,
     * and that handler triggers the PUT.
     */
    private void initDialog() {
        mHintDialog = new HintDialog(this);
        mHintDialog.setStrLeft(getResources().getString(R.string.cancel));
        mHintDialog.setStrRight(getResources().getString(R.string.confirm));
        //提交数据
        mHintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putDeviceRepair();
            }
        });
    }

    /**
     * Starts this screen for a result with request code 400, passing the repair record under
     * "devRep". The caller can check for result code 200 in onActivityResult.
     */
    public static void newInstance(Activity activity, RepairList.DataBean.ContentBean devRep) {
        Intent intent = new Intent(activity, UpdateDeviceNoActivity.class);
        intent.putExtra("devRep", devRep);
        activity.startActivityForResult(intent, 400);
    }

    /**
     * 产品维修-更新产品编号
     */
    private void putDeviceRepair() {
        dialog.show();
        // The repair ID is appended with no separator, so for ID 15 the URL is the resource string
        // followed directly by "15".
        String url = getResources().getString(R.string.devices_repair_url) + mDevRep.getDevRepID();

        HashMap<String, Object> params = new HashMap<>();
        // The body carries one entry, keyed by the devID resource string, whose value comes from
        // the current spinner choice.
        params.put(getResources().getString(R.string.devID), spinnerDeviceNumberStr.getDevID());
        RxRestClient.create().url(url).params(params).build().put().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override public void onError(Throwable e) {
                dialog.dismiss();
                NetError401.Error401(UpdateDeviceNoActivity.this, e);
            }
            @Override public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(String entity) {
                dialog.dismiss();
                BaseResponse response = JSONUtils.JsonToObject(entity, BaseResponse.class);
                if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    showOkToast(getString(R.string.hint_submit_success));
                    // Result 200 is set before finish so the activity that called newInstance
                    // receives it.
                    setResult(200);
                    finish();
                } else {
                    // On a non-success code the screen stays open and shows the server's message,
                    // so the user can confirm again.
                    showErrToast(response.message);
                }
            }
            @Override public void onComplete() {
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_deviceno;
    }
}
