/*
 * Handles top-ups: loading the recharge options, creating a recharge order and paging the recharge
 * history. Each constructor sets one callback field, either PayCallback or RechargeRecordCallback,
 * and leaves the other null, so results meant for the unset one are dropped. Both constructors
 * share initApi to create the Retrofit service.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.api.RechargeApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.PayEntity;
import com.jalrelor.zb.model.entity.RechListEntity;
import com.jalrelor.zb.model.entity.RechargeRecordEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.PayCallback;
import com.jalrelor.zb.presenters.view.RechargeRecordCallback;

import java.util.ArrayList;

import retrofit2.Response;

public class RechargePresenter extends BasePresenter {
    private RechargeApi api;
    /**
     * Set only by the PayCallback constructor; recharge and loadRechargeList report here.
     */
    private PayCallback rechargeView;
    /**
     * Set only by the RechargeRecordCallback constructor; only loadRechargeRecords reports here.
     */
    private RechargeRecordCallback recordView;

    public RechargePresenter(RechargeRecordCallback callback) {
        this.recordView = callback;
        initApi();
    }

    public RechargePresenter(PayCallback callback) {
        this.rechargeView = callback;
        initApi();
    }

    private void initApi() {
        api = ApiClient.getInstance().create(RechargeApi.class);
    }

    // 发起充值
    public void recharge(String psn, String money, String method) {
        // psn, money and method are passed through unchanged.
        api.createRecharge(psn, money, method)
                .enqueue(new ApiCallback<BaseResult<PayEntity>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<PayEntity>> response) {
                        // The log line runs before the null check, so the order data is logged
                        // even when no pay view is attached.
                        com.orhanobut.logger.Logger.d("充值：" + response.body().data.toString());
                        if (rechargeView != null)
                            rechargeView.onPayLoaded(response.body().data);
                    }

                    @Override
                    protected void onError(String message) {
                        if (rechargeView != null)
                            rechargeView.onPayError(message);
                    }
                });
    }

    // 获取充值列表
    public void loadRechargeList() {
        api.getRechargeConfig()
                .enqueue(new ApiCallback<BaseResult<RechListEntity>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<RechListEntity>> response) {
                        if (rechargeView != null)
                            rechargeView.onRechargeListLoaded(response.body().data);
                    }

                    @Override
                    protected void onError(String message) {
                        // A failure to load the option list uses onPayError, the same callback as
                        // a failed recharge, so the view cannot tell the two apart by callback
                        // alone.
                        if (rechargeView != null)
                            rechargeView.onPayError(message);
                    }
                });
    }

    public void loadRechargeRecords(final int mode, int page, int pageSize) {
        // The mode is not sent and is echoed back unchanged with the result. The page values go
        // out as strings.
        api.getRechargeHistory(String.valueOf(page), String.valueOf(pageSize))
                .enqueue(new ApiCallback<BaseResult<ArrayList<RechargeRecordEntity>>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<ArrayList<RechargeRecordEntity>>> response) {
                        if (recordView != null)
                            recordView.onRechargeRecordsLoaded(mode, response.body().data);
                    }

                    @Override
                    protected void onError(String message) {
                        if (recordView != null)
                            recordView.onRechargeRecordError(mode, message);
                    }
                });
    }
}
