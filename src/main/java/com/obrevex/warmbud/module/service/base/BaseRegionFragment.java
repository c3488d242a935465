/*
 * Abstract fragment base whose lazy-load hook calls LoadData, so each subclass supplies only its
 * loading step.
 */
package com.obrevex.warmbud.module.service.base;

import com.calletec.framework.base.fragment.ZgBaseFragment;

public abstract class BaseRegionFragment extends ZgBaseFragment {
    public final static String isFLAG="isFlag";
    @Override
    public void onLazyLoad() {
        LoadData();
    }

    public abstract void LoadData();
}
