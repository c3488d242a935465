/*
 * Receives the CALL_PHONE permission result. When it is true, it places a call at once with
 * ACTION_CALL to the number in the phone_tel string; when it is false, it does nothing.
 */
package com.obrevex.warmbud.module.customer;

import android.content.Intent;
import android.net.Uri;

import com.obrevex.warmbud.R;

import io.reactivex.functions.Consumer;

class CustomerActivity$CallClick$CallPermissionResult implements Consumer<Boolean> {
    final com.obrevex.warmbud.module.customer.CustomerActivity$CallClick listener;

    CustomerActivity$CallClick$CallPermissionResult(com.obrevex.warmbud.module.customer.CustomerActivity$CallClick listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // A null Boolean would throw a NullPointerException at booleanValue.
        if (granted.booleanValue()) {
            // The URI is tel: followed by the phone_tel text; for example, a number N becomes
            // tel:N.
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse(new StringBuffer().append("tel:").append(this.listener.activity.getString(R.string.phone_tel)).toString()));
            this.listener.activity.startActivity(intent);
        }
    }
}
