/*
 * Base for lazily loaded ranking fragments: when the framework calls onLazyLoad, the subclass's
 * LoadData runs. mChuiChuiBean is created with the fragment, so it is not null at first.
 */
package com.obrevex.warmbud.module.chuichuicircle.base;

import com.calletec.framework.base.fragment.ZgBaseFragment;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;

public abstract class BaseRankingFragment extends ZgBaseFragment {
  public final static String isFLAG = "isFlag";
  public ChuiChuiList.DataBean.ContentBean mChuiChuiBean = new ChuiChuiList.DataBean.ContentBean();

  @Override public void onLazyLoad() {
    LoadData();
  }

  public abstract void LoadData();

}
