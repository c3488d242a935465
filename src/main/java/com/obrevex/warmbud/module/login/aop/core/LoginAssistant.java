/*
 * Process-wide holder for the application context and login handler read by the aspect; both stay
 * null until their setters run.
 */
package com.obrevex.warmbud.module.login.aop.core;

import android.content.Context;

public class LoginAssistant {
    private static LoginAssistant instance;
    private Context applicationContext;
    private ILogin mILogin;
    public static LoginAssistant getInstance() {
        // The outer check skips locking once created; the inner check stops two threads that both
        // saw null from each creating one.
        if (instance == null) {
            synchronized (LoginAssistant.class) {
                if (instance == null) {
                    instance = new LoginAssistant();
                }
            }
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public ILogin getmILogin() {
        return mILogin;
    }
    /**
     * Clears stored login state before starting login again; does nothing when no handler is set.
     */
    public void serverTokenInvalidation(int userDefine) {
        if (mILogin == null) {
            return;
        }
        mILogin.clearLoginStatus(applicationContext);
        mILogin.login(applicationContext, userDefine);
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void setmILogin(ILogin mILogin) {
        this.mILogin = mILogin;
    }
}
