/*
 * Delivers withdrawal records or an error, each tagged with the loader number given.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.WithdrawRecordEntity;

import java.util.ArrayList;

public interface WithdrawCallback {
    void onWithdrawRecordsLoaded(int loader, ArrayList<WithdrawRecordEntity> records);
    void onWithdrawError(int loader, String errorMsg);
}
