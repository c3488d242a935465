/*
 * Hosts a single list fragment chosen by an int "type" extra: news, activities or the circle list.
 * initVariable reads the type first, then initView builds the toolbar and attaches the fragment.
 * Both steps branch on mType, so it must be set before initView runs. Only the circle type shows a
 * toolbar action, which opens the publish screen.
 */
package com.obrevex.warmbud.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.PublishMomentsActivity;
import com.obrevex.warmbud.module.home.fragment.ActivityFragment;
import com.obrevex.warmbud.module.home.fragment.ChuiChuiCircleFragment;
import com.obrevex.warmbud.module.home.fragment.NewsFragment;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.home.fragment.enums.InviteEnum;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeTaskActivity extends BaseWarmBudActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;

    /**
     * Stays -1 when the launching intent has no "type" extra.
     */
    private int mType = -1;
    /**
     * Only the first entry is ever attached. An empty list makes getFragment close the screen.
     */
    private List<BaseHomeFragment> homeFragments = new ArrayList<>();

    @Override
    protected void initVariable() {
        mType = getIntent().getIntExtra("type", -1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initBar();
        getFragment();
    }

    /**
     * Each matching type sets its own toolbar title here, because initBar leaves the title
     * untouched.
     */
    private void getFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mType == InviteEnum.NEWS.mCode) {
            tbTitle.setText(getResources().getString(R.string.title_recommend));
            homeFragments.add(NewsFragment.newInstance(true));
        }
        if (mType == InviteEnum.ACTIVITIES.mCode) {
            tbTitle.setText(getResources().getString(R.string.title_activity));
            homeFragments.add(ActivityFragment.newInstance(true));
        }
        if (mType == InviteEnum.CIRCLE.mCode) {
            tbTitle.setText(getResources().getString(R.string.chuichuis));
            homeFragments.add(ChuiChuiCircleFragment.newInstance(true));
        }
        if (homeFragments.isEmpty()) {
            // A type without a list: nothing to show.
            finish();
            return;
        }
        // The fragment goes into the container R.id.frame and is shown in the same transaction.
        transaction.add(R.id.frame, homeFragments.get(0));
        transaction.show(homeFragments.get(0));
        // Allows the commit even after the activity has saved its state. The transaction may then
        // be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false,
                true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The push button is visible only for the circle type and is removed from the layout
        // otherwise.
        if (mType == InviteEnum.CIRCLE.mCode) {
            tvPush.setVisibility(View.VISIBLE);
            // Clears the button background so only the text label shows.
            tvPush.setBackground(null);
            tvPush.setText(getResources().getString(R.string.push_circle));
            tvPush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs a Umeng analytics event with this event id before opening the publish
                    // screen.
                    MobclickAgent.onEvent(HomeTaskActivity.this, "HomeTaskActivity tvPush 发圈");
                    PublishMomentsActivity.newInstance(HomeTaskActivity.this);
                }
            });
        } else {
            tvPush.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_task;
    }

    /**
     * The extra key "type" must match the one read in initVariable.
     */
    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, HomeTaskActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
