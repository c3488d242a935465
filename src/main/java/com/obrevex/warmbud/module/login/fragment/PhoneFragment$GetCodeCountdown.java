/*
 * Timer that drives the get-code button while a code is pending: each tick disables the button and
 * shows the remaining seconds, and the finish callback re-enables it with the reload text.
 */
package com.obrevex.warmbud.module.login.fragment;

import android.os.CountDownTimer;

import com.obrevex.warmbud.R;

class PhoneFragment$GetCodeCountdown extends CountDownTimer {

    final PhoneFragment phoneFragment;

    PhoneFragment$GetCodeCountdown(PhoneFragment phoneFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.phoneFragment = phoneFragment;
    }

    @Override
    public void onFinish() {
        this.phoneFragment.btnGetCode.setText(this.phoneFragment.getResources().getString(R.string.btn_reload));
        this.phoneFragment.btnGetCode.setEnabled(true);

        // Replaces the listener set in PhoneFragment.initView, so later taps go through
        // ResendClick.
        this.phoneFragment.btnGetCode.setOnClickListener(new PhoneFragment$GetCodeCountdown$ResendClick(this));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds by integer division, e.g. 58400 ms shows 58.
        this.phoneFragment.btnGetCode.setText(String.format(this.phoneFragment.getActivity().getResources().getString(R.string.hint_reload), new Object[]{Long.valueOf(millisUntilFinished / 1000)}));
        this.phoneFragment.btnGetCode.setEnabled(false);
    }
}
