/*
 * Receives the factory-address response for AfterSalesActivity as a JSON string, fills the company
 * name, phone and address views, and then wires the copy button. Each subscription is added to the
 * activity's mDisposables. Errors dismiss the activity's dialog and go to NetError401.Error401,
 * and completion does nothing.
 */
package com.obrevex.warmbud.module.customer;

import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.customer.entity.FactoryAddress;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AfterSalesActivity$FactoryAddressObserver implements Observer<String> {
    final AfterSalesActivity activity;

    AfterSalesActivity$FactoryAddressObserver(AfterSalesActivity afterSalesActivity) {
        this.activity = afterSalesActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.activity.mDisposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        this.activity.dialog.dismiss();
        NetError401.Error401(this.activity, e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(String s) {
        FactoryAddress address = JSONUtils.JsonToObject(s, FactoryAddress.class);
        // The parsed object and its code must be non-null; only a code equal to the RESULT_SUCCESS
        // resource, with non-null data, updates the views, so any other response leaves them and
        // the copy button as they were.
        if (address.code.equals(this.activity.getResources().getString(R.string.RESULT_SUCCESS))) {
            FactoryAddress.DataBean data = address.getData();
            if (data != null) {
                // Each view gets the label, a colon, then the value; for example, label "Address"
                // and addr "X" give "Address:X".
                this.activity.tv_company_address.setText(this.activity.getResources().getString(R.string.title_address) + ":" + data.getAddr());
                this.activity.tv_name_company.setText(this.activity.getResources().getString(R.string.title_addressee) + ":" + data.getReceiver());
                this.activity.tv_phone_company.setText(this.activity.getResources().getString(R.string.title_phone_number) + ":" + data.getMobile());
                // The copy listener is attached only after the texts are set, so a copy never
                // reads views that this response left unfilled.
                this.activity.tv_copy_address.setOnClickListener(new AfterSalesActivity$FactoryAddressObserver$CopyAddressClick(this));
            }
        }
    }
}
