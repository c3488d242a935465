/*
 * Shows the shared activity_splash layout with its skip button hidden and the back key swallowed;
 * it loads no data and starts no navigation of its own.
 */
package com.obrevex.warmbud.module.splash;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;

public class SplashActivity extends BaseWarmBudActivity {

    @BindView(R.id.btn_skip)
    Button btnSkip;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initVariable() {
        btnSkip.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so this screen cannot be dismissed with it; other keys get default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
