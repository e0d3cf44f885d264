/*
 * Delivers payment data or a recharge list, with one shared error method for both.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.PayEntity;
import com.jalrelor.zb.model.entity.RechListEntity;

public interface PayCallback {
    void onPayLoaded(PayEntity payEntity);
    void onRechargeListLoaded(RechListEntity rechListEntity);
    void onPayError(String errorMsg);
}
