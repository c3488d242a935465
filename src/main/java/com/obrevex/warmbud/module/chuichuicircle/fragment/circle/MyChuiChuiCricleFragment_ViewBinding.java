/*
 * Looks up the refresh layout, recycler view and footer of MyChuiChuiCricleFragment by id under
 * the root view and assigns them to its fields; unbind sets them back to null.
 */
package com.obrevex.warmbud.module.chuichuicircle.fragment.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Fills the fragment's view fields from its layout; unbind() clears them again.
 */
public class MyChuiChuiCricleFragment_ViewBinding implements Unbinder {
  private MyChuiChuiCricleFragment target;

  @UiThread
  public MyChuiChuiCricleFragment_ViewBinding(MyChuiChuiCricleFragment target, View source) {
    // Held until unbind, which treats a null here as a repeated call.
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Uses the same recycler, refreshLayout and footer ids as the other circle fragments, resolved
    // within this fragment's own layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mClassicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'mClassicsFooter'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChuiChuiCricleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so once unbound, any later unbind throws at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mClassicsFooter = null;
  }
}
