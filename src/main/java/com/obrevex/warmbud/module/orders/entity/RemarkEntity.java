/*
 * Response whose boolean data flag stays false unless something sets it.
 */
package com.obrevex.warmbud.module.orders.entity;

import com.calletec.framework.base.model.BaseResponse;

public class RemarkEntity extends BaseResponse {
	public boolean data = false;
}
