package com.obrevex.warmbud.module.home.fragment.db;

import com.obrevex.warmbud.module.home.fragment.entity.CmctCustomersAddressData;

/**
 * The signed-in customer's address, one row.
 */
public class CmctCustomersAddressDao extends SingleRowDao<CmctCustomersAddressData> {
}
