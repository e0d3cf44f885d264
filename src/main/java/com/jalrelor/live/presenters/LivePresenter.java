/*
 * Runs a live-stream search through LiveApi and reports the resulting list or error message to a
 * TopLiveCallback, skipping the report once the view field is null.
 */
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

    /**
     * All four query strings go to the server unchanged. The mode is only echoed to
     * onTopLivesLoaded or onTopLiveError so the view can match each reply to its request.
     */
    public void loadLives(int mode, String page, String pageSize, String type, String keyword) {
        liveApi.searchLives(page, pageSize, type, keyword).enqueue(new ApiCallback<BaseResult<ArrayList<LiveEntity>>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<ArrayList<LiveEntity>>> response) {
                if (liveListView != null) {
                    liveListView.onTopLivesLoaded(mode, response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (liveListView != null) {
                    liveListView.onTopLiveError(mode, msg);
                }
            }
        });
    }
}
