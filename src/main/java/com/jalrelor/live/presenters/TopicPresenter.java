/*
 * Loads the topic list through LiveApi and passes it, or the error message, to the TopicCallback
 * kept from construction.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.TopicEntity;
import com.jalrelor.zb.api.LiveApi;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.TopicCallback;

import java.util.ArrayList;

public class TopicPresenter extends BasePresenter {

    private LiveApi contentApi;
    private TopicCallback topicView;

    public TopicPresenter(TopicCallback view) {
        this.topicView = view;
        initApi();
    }

    private void initApi() {
        contentApi = ApiClient.getInstance().create(LiveApi.class);
    }

    public void loadTopics() {
        // The two arguments are the fixed strings "1" and "100", so every call asks for the same
        // thing and the caller cannot page. Results are dropped if topicView is null when the
        // reply arrives.
        contentApi.getTopics("1", "100").enqueue(new ApiCallback<BaseResult<ArrayList<TopicEntity>>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<ArrayList<TopicEntity>>> response) {
                if (topicView != null) {
                    topicView.onTopicsLoaded(response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (topicView != null) {
                    topicView.onTopicError(msg);
                }
            }
        });
    }
}
