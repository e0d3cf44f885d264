/*
 * Loads three kinds of live-room list (newest by key, followed and hot) and delivers them to a
 * LiveListCallback. Every result, success or error, is posted through ThreadUtils.runDelayed with
 * a 2000 ms delay before the view sees it. loadList keeps its own page cursor in the page field,
 * while the other two loaders take the page as a parameter and leave the field alone. detachView
 * nulls the view, so delayed deliveries that fire afterwards do nothing.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.api.LiveApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.LiveListCallback;
import com.jalrelor.zb.utils.ThreadUtils;

import java.util.ArrayList;

import retrofit2.Response;

public class LiveListPresenter extends BasePresenter {
    private LiveListCallback view;
    private LiveApi api;
    /**
     * Cursor used only by loadList: it is reset to 1 on non-load-more calls and overwritten with
     * the server's newPage after each success.
     */
    private int page = 0;

    public LiveListPresenter(LiveListCallback callback) {
        this.view = callback;
        this.api = ApiClient.getInstance().create(LiveApi.class);
    }

    public void loadList(final int mode, String key) {
        // mode 不为 2 时从第一页开始
        if (mode != UIHelper.TYPE_LOAD_MORE) {
            page = 1;
        }
        // Example: a refresh sends page 1, and if that response carries newPage 2, the next
        // load-more call sends page 2 without the caller tracking pages.
        api.getNewLives(page, ConfigManager.pageSize, key)
                .enqueue(new ApiCallback<BaseResult<ArrayList<LiveEntity>>>() {
                    @Override
                    protected void onSuccess(final Response<BaseResult<ArrayList<LiveEntity>>> response) {
                        // The cursor is updated as soon as the network callback runs, before the
                        // 2000 ms delay, so a loadList issued during the delay already uses the
                        // new page.
                        page = response.body().newPage;
                        ThreadUtils.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The null check runs at delivery time, after the delay, which is
                                // what lets detachView suppress results that arrive once the
                                // screen is gone.
                                if (view != null) {
                                    // A successful response with null data goes to the error path
                                    // with the server's msg instead of passing null to
                                    // onLiveListLoaded.
                                    if (response.body().data != null)
                                        view.onLiveListLoaded(mode, response.body().data);
                                    else
                                        view.onLiveListError(mode, response.body().msg);
                                }
                            }
                        }, 2000);
                    }

                    @Override
                    protected void onError(final String error) {
                        ThreadUtils.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (view != null) {
                                    view.onLiveListError(mode, error);
                                }
                            }
                        }, 2000);
                    }
                });
    }

    public void loadFollowLives(final int mode, int page, int pageSize, String condition) {
        // The caller supplies page and pageSize, and both are sent as strings. Unlike loadList,
        // the data is forwarded to onLiveListLoaded as is, with no null fallback to the error
        // path.
        api.getMyFeeds(String.valueOf(page), String.valueOf(pageSize))
                .enqueue(new ApiCallback<BaseResult<ArrayList<LiveEntity>>>() {
                    @Override
                    protected void onSuccess(final Response<BaseResult<ArrayList<LiveEntity>>> response) {
                        ThreadUtils.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (view != null) {
                                    view.onLiveListLoaded(mode, response.body().data);
                                }
                            }
                        }, 2000);
                    }


                    @Override
                    protected void onError(final String error) {
                        ThreadUtils.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (view != null) {
                                    view.onLiveListError(mode, error);
                                }
                            }
                        }, 2000);
                    }
                });


    }

    public void loadHotLives(final int mode, int page, int pageSize, String condition) {
        // Works like loadFollowLives, except that condition is also sent to the server with the
        // paging values.
        api.getHotLives(String.valueOf(page), String.valueOf(pageSize), condition)
                .enqueue(new ApiCallback<BaseResult<ArrayList<LiveEntity>>>() {
                    @Override
                    protected void onSuccess(final Response<BaseResult<ArrayList<LiveEntity>>> response) {
                        ThreadUtils.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (view != null) {
                                    view.onLiveListLoaded(mode, response.body().data);
                                }
                            }
                        }, 2000);
                    }


                    @Override
                    protected void onError(final String error) {
                        ThreadUtils.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (view != null) {
                                    view.onLiveListError(mode, error);
                                }
                            }
                        }, 2000);
                    }
                });

    }

    /**
     * Call when the screen goes away. Network callbacks still run, but each delayed delivery sees
     * a null view and stops.
     */
    public void detachView() {
        view = null;
    }
}
