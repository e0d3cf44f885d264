package com.jalrelor.live.presenters;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.api.LiveApi;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.TopLiveCallback;

import java.util.ArrayList;

public class LivePresenter extends BasePresenter {

    private LiveApi liveApi;
    private TopLiveCallback liveListView;

    public LivePresenter(TopLiveCallback view) {
        this.liveListView = view;
        liveApi = ApiClient.getInstance().create(LiveApi.class);
    }

    public void loadLives(int channel_id, String innerTag, String lat, String lon, String click_type) {
        liveApi.searchLives(innerTag, lat, lon, click_type).enqueue(new ApiCallback<BaseResult<ArrayList<LiveEntity>>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<ArrayList<LiveEntity>>> response) {
                if (liveListView != null) {
                    liveListView.onTopLivesLoaded(channel_id, response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (liveListView != null) {
                    liveListView.onTopLiveError(channel_id, msg);
                }
            }
        });
    }
}
