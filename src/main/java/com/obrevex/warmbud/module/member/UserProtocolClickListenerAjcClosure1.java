/*
 * Holds the listener, view and join point in its state array; when SingleClickAspect proceeds, run
 * passes those three to runInitRadioButton, which toggles the agreement.
 */
package com.obrevex.warmbud.module.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserProtocolClickListenerAjcClosure1 extends AroundClosure { public UserProtocolClickListenerAjcClosure1(Object[] args) { super(args); }
                    @Override
                    public Object run(Object[] args) {
                        UserProtocolClickListener.runInitRadioButton((UserProtocolClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                        return null;
                    } }
