package com.calletec.framework.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View delegate of ZgMapBaseFragment: builds the fragment's view and its widgets. Implementations
 * need a public no-arg constructor, because the fragment creates them by reflection.
 */
public interface IDelegate {
    View create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initWidget(Bundle savedInstanceState);
}
