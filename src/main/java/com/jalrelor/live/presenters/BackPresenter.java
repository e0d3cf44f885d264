/*
 * Fetches a user's replay list page by page and deletes single replays, reporting each result to
 * the BackListCallback given at construction. Each call only enqueues a request, and the outcome
 * arrives later in ApiCallback's onSuccess or onError. The view field is never cleared in this
 * class, so callbacks are skipped only when a null callback was passed in.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.api.LivePublishApi;
import com.jalrelor.zb.model.entity.BackEntity;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.BackListCallback;

import java.util.ArrayList;

import retrofit2.Response;

public class BackPresenter extends BasePresenter {

    private LivePublishApi api;
    /**
     * Receives every result; each callback checks it for null before use.
     */
    private BackListCallback view;

    public BackPresenter(BackListCallback callback) {
        this.view = callback;
        this.api = ApiClient.getInstance().create(LivePublishApi.class);
    }

    // 獲取回放列表
    public void loadBackRecords(final int mode, String page, String uid) {
        // The mode is not sent to the server; it is handed back unchanged with the result. The
        // page size always comes from ConfigManager.pageSize and is sent as a string, like page
        // and uid.
        api.getPublishHistory(page, String.valueOf(ConfigManager.pageSize), uid)
                .enqueue(new ApiCallback<BaseResult<ArrayList<BackEntity>>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<ArrayList<BackEntity>>> response) {
                        if (view != null) {
                            // The body's total is forwarded together with the page data.
                            view.onBackListLoaded(mode, response.body().data, response.body().total);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        if (view != null) {
                            view.onBackListError(mode, message);
                        }
                    }
                });
    }

    public void deleteBack(final String id) {
        api.deletePublish(id)
                .enqueue(new ApiCallback<BaseResult>() {
                    @Override
                    protected void onSuccess(Response<BaseResult> response) {
                        // The deleted id is not passed back; only the server's msg text reaches
                        // the view, so the view has to update its own list.
                        if (view != null)
                            view.onBackSuccess(response.body().msg);
                    }

                    @Override
                    protected void onError(String message) {
                        if (view != null)
                            view.onBackError(message);
                    }
                });
    }
}
