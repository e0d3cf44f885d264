/*
 * Delivers a list of recharge records or an error message, each tagged with the loader number.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.RechargeRecordEntity;

import java.util.ArrayList;

public interface RechargeRecordCallback {
    void onRechargeRecordsLoaded(int loader, ArrayList<RechargeRecordEntity> records);
    void onRechargeRecordError(int loader, String errorMsg);
}
