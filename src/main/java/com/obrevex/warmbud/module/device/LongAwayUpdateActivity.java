/*
 * Lets the user give part of a device's remaining free days to another customer, who is picked by
 * phone number. The device record arrives as an intent extra and sets the day limit. Text watchers
 * and a focus listener check the two inputs as they change, and an 11-character phone entry
 * triggers a lookup that fills phoneUserInfo. The confirm button checks the day against the limit
 * and needs a found customer before it shows a confirmation dialog, whose confirm button posts the
 * update. Each request's subscription goes into one CompositeDisposable, which is disposed when
 * the activity is destroyed.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.text.ClearableEditText;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DeviceManager;
import com.obrevex.warmbud.module.device.entity.FreepayInfo;
import com.obrevex.warmbud.module.device.entity.MobileInfo;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.HintDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LongAwayUpdateActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.linear_input)
    LinearLayout linearInput;
    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.tv_warning_phone)
    TextView tvWarningPhone;
    @BindView(R.id.et_day)
    ClearableEditText etDay;
    @BindView(R.id.tv_warning_day)
    TextView tvWarningDay;
    @BindView(R.id.btn_config)
    Button btnConfig;


    /**
     * Upper limit for the day entry, in whole days derived from the device's day-hour count in
     * initView. It stays 0 when that count is not positive, so then any positive entry exceeds it.
     */
    private int mDay = 0;
    /**
     * Single-button message dialog reused for validation, result and error messages. Its
     * right-click listener is replaced after a successful post.
     */
    private HintDialog hintDialog = null;

    /**
     * Two-button confirmation shown before posting. Its right button starts postDeviceFreepay.
     */
    private HintDialog showDialog = null;
    private DeviceManager.DataBean mDeviceData;
    private CustomerInfoData infoData;
    /**
     * Customer found for the current phone entry. It is null until a lookup succeeds and is reset
     * to null on every phone edit.
     */
    private MobileInfo.DataBean phoneUserInfo;
    private FreepayInfo.DataBean freeData;
    /**
     * Holds the subscriptions of all requests started here, so onDestroy can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_long_away_update;
    }

    @Override
    protected void initVariable() {

        // Expects the parcelable stored under "device" by newInstance. initView dereferences it
        // without a null check, so it must be present.
        mDeviceData = getIntent().getParcelableExtra("device");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Disposing before the base teardown cancels pending requests, so their callbacks do not
        // update the views or dialogs of a destroyed activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        hintDialog = new HintDialog(this);
        hintDialog.setStrRight(getResources().getString(R.string.confirm));

        showDialog = new HintDialog(this);
        showDialog.setStrRight(getResources().getString(R.string.confirm));
        showDialog.setStrLeft(getResources().getString(R.string.think_btn));

        showDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    postDeviceFreepay();
            }
        });

        initBar();
        initWatcher();
        initCustDB();

        // Example: a day-hour count of 50 gives mDay 2, and 23 gives 0, because the int cast and
        // the integer division by 24 drop the partial day.
        if(mDeviceData.getDayHour()>0){
            mDay = (int) mDeviceData.getDayHour() / 24;
            // The free-time label is filled only when the day-hour count is positive.
            tvFreeTime.setText(new StringBuffer().append(getResources().getString(R.string.str_free_day)).append(mDeviceData.getDayHourText()));
        }
        tvDeviceNo.setText(new StringBuffer().append(getResources().getString(R.string.title_device_num)).append(":").append(mDeviceData.getDevName()));

        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String day = etDay.getText().toString();

                // An empty entry is ignored. Otherwise a value above mDay shows the limit message
                // with the left button hidden; for example, with mDay 2 an entry of 3 stops here.
                if (day.equals("")) {
                    return;
                } else if (!day.equals("")) {
                    if (Integer.parseInt(day) > mDay ) {
                        hintDialog.setStrContent(getResources().getString(R.string.hint_day_incorrect));
                        hintDialog.setLeftVisible(View.GONE);
                        hintDialog.show();
                        return;
                    }
                }

                // no customer looked up yet for the entered phone number
                if (phoneUserInfo == null || phoneUserInfo.getCustID()==0) {
                    return;
                }

                // The entered day count is put into the confirmation text. The request itself is
                // sent only if the user confirms.
                showDialog.setStrContent(String.format(getResources().getString(R.string.dialog_back_update_hint),day));
                showDialog.show();
            }
        });
    }

    // 点击按钮 弹框，更新离家数据
    private void postDeviceFreepay() {

        // Reads the day field again at confirm time, so the value sent is whatever the field holds
        // when the dialog button is pressed.
        String freePayDay = etDay.getText().toString();

        dialog.show();
        // The endpoint is the freepay path with the device id appended. The body carries the found
        // customer's id and the day count as the entered string, under key names taken from string
        // resources.
        String url = new StringBuffer().append(getResources().getString(R.string.devices_customers_freepay)).append(mDeviceData.getDevID()).toString();
        HashMap<String,Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custID),phoneUserInfo.getCustID());
        params.put(getResources().getString(R.string.freePayDay),freePayDay);
        // Network work runs on the IO scheduler and callbacks run on the main thread, so onNext
        // and onError can touch views directly.
        RxRestClient.create().url(url).params(params).build().post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // Success is a case-insensitive match of the response code against the
                        // RESULT_SUCCESS string. On success, confirming the message closes the
                        // activity.
                        if(getResources().getString(R.string.RESULT_SUCCESS).equalsIgnoreCase(baseResponse.code)){
                            hintDialog.setStrContent(getResources().getString(R.string.share_success));
                            hintDialog.setLeftVisible(View.GONE);
                            hintDialog.setRightClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    finish();
                                }
                            });
                            hintDialog.show();
                        }else{
                            // Any other code shows the server's message and leaves the form open
                            // for another try.
                            hintDialog.setStrContent(baseResponse.message);
                            hintDialog.setLeftVisible(View.GONE);
                            hintDialog.show();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Failures go to the NetError401 handler after the progress dialog is
                        // closed.
                        NetError401.Error401(LongAwayUpdateActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void  initCustDB(){
        // Loads one stored customer record, using an empty CustomerInfoData as the query template.
        infoData  = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).queryOne(new CustomerInfoData());
    }


    private void initBar(){

        // Sets the toolbar colour, title and white back icon. Tapping layoutLeft closes the
        // screen.
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.share_device));

        initToolbar(this,toolbar,false,getResources().getColor(R.color.color_FF6012),false,true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWatcher(){

        etPhone.addTextChangedListener(twPhone);
        etDay.addTextChangedListener(twDay);

        // Leaving the phone field with fewer than 11 characters shows a warning. With 11 or more
        // it runs a lookup, so a lookup can run again here after the text watcher already ran one
        // at 11. Regaining focus hides the warning.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){

                    if(etPhone.getText().length()<11){

                        String phoneMsg = new StringBuffer().append("*").append(getResources().getString(R.string.hint_phone_incorrect)).toString();
                        setHintPhone(1,phoneMsg);
                    }else{
                        getMobile(etPhone.getText().toString());
                    }

                }else{
                    tvWarningPhone.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getMobile(String mobile){

        // Sends a GET with the mobile number appended to the lookup path and no parameters.
        String url = new StringBuffer().append(getResources().getString(R.string.customers_mobile)).append(mobile).toString();
        HashMap<String,Object> params = new HashMap<>();

        RxRestClient.create().url(url).params(params).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        MobileInfo mobileInfo = JSONUtils.JsonToObject(s, MobileInfo.class);
                        if(mobileInfo.code.equalsIgnoreCase(getResources().getString(R.string.RESULT_SUCCESS))){
                            // A match is kept for the confirm button, and the customer's name is
                            // shown as a non-error hint.
                            phoneUserInfo = mobileInfo.getData();

                            setHintPhone(2,phoneUserInfo.getCustName());
                        }else{
                            // On a failed lookup the field gets an empty DataBean instead of a
                            // result, and the server message is shown as an error.
                            phoneUserInfo = new MobileInfo.DataBean();
                            String waringMsg =new StringBuffer().append("*").append(mobileInfo.message).toString();
                            setHintPhone(1,waringMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(LongAwayUpdateActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * err 1 selects the color_FF1212 text colour used for errors. Any other value, which is 2 in
     * this class, selects color_cd3232. The hint is always made visible.
     */
    private void setHintPhone(int err,String hint){

        tvWarningPhone.setVisibility(View.VISIBLE);

        if(1 == err){
            tvWarningPhone.setTextColor(getResources().getColor(R.color.color_FF1212));
        }else{
            tvWarningPhone.setTextColor(getResources().getColor(R.color.color_cd3232));
        }

        tvWarningPhone.setText(hint);
    }

    private final TextWatcher twPhone = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field hides the warning. A lookup fires only at exactly 11 characters,
            // not beyond. Any edit drops the earlier match.
            phoneUserInfo = null;
            if(s.toString().length()==0){
                tvWarningPhone.setVisibility(View.GONE);
            }else if(s.toString().length()==11){
                getMobile(s.toString());
            }
        }
    };


    private final TextWatcher twDay = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the day live against mDay on each change. For example, with mDay 5, typing 7
            // shows the warning and 5 hides it. An empty field hides it.
            String day = s.toString();

            if(day.length()>0){
                int d = Integer.valueOf(day);
                if(mDay < d){
                    tvWarningDay.setVisibility(View.VISIBLE);
                    String dayMsg = new StringBuffer().append("*").append(getResources().getString(R.string.hint_day_incorrect)).toString();
                    tvWarningDay.setText(dayMsg);
                }else{
                    tvWarningDay.setVisibility(View.GONE);
                }

            }else{
                tvWarningDay.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Hides the warning again if the field is empty once editing completes.
            if(s.toString().length()==0){
                tvWarningDay.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Starts the screen with the device as a parcelable extra under the "device" key, which
     * initVariable reads back.
     */
    public static void newInstance(Activity activity,DeviceManager.DataBean deviceData) {

        Intent intent = new Intent(activity, LongAwayUpdateActivity.class);
        intent.putExtra("device",deviceData);
        activity.startActivity(intent);
    }

}
