package com.jalrelor.live.presenters;

import com.jalrelor.zb.api.LiveApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.FeverEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.FeverCallback;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * 粉丝热度、贡献榜
 */
public class FeverPresenter extends BasePresenter {

    private LiveApi api;
    private FeverCallback view;

    public FeverPresenter(FeverCallback callback) {
        this.view = callback;
        api = ApiClient.getInstance().create(LiveApi.class);
    }

    public void loadFever(final int mode, String page, int pageSize, String uid, String type, String liveId) {
        api.getFanFeverRanking(page, String.valueOf(pageSize), uid, type, liveId)
                .enqueue(new ApiCallback<BaseResult<ArrayList<FeverEntity>>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<ArrayList<FeverEntity>>> response) {
                        if (view != null)
                            view.onFeverLoaded(mode, response.body().data);
                    }

                    @Override
                    protected void onError(String message) {
                        if (view != null)
                            view.onFeverError(mode, message);
                    }
                });
    }
}
