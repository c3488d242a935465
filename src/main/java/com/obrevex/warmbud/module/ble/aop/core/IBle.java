/*
 * Bluetooth hook contract: a connection query and an int-taking action.
 */
package com.obrevex.warmbud.module.ble.aop.core;

import android.content.Context;

public interface IBle {

    boolean isConnect(Context context);

    void ble(Context context, int bleName);
}
