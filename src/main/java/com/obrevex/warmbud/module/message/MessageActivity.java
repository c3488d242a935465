/*
 * Lists every message type as a row and opens the messages of the tapped type. Row names come from
 * MessageEnum in declaration order, and the same array maps a tapped position back to the type
 * code passed to MessageDetailsActivity. No data is loaded when the screen starts; only the
 * toolbar, back button and list are set up.
 */
package com.obrevex.warmbud.module.message;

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
import com.obrevex.warmbud.module.message.enums.MessageEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: one row per message type; a row opens that type's messages.
 */
public class MessageActivity extends BaseWarmBudActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MessageActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_menu_list;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_message));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left area finishes the screen, not only the back icon.
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Held in a final local so the click listener indexes the same array the row names were
        // built from; rows and types share one order.
        final MessageEnum[] types = MessageEnum.values();
        List<String> names = new ArrayList<>();
        // One row per constant, so adding a type to MessageEnum adds a row with no change here.
        for (MessageEnum type : types) {
            names.add(type.msg);
        }
        ListView listView = findViewById(R.id.list_menu);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position i maps to types[i]; tapping the third row, position 2, opens TIME_CARD
                // and passes its code 3.
                MessageDetailsActivity.newInstance(MessageActivity.this, types[position].code);
            }
        });
    }

    /**
     * Left empty: the rows come from the enum, not from the server.
     */
    @Override
    protected void initData() {

    }
}
