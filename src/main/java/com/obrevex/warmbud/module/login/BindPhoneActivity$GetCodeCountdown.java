/*
 * Countdown that drives BindPhoneActivity's get-code button. Each tick disables the button and
 * shows the seconds left. The finish re-enables it with the reload label and installs the resend
 * listener.
 */
package com.obrevex.warmbud.module.login;

import android.os.CountDownTimer;

import com.obrevex.warmbud.R;

class BindPhoneActivity$GetCodeCountdown extends CountDownTimer {
    final BindPhoneActivity owner;

    BindPhoneActivity$GetCodeCountdown(BindPhoneActivity owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 58400 ms left shows as 58.
        this.owner.btnGetCode.setText(String.format(this.owner.getResources().getString(R.string.hint_reload), new Object[]{millisUntilFinished / 1000L}));
        // The button is disabled again on every tick, so it stays unclickable for the whole
        // countdown.
        this.owner.btnGetCode.setEnabled(false);
    }

    @Override
    public void onFinish() {
        // The label switches from the seconds format to the reload text before the button becomes
        // clickable again.
        this.owner.btnGetCode.setText(this.owner.getResources().getString(R.string.btn_reload));
        this.owner.btnGetCode.setEnabled(true);
        // Re-enables the button and swaps in the resend listener, so
        // BindPhoneActivity$GetCodeClick no longer handles it.
        this.owner.btnGetCode.setOnClickListener(new BindPhoneActivity$GetCodeCountdown$ResendClick(this));
    }
}
