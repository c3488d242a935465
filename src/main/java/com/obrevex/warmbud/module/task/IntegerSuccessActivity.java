/*
 * Confirms a successful points exchange and offers two ways on: back to the store, or to the
 * exchange records. No extras are read, so initData and initVariable stay empty and only the
 * toolbar and the two buttons are set up.
 */
package com.obrevex.warmbud.module.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;

public class IntegerSuccessActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.btn_back_store)
    Button btn_back_store;
    @BindView(R.id.btn_record)
    Button btn_record;

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_conversion_success));
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.color_FF6012), true);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Finishes the calling activity right after starting this one, so the calling screen is gone
     * from the back stack.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, IntegerSuccessActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        initBar();
        // Going back to the store is just finish, which returns to whatever screen lies under the
        // finished caller.
        btn_back_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the exchange records in MyStoreActivity and keeps this screen on the stack beneath
        // it.
        btn_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //兑换记录
                MyStoreActivity.newInstance(IntegerSuccessActivity.this);
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integer_success;
    }
}
