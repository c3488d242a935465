package com.obrevex.warmbud.module.home.fragment.base;

import com.calletec.framework.base.fragment.ZgBaseFragment;

/**
 * Base of the tab and list fragments. Subclasses put their loading in LoadData; onLazyLoad only
 * forwards to it.
 */
public abstract class BaseHomeFragment extends ZgBaseFragment {

    @Override
    public void onLazyLoad() {
        LoadData();
    }

    public abstract void LoadData();
}
