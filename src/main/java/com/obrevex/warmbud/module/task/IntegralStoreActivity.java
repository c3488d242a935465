/*
 * Builds a points-store screen as a stacked list of up to three sections: the user's points
 * balance, a horizontal strip of lottery entries, and a prize-panel lottery. Each refresh, started
 * on every resume, chains four requests in order: customer info, the lottery list, then the items
 * of the one lottery of type 2. Only that last step pushes the collected section adapters to the
 * list and ends the refresh spinner. Binding the panel downloads each prize image on its own
 * thread, and a main-thread handler installs the list once nine have arrived. Tapping start checks
 * the balance, fetches or asks for a delivery address, posts a draw, deducts the cost locally and
 * spins the panel to the won item.
 */
package com.obrevex.warmbud.module.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calletec.framework.base.adapter.BaseDelegateAdapter;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.DialogUtils;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.address.entity.AddressList;
import com.obrevex.warmbud.module.address.entity.DefaultAddress;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfo;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.task.entity.IntegralStoreEntity;
import com.obrevex.warmbud.module.task.entity.LotteryDrawEntity;
import com.obrevex.warmbud.module.task.entity.LotteryEntiry;
import com.obrevex.warmbud.module.task.entity.LotteryItemsListEntity;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.LotteryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.progress.GlideApp;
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

/**
 * Implements the refresh listener itself, so both pull-to-refresh and autoRefresh land in
 * onRefresh.
 */
public class IntegralStoreActivity extends BaseWarmBudActivity implements OnRefreshListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /**
     * Horizontal list inside the lottery-strip cell, looked up again on every bind of that cell.
     */
    RecyclerView itemRecycler;

    /**
     * View types handed to the three BaseDelegateAdapter sections, so each section gets its own
     * type.
     */
    private int SELF_TOP_VIEW_TYPE = 1;
    private int SELF_INTEGRAL_LOTTERY_TYPE = 2;
    private int SELF_LOTTERY_TYPE = 3;
    private CustomerInfo mCustomerInfo;
    private TextView tv_integral, btn_my_store, tv_get_integral;
    /**
     * Guards against overlapping refreshes: cleared when a refresh starts, and set back by the
     * success or error callback of each request in the chain.
     */
    private boolean isRefresh = true;
    private DelegateAdapter delegateAdapter = null; //父类
    /**
     * Sections collected during one refresh; replaced with an empty list in onRefresh and handed
     * to delegateAdapter only in lottery().
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    private BaseDelegateAdapter topAdapter = null; //布局框架
    private BaseDelegateAdapter integralLotteryAdapter = null;
    private BaseDelegateAdapter lotteryAdapter = null;
    private CustomerInfoData customerInfo;
    /**
     * Kept as text and read as a double when compared or deducted, with an empty value counted as
     * zero.
     */
    private String integralBalance; //积分余额
    /**
     * Survives refreshes, since onRefresh does not clear it; filled from the server in
     * getDefaultAddress or from the address picker in onActivityResult.
     */
    private DefaultAddress.DataBean addressData;  //默认收获地址
    /**
     * Prize entries for the current bind of the panel; each bind replaces it, and the handler
     * accepts only the list that is still current.
     */
    private List<LotteryEntiry> listBitmap;
    LotteryView lotteryview;
    ImageView btn_lottery;
    /**
     * Holds the most recently created download thread; each thread clears it when it finishes.
     */
    Thread bitmapThread;
    /**
     * Local store for the customer record, refreshed after each successful customer-info request.
     */
    private CustomerInfoDao customerInfoDao;
    /**
     * Created during construction on the main thread, so with the no-argument constructor its
     * messages are handled on the main looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs on the main thread once nine prize bitmaps have arrived. It appends the
                // "thanks" entry with ID 0 as a tenth entry, then hands the whole list to the
                // lottery view. lotteryview stays null until the lottery cell has been bound; a
                // list replaced by a later bind is dropped.
                case 1: {
                    if (lotteryview != null && msg.obj == listBitmap) {
                        Bitmap thanksBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_not_winning)).getBitmap();
                        listBitmap.add(new LotteryEntiry(0, "感谢参与", thanksBitmap));
                        lotteryview.setListBitmap(listBitmap);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void newInstance(Activity context) {
        Intent intent = new Intent(context, IntegralStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_store;
    }

    @Override
    protected void initVariable() {
        customerInfoDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Toolbar first, then the list and refresh setup; data loads later, from onResume.
        initBar();
        initRefresh();
    }

    /**
     * TOP
     */

    private void initTop() {
        // Takes the balance from the fresh response when it has data; otherwise keeps the previous
        // value, or an empty string on the first load.
        integralBalance = mCustomerInfo.data != null ? mCustomerInfo.data.integralBalance : (integralBalance == null ? "" : integralBalance);
        // Single cell (count 1). Its bind looks up the three views each time and stores them in
        // fields, which postLotteryDraw later updates.
        topAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.item_integral_store_top, 1, SELF_TOP_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                tv_integral = holder.getView(R.id.tv_integral);
                btn_my_store = holder.getView(R.id.btn_my_store);
                tv_get_integral = holder.getView(R.id.tv_get_integral);
                if (tv_integral != null)
                    tv_integral.setText(integralBalance);

                btn_my_store.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyStoreActivity.newInstance(IntegralStoreActivity.this);
                    }
                });

                // Opens the task center and closes this screen, so going back does not return
                // here.
                tv_get_integral.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TaskCenterActivity.newInstance(IntegralStoreActivity.this);
                        finish();
                    }
                });


            }
        };
        mAdapters.add(topAdapter);
    }

    /**
     * 抽奖列表
     */
    private void integralLottery(List<IntegralStoreEntity.DataBean> list) {

        // Single cell holding a horizontal list; every bind builds a fresh inner adapter over the
        // captured entries.
        integralLotteryAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.item_integral_lottery, 1, SELF_INTEGRAL_LOTTERY_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                itemRecycler = holder.getView(R.id.recycler);
                MultiItemTypeAdapter adapter = new IntegralLotteryAdapter(list);
                LinearLayoutManager manager = new LinearLayoutManager(IntegralStoreActivity.this, LinearLayoutManager.HORIZONTAL, false);
                itemRecycler.setLayoutManager(manager);
                itemRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The click position indexes the same list the inner adapter shows, so it
                        // picks the tapped entry.
                        IntegerLotteryActivity.newInstance(IntegralStoreActivity.this, list.get(position));
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        mAdapters.add(integralLotteryAdapter);
    }


    /**
     * 积分抽奖
     */
    private void lottery(IntegralStoreEntity.DataBean bean, List<LotteryItemsListEntity.DataBean> item) {
        // Single cell holding the prize panel; its bind stores the panel and start button in
        // fields used by the handler and by postLotteryDraw.
        lotteryAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.item_lottery_delegate, 1, SELF_LOTTERY_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                lotteryview = holder.getView(R.id.lotteryview);
                btn_lottery = holder.getView(R.id.btn_lottery);
                // The start-button image path comes from a string resource joined to the host;
                // clearOnDetach releases the request when the view detaches.
                GlideApp.with(IntegralStoreActivity.this).load("https://" + "app.vendor.example" + getString(R.string.btn_start_integral)).into(btn_lottery).clearOnDetach();
                // Runs on every bind, so a rebind starts a new set of downloads into a new list.
                imageUrlBitmap(item);
                btn_lottery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the bean and items captured when this section was built.
                        btnLottery(bean, item);
                    }
                });
            }
        };
        mAdapters.add(lotteryAdapter);
        // Only here are the collected sections shown; a failed earlier request ends the refresh
        // without changing what the list shows.
        delegateAdapter.setAdapters(mAdapters);
        delegateAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    /**
     * imageUrlToBitmap
     */
    final void imageUrlBitmap(List<LotteryItemsListEntity.DataBean> item) {
        // A new list per call; threads started earlier keep their own list, which the handler then
        // ignores.
        listBitmap = new ArrayList<>();
        for (LotteryItemsListEntity.DataBean bean : item) {
            try {
                String url;
                // Icons under resource/ go below the api/v2 path of the host. For the others one
                // leading slash is stripped, so /img/a.png and img/a.png both join the host with a
                // single slash.
                if (bean.getCustLottItemIcon().startsWith("resource/")) {
                    url = "https://" + "app.vendor.example/api/v2/" + bean.getCustLottItemIcon();
                } else {
                    url = "https://" + "app.vendor.example/" + bean.getCustLottItemIcon().replaceFirst("^/", "");
                }
                try {
                    Thread thread = threadBitmap(bean, url);
                    thread.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * 产生一个线程 获取图片
     */
    private Thread threadBitmap(LotteryItemsListEntity.DataBean bean, String url) {
        // Captured now, so this thread adds to the list of the bind that started it even after a
        // later bind has replaced the field.
        final List<LotteryEntiry> list = listBitmap;
        bitmapThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try {
                    // Blocking Glide load, which is allowed because this runs off the main thread;
                    // the bitmap is requested at 300 by 300.
                    bitmap = GlideApp.with(IntegralStoreActivity.this).asBitmap().load(url).into(300, 300).get();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed download still takes its cell, with its title and an empty image.
                    bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                }
                bitmapThread = null;
                // Entries land in the order the downloads finish, not the order of the item
                // list, so positions in listBitmap must be looked up by item ID. The threads add
                // under a lock, so exactly one of them sees the ninth entry and sends the ready
                // message.
                boolean ready;
                synchronized (list) {
                    list.add(new LotteryEntiry(bean.getCustLottItemID(), bean.getCustLottItemName(), bitmap));
                    ready = list.size() == 9;
                }
                if (ready) {
                    Message msg = new Message();
                    msg.what = 1;
                    // Carries the list so the handler can tell whether it is still the current
                    // one.
                    msg.obj = list;
                    handler.sendMessage(msg);
                }
            }
        });
        return bitmapThread;
    }


    /**
     * Result of the last draw: the won cell's index in the shown list, its item ID and its title.
     * Reset before each lookup, with -1 meaning not found.
     */
    int winPosition = -1;
    int winItemId = -1;
    String winTitle = "";

    /**
     * Entry point of the start button. Example: a balance of "120" and a cost of 50 pass the check
     * and move on to the address step; a balance of "30" shows the dialog instead.
     */
    final void btnLottery(IntegralStoreEntity.DataBean bean, List<LotteryItemsListEntity.DataBean> item) {
        // An empty balance counts as 0, and the balance must cover the cost.
        if (Double.valueOf(integralBalance.equals("") ? "0" : integralBalance) >= bean.getCustLottPoints()) {
            // Step 3 tells getDefaultAddress to go on to the draw once an address is known.
            getDefaultAddress(3, bean, item);
        } else {
            HintDialog hintDialog = new HintDialog(this);
            hintDialog.setStrContent(getResources().getString(R.string.hint_not_integral_go_get_integral));
            hintDialog.setStrLeft(getResources().getString(R.string.cancel));
            hintDialog.setStrRight(getResources().getString(R.string.btn_go_integral));
            hintDialog.setLeftClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintDialog.dismiss();
                }
            });

            hintDialog.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the task center and finishes this screen, like the link in the top
                    // cell.
                    TaskCenterActivity.newInstance(IntegralStoreActivity.this);
                    finish();
                    hintDialog.dismiss();
                }
            });
            hintDialog.show();
        }
    }


    /**
     * 刷新
     */
    private void initRefresh() {
        // 1.初始化内容列表
        VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        // VirtualLayoutManager lays out each section from its sub-adapter's layout helper; all
        // three use LinearLayoutHelper, so they stack vertically.
        recycler.setLayoutManager(manager);

        // 2.处理Adapter
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        // Caps pooled views of view type 0 at eight.
        viewPool.setMaxRecycledViews(0, 8);

        // 3.设置给RecyclerView
        delegateAdapter = new DelegateAdapter(manager, false);
        recycler.setAdapter(delegateAdapter);
        refreshLayout.setOnRefreshListener(this);
        // Pull-down only; the page has no paging.
        refreshLayout.setEnableLoadMore(false);

    }


    /**
     * appBar
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_integral_store));
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.color_fc8a54), true);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left area, not just the icon, closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 地址管理返回地址信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 400 with result code 200 marks a picked address, and data is then expected
        // to carry an "address" extra.
        if (requestCode == 400 && resultCode == 200) {
            // Copies six fields into a new default-address bean. A server default found later in
            // getDefaultAddress replaces it, so a picked address is used only when the server
            // returns none.
            addressData = new DefaultAddress.DataBean();
            AddressList.DataBean address = data.getParcelableExtra("address");
            addressData.setCustAddrProvince(address.getCustAddrProvince());
            addressData.setCustAddrCity(address.getCustAddrCity());
            addressData.setCustAddrRegion(address.getCustAddrRegion());
            addressData.setCustAddrID(address.getCustAddrID());
            addressData.setCustAddrName(address.getCustAddrName());
            addressData.setCustAddrMobile(address.getCustAddrMobile());
        }
    }

    /**
     * 请求列表信息
     */
    private void getLotteryActive() {
        // GET with no parameters; the response lists the active lotteries.
        String uri = getResources().getString(R.string.lottery_active);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient
                .create()
                .url(uri)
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
                    public void onNext(String info) {
                        dialog.dismiss();
                        isRefresh = true;
                        IntegralStoreEntity storeInfo = JSONUtils.JsonToObject(info, IntegralStoreEntity.class);
                        if (storeInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            // Entries of type 2 become the panel's lottery, with the last such
                            // entry winning; all other entries go to the horizontal strip.
                            List<IntegralStoreEntity.DataBean> beans = new ArrayList<>();
                            // If no entry has type 2, this freshly made bean is passed on
                            // unchanged.
                            IntegralStoreEntity.DataBean bean = new IntegralStoreEntity.DataBean();
                            for (IntegralStoreEntity.DataBean entry : storeInfo.getData()) {
                                if (entry.getCustLottType() == 2)
                                    bean = entry;
                                else
                                    beans.add(entry);
                            }
                            // The strip is added only when it has entries, so the page can end up
                            // with two sections.
                            if (beans.size() > 0)
                                integralLottery(beans);
                            // Called whatever the strip result, which continues the chain.
                            getLotteryItemsList(bean);
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 列表子项
     */
    private void getLotteryItemsList(IntegralStoreEntity.DataBean bean) {
        // The lottery ID is appended directly to the path from the string resource.
        String uri = getResources().getString(R.string.lottery_items_list) + bean.getCustLottID();
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient
                .create()
                .url(uri)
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
                    public void onNext(String info) {
                        dialog.dismiss();
                        isRefresh = true;
                        LotteryItemsListEntity itemsList = JSONUtils.JsonToObject(info, LotteryItemsListEntity.class);
                        if (itemsList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // Last link of the refresh chain.
                            lottery(bean, itemsList.getData());
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 获取默认收货地址信息
     */
    private void getDefaultAddress(int nextStep, IntegralStoreEntity.DataBean bean, List<LotteryItemsListEntity.DataBean> item) {
        String uri = getResources().getString(R.string.address_default_info);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient
                .create()
                .url(uri)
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
                    public void onNext(String info) {
                        dialog.dismiss();
                        DefaultAddress address = JSONUtils.JsonToObject(info, DefaultAddress.class);
                        if (address.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // A server default replaces any stored address; when there is none, an
                            // address picked earlier in onActivityResult stays in use.
                            addressData = address.getData() == null ? addressData : address.getData();
                            if (addressData == null) {
                                // This local shadows the activity's loading dialog inside this
                                // block, so the dismiss calls below close the prompt.
                                HintDialog dialog = new HintDialog(IntegralStoreActivity.this);
                                dialog.setStrContent(getResources().getString(R.string.hint_please_config_address));
                                dialog.setStrLeft(getResources().getString(R.string.cancel));
                                dialog.setStrRight(getResources().getString(R.string.confirm));
                                dialog.setLeftClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setRightClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This branch is reached only when the response carried no
                                        // address, so the last argument evaluates to 0 here.
                                        AddressManagerActivity.newInstance(IntegralStoreActivity.this, 1, address.getData() == null ? 0 : address.getData().getCustAddrID());
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                            // A prompt shown above does not continue the draw; the user taps start
                            // again after choosing an address.
                            if (addressData != null && nextStep == 3) {
                                postLotteryDraw(bean, item);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the loading dialog; this request does not touch the
                        // refresh guard.
                        dialog.dismiss();
                        NetError401.Error401(IntegralStoreActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 提交抽奖
     */
    private void postLotteryDraw(IntegralStoreEntity.DataBean bean, List<LotteryItemsListEntity.DataBean> item) {
        // Loading dialog for the draw request, closed in both callbacks.
        dialog.show();
        String uri = getResources().getString(R.string.lottery_draw) + bean.getCustLottID();
        HashMap<String, Object> params = new HashMap<>();
        // Sends the chosen address ID, plus the fixed value 1 for both the balance-type key and
        // the count key.
        params.put(getResources().getString(R.string.custAddrID), addressData.getCustAddrID());
        params.put(getResources().getString(R.string.custBalType), 1);
        params.put(getResources().getString(R.string.numOfTimes), 1);
        RxRestClient
                .create()
                .url(uri)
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
                    public void onNext(String info) {
                        dialog.dismiss();
                        LotteryDrawEntity drawResult = JSONUtils.JsonToObject(info, LotteryDrawEntity.class);
                        if (drawResult.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // Deducts the cost locally instead of reloading. A balance of "120"
                            // with a cost of 50 becomes "70.0", because the double is turned into
                            // text, and Double.valueOf reads that back on the next check.
                            double integral = Double.valueOf(integralBalance.equals("") ? "0" : integralBalance);
                            integralBalance = integral - bean.getCustLottPoints() + "";
                            if (btn_lottery != null) {
                                // Disabled while the animation runs. The two buttons of the result
                                // dialog enable it again, as does a result not in the shown list.
                                btn_lottery.setEnabled(false);
                            }
                            if (tv_integral != null) {
                                tv_integral.setText(integralBalance);
                            }

                            //开始抽奖
                            winPosition = -1;
                            winItemId = -1;
                            winTitle = "";
                            // Looked up by item ID in the list the panel shows, because download
                            // order decides the positions; with duplicate IDs the last match wins.
                            List<LotteryEntiry> shownBitmap = lotteryview != null ? lotteryview.getListBitmap() : null;
                            if (drawResult.getData() != null && shownBitmap != null)
                                for (int i = 0; i < shownBitmap.size(); i++) {
                                    LotteryEntiry lotteryEntiry = shownBitmap.get(i);
                                    if (lotteryEntiry.custLottItemID == drawResult.getData().getCustLottItemID()) {
                                        winPosition = i;
                                        winTitle = lotteryEntiry.title;
                                        winItemId = lotteryEntiry.custLottItemID;
                                    }
                                }
                            // No spin if the panel is not bound yet or the won item is not shown;
                            // the start button is then enabled again below.
                            if (lotteryview != null && winPosition != -1) {

                                // Sets the cell to stop on, then starts the spin.
                                lotteryview.setmLuckNum(winPosition);

                                lotteryview.startAnimal();

                                // Shows the result when the spin ends. Item ID 0 is the appended
                                // thanks entry and gets the no-win message; any other item gets
                                // the message with the won title.
                                lotteryview.setOnLuckPanAnimEndListener(new LotteryView.OnLuckPanAnimEndListener() {
                                    @Override
                                    public void onAnimalEnd(int position, LotteryEntiry title) {
                                        HintDialog dialog = new HintDialog(IntegralStoreActivity.this);
                                        dialog.setStrContent(winItemId == 0 ? getResources().getString(R.string.result_thinks) : String.format(getResources().getString(R.string.result_message), winTitle));
                                        // Not cancelable, so one of the two buttons must be
                                        // tapped, and both enable the start button again.
                                        dialog.setCancelable(false);
                                        dialog.setStrLeft(getResources().getString(R.string.btn_select_history));
                                        dialog.setStrRight(getResources().getString(R.string.btn_next_lottery));
                                        dialog.setLeftClick(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                btn_lottery.setEnabled(true);
                                                // The left button also opens the user's store.
                                                MyStoreActivity.newInstance(IntegralStoreActivity.this);
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.setRightClick(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                btn_lottery.setEnabled(true);
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();


                                    }
                                });
                            } else if (btn_lottery != null) {
                                btn_lottery.setEnabled(true);
                            }
                        } else {
                            // A server-side failure shows the server's message; the start button
                            // was not disabled on this path.
                            DialogUtils.AlertDialog(IntegralStoreActivity.this, drawResult.message, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also ends any refresh in progress and sets the refresh guard back.
                        dialog.dismiss();
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取客户基本信息
     */
    private void getCustomersInfo() {
        // First link of the refresh chain.
        String uri =getResources().getString(R.string.customers_info);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient
                .create()
                .url(uri)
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
                    public void onNext(String info) {
                        dialog.dismiss();
                        isRefresh = true;
                        // Stored in a field that initTop reads.
                        mCustomerInfo = JSONUtils.JsonToObject(info, CustomerInfo.class);
                        // Only a success with data updates the cached record; the chain continues
                        // either way.
                        if (mCustomerInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && mCustomerInfo.data != null) {
                            customerInfo = mCustomerInfo.data;
                            customerInfoDao.update(customerInfo, new CustomerInfoData());
                        }
                        // The top cell is added first, so it sits above the lottery sections.
                        initTop(); //顶部
                        getLotteryActive();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        isRefresh = true;
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * adapter
     */
    class IntegralLotteryAdapter extends CommonAdapter<IntegralStoreEntity.DataBean> {

        /**
         * Each row uses the lottery-cell layout over the given entries.
         */
        public IntegralLotteryAdapter(List<IntegralStoreEntity.DataBean> data) {
            super(IntegralStoreActivity.this, R.layout.item_integral_lottery_cj, data);
        }

        @Override
        protected void convert(ViewHolder holder, IntegralStoreEntity.DataBean data, int position) {
            ImageView iv_head = holder.getView(R.id.iv_head);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_integral = holder.getView(R.id.tv_integral);
            String url;
            // Images under resource/ go below the api/v2 path. Other paths are appended to the
            // host as they are: no leading slash is stripped here, unlike the prize icons.
            if (data.getCustLottImg().startsWith("resource/")) {
                url = "https://" + "app.vendor.example/api/v2/" + data.getCustLottImg();
            } else {
                url = "https://" + "app.vendor.example" + data.getCustLottImg();
            }
            GlideApp.with(IntegralStoreActivity.this).load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate().centerCrop())
                    .into(iv_head);
            // Names longer than 8 characters are cut to 8 plus an ellipsis, so a 10-character name
            // shows its first 8 characters and "..."; a null name passes through.
            tv_name.setText(data.getCustLottName() != null && data.getCustLottName().length() > 8 ? data.getCustLottName().substring(0, 8) + "..." : data.getCustLottName());
            // Formats the points into the hint text and colours the points number within it.
            tv_integral.setText(RichTextUtil.getColorString(String.format(getResources().getString(R.string.hint_integral_num), data.getCustLottPoints()), data.getCustLottPoints() + "", getResources().getColor(R.color.color_FF6317), null));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a refresh chain is running, so repeated pulls or resumes do not start a
        // second chain.
        if (isRefresh) {
            isRefresh = false;
            // Fresh section list for this pass; the old sections stay on screen until lottery()
            // swaps them in.
            mAdapters = new ArrayList<>();
            getCustomersInfo();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the return from any screen opened here, reloads the whole page.
        refreshLayout.autoRefresh();
    }
}
