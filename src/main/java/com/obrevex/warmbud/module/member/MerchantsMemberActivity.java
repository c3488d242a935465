/*
 * Shows a four-row merchant menu and opens a screen for the tapped row. The customer record
 * arrives in the start Intent, is replaced by an empty record when absent, and only the invite row
 * passes it on. The view setup builds the toolbar, back button and list, and no data is loaded
 * when the screen starts.
 */
package com.obrevex.warmbud.module.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.invite.InviteEarningActivity;
import com.obrevex.warmbud.module.invite.MerchantsDevicesActivity;
import com.obrevex.warmbud.module.invite.MerchantsInviteActivity;
import com.obrevex.warmbud.module.invite.StatisticsActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Merchant member centre: invite friends, invite earnings, sales statistics and the merchant's
 * devices. The customer record is handed on to the invite screen.
 */
public class MerchantsMemberActivity extends BaseWarmBudActivity {

    /**
     * Never null after initVariable, so the invite row can pass it without a check.
     */
    private CustomerInfoData mCustomerInfo;

    /**
     * The key "data" must match the getParcelableExtra call in initVariable; a different key
     * leaves the screen with an empty record.
     */
    public static void newInstance(Activity activity, CustomerInfoData customerInfo) {
        Intent intent = new Intent(activity, MerchantsMemberActivity.class);
        intent.putExtra("data", customerInfo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_menu_list;
    }

    @Override
    protected void initVariable() {
        // A start that skipped newInstance, or passed null, leaves the extra missing and this
        // returns null.
        mCustomerInfo = getIntent().getParcelableExtra("data");
        if (mCustomerInfo == null) {
            // An empty record stands in, so MerchantsInviteActivity always receives an object
            // rather than null.
            mCustomerInfo = new CustomerInfoData();
        }
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_merchants_member));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left area, not just the icon, closes the screen.
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Row order fixes the positions the click switch tests: 0 invite, 1 invite earnings, 2
        // statistics, 3 devices.
        List<String> menus = Arrays.asList(getResources().getString(R.string.title_invite),
                getResources().getString(R.string.title_invite_earnings), getResources().getString(R.string.title_statistics),
                getResources().getString(R.string.title_member_device));
        ListView listView = findViewById(R.id.list_menu);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, menus));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // default catches position 3 and any later row, so a fifth string added to menus
                // without a new case would also open the devices screen.
                switch (position) {
                    case 0:
                        // Only this row receives the customer record; the other three screens are
                        // started without it.
                        MerchantsInviteActivity.newInstance(MerchantsMemberActivity.this, mCustomerInfo);
                        break;
                    case 1:
                        InviteEarningActivity.newInstance(MerchantsMemberActivity.this);
                        break;
                    case 2:
                        StatisticsActivity.newInstance(MerchantsMemberActivity.this);
                        break;
                    default:
                        MerchantsDevicesActivity.newInstance(MerchantsMemberActivity.this);
                        break;
                }
            }
        });
    }

    /**
     * Left empty because the menu is built from string resources in initView and needs no loading.
     */
    @Override
    protected void initData() {

    }
}
