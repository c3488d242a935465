/*
 * Reply model for the wallet summary: data holds total income and current balance, both kept as
 * strings, so this class does no rounding or number formatting.
 */
package com.obrevex.warmbud.module.wallet.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Wallet totals, as text.
 */
public class WalletInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String incomeTotal;
        private String incomeBalance;

        public String getIncomeTotal() {
            return incomeTotal;
        }

        public String getIncomeBalance() {
            return incomeBalance;
        }
    }
}
