/*
 * Mirrors each write to the single-row profile table into MyApplication.appCustInfo, after the
 * table call has run. update is covered too, because SingleRowDao.update calls this overridden
 * insert.
 */
package com.obrevex.warmbud.module.home.fragment.db;

import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;

/**
 * The signed-in customer's profile, one row. Storing or removing it also refreshes
 * MyApplication's appCustInfo.
 */
public class CustomerInfoDao extends SingleRowDao<CustomerInfoData> {

    @Override
    public long insert(CustomerInfoData entity) {
        long id = super.insert(entity);
        // A null entity empties the table but leaves appCustInfo as it was, because setAppCustInfo
        // skips null.
        setAppCustInfo(entity);
        return id;
    }

    @Override
    public int delete(CustomerInfoData whereCase) {
        int count = super.delete(whereCase);
        setAppCustInfo(new CustomerInfoData());
        return count;
    }

    private static void setAppCustInfo(CustomerInfoData data) {
        MyApplication application = MyApplication.getInstance();
        if (application != null && data != null) {
            application.appCustInfo = data;
        }
    }
}
