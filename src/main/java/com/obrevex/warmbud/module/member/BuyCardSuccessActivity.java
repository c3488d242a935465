package com.obrevex.warmbud.module.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment-success screen shown after a card purchase. It highlights the "my center" phrase in the
 * notice in orange and offers a single way out, backHome, through both the toolbar's left area and
 * the home button. The hardware back key is swallowed, so this screen can only be left through
 * backHome.
 */
public class BuyCardSuccessActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.btn_back_home)
    Button btnBackHome;

    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, BuyCardSuccessActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_buy_card_success;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initBar();
        // RichTextUtil colors each word in changeWords using the color mapped to it in colorMap.
        // That is why the same string resource serves as both the list entry and the map key.
        String showStr = getString(R.string.please_my_center);
        List<String> changeWords = new ArrayList<>();
        changeWords.add(getResources().getString(R.string.title_center_myself));
        Map<String, Integer> colorMap = new HashMap<>();
        colorMap.put(getResources().getString(R.string.title_center_myself), getResources().getColor(R.color.color_FF6012));
        CharSequence spanString = RichTextUtil.getColorString(showStr, changeWords, colorMap);
        tvIcon.setText(spanString);
        btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backHome();
            }
        });
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_pay_success));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_back_white);
        ivBack.setImageDrawable(drawable);
        // The toolbar's back area goes home instead of finishing, so the user does not return to
        // the purchase screens.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backHome();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true uses up the back key, so pressing it does nothing on this screen.
            // Other keys go to the default handling.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Calls MyApplication.deleteActivitys, logs an analytics event through the Umeng agent, opens
     * HomeActivity with zoom animations, and then finishes this activity.
     */
    private void backHome() {
        MyApplication.deleteActivitys();
        MobclickAgent.onEvent(this, "BuyCardSuccessActivity backHome");
        HomeActivity.newInstance(BuyCardSuccessActivity.this, R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }
}
