/*
 * Shows a bottom-anchored dialog with one wheel offering three gender labels from string
 * resources, coded 1, 2 and 0. A label passed to setGenders before the first show picks the
 * starting row. Scrolling clears that label, and confirm then reports the row under the wheel
 * instead. The selected Genders.DataBean goes to the ConfirmListener and the dialog closes.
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

import com.calletec.widget.WindowUtil;
import com.calletec.widget.wheelview.WheelView1;
import com.calletec.widget.wheelview.adapter.WheelAdapter;
import com.calletec.widget.wheelview.scroll.ScrollableView;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.login.entity.Genders;

import java.util.List;

public class GenderDialog extends Dialog {

    TextView tvCancel;
    TextView tvPush;
    TextView tbTitle;
    WheelView1 wvGender;

    private Context mContext;
    private Genders genders = new Genders();
    private GenderAdapter mAdapter;
    /**
     * Preset label, emptied when the wheel stops scrolling. An empty label tells confirm to use
     * the wheel's index instead of mPosition.
     */
    private String mGender = "";
    private int mPosition = 0;
    private ConfirmListener mConfirmListener;

    /**
     * Delegates to the themed constructor.
     */
    public GenderDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public GenderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Returns the preset label, or an empty string once the wheel has been scrolled.
     */
    public String getmGender() {
        return mGender;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gender);

        tvCancel = findViewById(R.id.tv_cancel);
        tvPush = findViewById(R.id.tv_push);
        tbTitle = findViewById(R.id.tb_title);
        tbTitle.setText(mContext.getResources().getString(R.string.title_select_gender));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        wvGender = findViewById(R.id.wv_gender);
        // Entries are appended in this order, so row 0 is code 1, row 1 is code 2 and row 2 is
        // code 0.
        genders.data.add(new Genders.DataBean(1, mContext.getResources().getString(R.string.gender_man)));
        genders.data.add(new Genders.DataBean(2, mContext.getResources().getString(R.string.gender_woman)));
        genders.data.add(new Genders.DataBean(0, mContext.getResources().getString(R.string.gender_confidential)));

        for (int i = 0; i < genders.data.size(); i++) {
            // Prefix match where the last match wins. Every label starts with an empty string, so
            // with no preset, row 2 is selected; a preset matching no label leaves row 0.
            if (genders.data.get(i).getGender().startsWith(mGender)) {
                mPosition = i;
            }
        }

        mAdapter = new GenderAdapter(genders.data);
        wvGender.setAdapter(mAdapter);
        wvGender.select(mPosition);

        wvGender.setScrollListener(new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View v) {
                mGender = "";
            }
        });

        tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    // Uses mPosition while the preset survives, otherwise the wheel index.
                    // Example: a preset that matched row 1, with no scroll, reports the code-2
                    // entry.
                    mConfirmListener.onConfirm(genders.data.get(mGender.equals("") ? wvGender.getCurrentItemIndex() : mPosition));
                }
                dismiss();
            }
        });

        // Same window setup as the address dialog: bottom gravity, full window width, no decor
        // padding.
        getWindow().setWindowAnimations(R.style.dialoganimation);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(lp);
        setCancelable(true);
    }

    /**
     * Must be called before the first show, since onCreate reads the label once; returns this for
     * chaining.
     */
    public GenderDialog setGenders(String mGender) {
        this.mGender = mGender;
        return this;
    }

    public GenderDialog setonOnConfirmListener(ConfirmListener mConfirmListener) {
        this.mConfirmListener = mConfirmListener;
        return this;
    }

    /**
     * Shows each entry's label; the numeric value methods all return 0.
     */
    private static class GenderAdapter extends WheelAdapter {
        private List<Genders.DataBean> mDatas;
        private int startValue;

        public GenderAdapter(List<Genders.DataBean> data) {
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
            return mDatas.get(index).getGender();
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
     * Receives the Genders.DataBean chosen from the internal list.
     */
    public interface ConfirmListener {
        void onConfirm(Genders.DataBean gender);
    }

}
