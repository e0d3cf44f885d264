/*
 * Fetches one page of the user's blacklist through RelationApi and passes either the list or the
 * error message to the BlackListCallback given at construction. Each result is tagged with the
 * mode it was requested with.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.api.RelationApi;
import com.jalrelor.zb.model.BlackInfo;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.BlackListCallback;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * 黑名单列表
 */
public class BlackListPresenter extends BasePresenter {

    private RelationApi api;
    private BlackListCallback view;

    public BlackListPresenter(BlackListCallback callback) {
        this.view = callback;
        api = ApiClient.getInstance().create(RelationApi.class);
    }

    /**
     * The page size always comes from ConfigManager.pageSize. The mode is never sent to the
     * server; it is only echoed back so the view can tell which request a result answers, for
     * example 2 for load-more.
     */
    public void loadBlackList(final int mode, String page) {
        api.getBlacklist(page, String.valueOf(ConfigManager.pageSize)).enqueue(new ApiCallback<BaseResult<ArrayList<BlackInfo>>>() {
            @Override
            protected void onSuccess(Response<BaseResult<ArrayList<BlackInfo>>> response) {
                if (view != null)
                    view.onBlackListLoaded(mode, response.body().data);
            }

            @Override
            protected void onError(String message) {
                if (view != null)
                    view.onBlackListError(mode, message);
            }
        });
    }

    //加载更多
    public void loadMoreBlackList(String page) {
        loadBlackList(2, page);
    }
}
