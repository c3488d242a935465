/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and district, built
 * from the china.json asset. Callers may preset names with setProvince, setCity and setTown before
 * the dialog is first shown; onCreate finds their positions and selects them. When a wheel stops
 * scrolling, the wheels below it get new adapters, and the preset names at its level and below are
 * cleared. Once a name is cleared, the confirm button reads that wheel's current index instead of
 * the stored position. On confirm, the chosen province, city and district entries go to the
 * ConfirmListener and the dialog closes.
 */
package com.obrevex.warmbud.module.login.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.calletec.widget.WindowUtil;
import com.calletec.widget.wheelview.WheelView1;
import com.calletec.widget.wheelview.adapter.WheelAdapter;
import com.calletec.widget.wheelview.scroll.ScrollableView;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.login.entity.ChinaList;
import com.obrevex.warmbud.utils.AssetsUtils;

import java.util.List;

public class AddressDialog extends Dialog {

    TextView tvCancel;
    TextView tvPush;
    TextView tbTitle;
    WheelView1 wheelOne;
    WheelView1 wheelTwo;
    WheelView1 wheelThree;

    private Context mContext;
    /**
     * Preset names from the setters. Each is reset to an empty string when its own wheel, or a
     * wheel above it, stops scrolling, which marks the stored position at that level as stale.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mTown = "";
    /**
     * Indexes found for the preset names in onCreate. They stay 0 when no name matches, and
     * confirm uses one only while the matching name is still non-empty.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int townPosition = 0;
    private OneAddressAdapter oneAdapter;
    private TwoAddressAdapter twoAdapter;
    private ThreeAddressAdapter threeAddressAdapter;
    /**
     * Current city and district lists, replaced by the scroll listeners so the lower wheels follow
     * the upper selection.
     */
    private List<ChinaList.ChildrenBeanX> twoWheel;
    private List<ChinaList.ChildrenBeanX.ChildrenBean> threeWheel;
    private ConfirmListener mConfirmListener;

    /**
     * Delegates to the themed constructor with the action-sheet style.
     */
    public AddressDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public AddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Returns the preset city name, or an empty string once the province or city wheel has been
     * scrolled.
     */
    public String getCity() {
        return mCity;
    }

    /**
     * Returns the preset province name, or an empty string after the province wheel has been
     * scrolled.
     */
    public String getProvince() {
        return mProvince;
    }

    /**
     * Returns the preset district name; a scroll on any of the three wheels resets it to an empty
     * string.
     */
    public String getTown() {
        return mTown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);

        tvCancel = findViewById(R.id.tv_cancel);
        tvPush = findViewById(R.id.tv_push);
        tbTitle = findViewById(R.id.tb_title);
        wheelOne = findViewById(R.id.wheel_one);
        wheelTwo = findViewById(R.id.wheel_two);
        wheelThree = findViewById(R.id.wheel_three);

        tbTitle.setText(mContext.getResources().getString(R.string.title_select_address));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Parses the asset into provinces, each holding its cities, each city holding its
        // districts. The listeners below capture this list, so it is read once per onCreate.
        String chinaJson = AssetsUtils.getJson("china.json", mContext);
        List<ChinaList> provinces = JSON.parseArray(chinaJson, ChinaList.class);

        oneAdapter = new OneAddressAdapter(provinces);
        wheelOne.setAdapter(oneAdapter);

        // 设置默认选择的省
        for (int i = 0; i < provinces.size(); i++) {
            // Exact name match. With duplicate names the last index wins, and with no match the
            // position stays 0. Example: a preset province found at index 5 leaves
            // provincePosition at 5.
            if (provinces.get(i).getName().equals(this.mProvince)) {
                provincePosition = i;
            }
        }
        // The city list comes from the province just found, so the city preset is matched only
        // within that province.
        twoWheel = provinces.get(provincePosition).getChildren();
        twoAdapter = new TwoAddressAdapter(twoWheel);
        wheelTwo.setAdapter(twoAdapter);

        // 设置默认选择的城市
        for (int i = 0; i < twoWheel.size(); i++) {
            if (mCity.equals(twoWheel.get(i).getName())) {
                cityPosition = i;
            }
        }

        // 设置默认选择的区、镇
        threeWheel = twoWheel.get(cityPosition).getChildren();
        // District names are matched the same way, within the selected city.
        for (int i = 0; i < threeWheel.size(); i++) {
            if (mTown.equals(threeWheel.get(i).getName())) {
                townPosition = i;
            }
        }
        threeAddressAdapter = new ThreeAddressAdapter(threeWheel);
        wheelThree.setAdapter(threeAddressAdapter);

        // Selection runs after all three adapters are set, so each wheel has its list before its
        // index is applied.
        wheelOne.select(provincePosition);
        wheelTwo.select(cityPosition);
        wheelThree.select(townPosition);

        wheelOne.setScrollListener(new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View v) {
                // Moving the province invalidates every preset, so confirm falls back to all three
                // wheel indexes.
                mProvince = "";
                mCity = "";
                mTown = "";
                // Rebuilds the city wheel for the province now under the wheel and resets it to
                // the first row. It then builds the district wheel from the city wheel's current
                // index.
                twoWheel = provinces.get(wheelOne.getCurrentItemIndex()).getChildren();
                twoAdapter = new TwoAddressAdapter(twoWheel);
                wheelTwo.select(0);
                wheelTwo.setAdapter(twoAdapter);
                twoAdapter.notifyChanged();
                threeWheel = twoWheel.get(wheelTwo.getCurrentItemIndex()).getChildren();
                threeAddressAdapter = new ThreeAddressAdapter(threeWheel);
                wheelThree.setAdapter(threeAddressAdapter);
                wheelThree.select(0);
                threeAddressAdapter.notifyChanged();
            }
        });

        wheelTwo.setScrollListener(new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View v) {
                // The province preset is kept because the province wheel has not moved; only city
                // and district fall back to wheel indexes.
                mCity = "";
                mTown = "";
                threeWheel = twoWheel.get(wheelTwo.getCurrentItemIndex()).getChildren();
                threeAddressAdapter = new ThreeAddressAdapter(threeWheel);
                wheelThree.setAdapter(threeAddressAdapter);
                wheelThree.select(0);
                threeAddressAdapter.notifyChanged();
            }
        });

        wheelThree.setScrollListener(new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View v) {
                // Scrolling the district wheel changes no other wheel.
                mTown = "";
            }
        });

        tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    // At each level, the stored position is used while its preset name survives;
                    // otherwise the wheel index is used. Example: preset province at index 5, then
                    // the city wheel scrolled to row 2 and the district wheel left at row 0, gives
                    // i=5, j=2, k=0.
                    int i = mProvince.equals("") ? wheelOne.getCurrentItemIndex() : provincePosition;
                    ChinaList province = provinces.get(i);
                    int j = mCity.equals("") ? wheelTwo.getCurrentItemIndex() : cityPosition;
                    // City and district are looked up through province.getChildren() and
                    // city.getChildren(), not through twoWheel and threeWheel.
                    ChinaList.ChildrenBeanX city = province.getChildren().get(j);
                    int k = mTown.equals("") ? wheelThree.getCurrentItemIndex() : townPosition;
                    ChinaList.ChildrenBeanX.ChildrenBean town = city.getChildren().get(k);
                    mConfirmListener.onConfirm(province, city, town);
                }
                // The dialog closes whether or not a listener is set.
                dismiss();
            }
        });

        // Anchors the window to the bottom edge at full window width, with no decor padding and
        // the dialoganimation style.
        getWindow().setWindowAnimations(R.style.dialoganimation);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(lp);
        setCancelable(true);
    }

    /**
     * Setters return this for chaining and must run before the dialog is first shown, because
     * onCreate reads the names once.
     */
    public AddressDialog setCity(String mCity) {
        this.mCity = mCity;
        return this;
    }

    public AddressDialog setProvince(String mProvince) {
        this.mProvince = mProvince;
        return this;
    }

    public AddressDialog setTown(String mTown) {
        this.mTown = mTown;
        return this;
    }

    public AddressDialog setmConfirmListener(ConfirmListener mConfirmListener) {
        this.mConfirmListener = mConfirmListener;
        return this;
    }

    /**
     * Maps each province to its name for the wheel, and the numeric value methods return 0. The
     * city and district adapters follow the same pattern.
     */
    private static class OneAddressAdapter extends WheelAdapter {
        private List<ChinaList> mDatas;
        private int startValue;

        public OneAddressAdapter(List<ChinaList> data) {
            this.mDatas = data;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public int getInterval() {
            return 0;
        }

        @Override
        public String getItem(int index) {
            return mDatas.get(index).getName();
        }

        @Override
        public int getStartValue() {
            return 0;
        }

        @Override
        public int getEndValue() {
            return 0;
        }

        @Override
        public int getValue(int index) {
            return 0;
        }

        @Override
        public int getValueIndex(int value) {
            return 0;
        }

        @Override
        public void setStartValue(int value) {
            this.startValue = value;
        }
    }

    private static class TwoAddressAdapter extends WheelAdapter {
        private List<ChinaList.ChildrenBeanX> mDatas;
        private int startValue;

        public TwoAddressAdapter(List<ChinaList.ChildrenBeanX> data) {
            this.mDatas = data;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public int getInterval() {
            return 0;
        }

        @Override
        public String getItem(int index) {
            return mDatas.get(index).getName();
        }

        @Override
        public int getStartValue() {
            return 0;
        }

        @Override
        public int getEndValue() {
            return 0;
        }

        @Override
        public int getValue(int index) {
            return 0;
        }

        @Override
        public int getValueIndex(int value) {
            return 0;
        }

        @Override
        public void setStartValue(int value) {
            this.startValue = value;
        }
    }

    private static class ThreeAddressAdapter extends WheelAdapter {
        private List<ChinaList.ChildrenBeanX.ChildrenBean> mDatas;
        private int startValue;

        public ThreeAddressAdapter(List<ChinaList.ChildrenBeanX.ChildrenBean> data) {
            this.mDatas = data;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public int getInterval() {
            return 0;
        }

        @Override
        public String getItem(int index) {
            return mDatas.get(index).getName();
        }

        @Override
        public int getStartValue() {
            return 0;
        }

        @Override
        public int getEndValue() {
            return 0;
        }

        @Override
        public int getValue(int index) {
            return 0;
        }

        @Override
        public int getValueIndex(int value) {
            return 0;
        }

        @Override
        public void setStartValue(int value) {
            this.startValue = value;
        }
    }

    /**
     * Receives the province, city and district entries taken from the parsed list.
     */
    public interface ConfirmListener {
        void onConfirm(ChinaList province, ChinaList.ChildrenBeanX city, ChinaList.ChildrenBeanX.ChildrenBean town);
    }
}
