/*
 * Countdown for VerificationActivity's resend button. While it runs it shows the seconds left and
 * keeps tvReload disabled. When it finishes it restores the resend text, enables the button and
 * installs a ResendClick.
 */
package com.obrevex.warmbud.module.login;

import android.os.CountDownTimer;

import com.obrevex.warmbud.R;

class VerificationActivity$ResendCountdown extends CountDownTimer {

    final VerificationActivity owner;

    VerificationActivity$ResendCountdown(VerificationActivity verificationActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = verificationActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 59500 ms left shows as 59.
        this.owner.tvReload.setText(String.format(owner.getResources().getString(R.string.hint_reload), millisUntilFinished / 1000));
        this.owner.tvReload.setEnabled(false);
    }

    @Override
    public void onFinish() {
        this.owner.tvReload.setText(this.owner.getResources().getString(R.string.btn_reload));
        this.owner.tvReload.setEnabled(true);
        this.owner.tvReload.setOnClickListener(new VerificationActivity$ResendCountdown$ResendClick(this));
    }
}
