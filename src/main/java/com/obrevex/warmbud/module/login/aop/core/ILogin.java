/*
 * Contract the app supplies for checking, clearing and starting login.
 */
package com.obrevex.warmbud.module.login.aop.core;

import android.content.Context;

public interface ILogin {
    void login(Context context, int userDefine);

    void clearLoginStatus(Context context);

    boolean isLogin(Context context);
}
