/*
 * Fills the activity's view fields from views in its layout and later clears them, following
 * ButterKnife's Unbinder contract. The one-argument constructor passes the window's decor view as
 * the search root to the two-argument constructor, which assigns each field from a required view
 * id. unbind sets every bound field and the target back to null, so each binding can be cleared
 * only once.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class OtherChuiChuiActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private OtherChuiChuiActivity target;

    @UiThread
    public OtherChuiChuiActivity_ViewBinding(OtherChuiChuiActivity otherChuiChuiActivity) {
        // Searching from the decor view covers the whole window, so the activity's content view
        // must be set before this runs.
        this(otherChuiChuiActivity, otherChuiChuiActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherChuiChuiActivity otherChuiChuiActivity = this.target;
        // A second unbind finds target null and falls through to the exception instead of passing
        // silently.
        if (otherChuiChuiActivity != null) {
            this.target = null;
            otherChuiChuiActivity.layoutLeft = null;
            otherChuiChuiActivity.ivBack = null;
            otherChuiChuiActivity.toolbar = null;
            otherChuiChuiActivity.tbTitle = null;
            otherChuiChuiActivity.tvRight = null;
            otherChuiChuiActivity.refreshLayout = null;
            otherChuiChuiActivity.recycler = null;
            otherChuiChuiActivity.footer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public OtherChuiChuiActivity_ViewBinding(OtherChuiChuiActivity otherChuiChuiActivity, View view) {
        this.target = otherChuiChuiActivity;
        // findRequiredViewAsType fails if the id is absent or the view is not the given class; the
        // quoted field name appears in that error.
        otherChuiChuiActivity.layoutLeft = Utils.findRequiredViewAsType(view, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        otherChuiChuiActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        otherChuiChuiActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        otherChuiChuiActivity.tbTitle = Utils.findRequiredViewAsType(view, R.id.tb_title, "field 'tbTitle'", TextView.class);
        otherChuiChuiActivity.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        otherChuiChuiActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        otherChuiChuiActivity.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        otherChuiChuiActivity.footer = Utils.findRequiredViewAsType(view, R.id.footer, "field 'footer'", ClassicsFooter.class);
    }
}
