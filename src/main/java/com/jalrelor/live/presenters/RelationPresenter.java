/*
 * Wraps RelationApi follow, unfollow, list, blacklist and report requests and routes each reply to
 * whichever view callback the chosen constructor stored. Each constructor fills only one or two of
 * the four view fields and leaves the rest null. A method whose field is null still sends its
 * request but reports nothing, apart from the toasts some methods show. The shared api field is
 * set by initApi(), which every constructor calls last.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.api.RelationApi;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.CountCallback;
import com.jalrelor.zb.presenters.view.RelationCallback;
import com.jalrelor.zb.presenters.view.RelationListCallback;
import com.jalrelor.zb.presenters.view.StringCallback;
import com.jalrelor.zb.utils.ToastUtils;

import java.util.ArrayList;

public class RelationPresenter extends BasePresenter {

    private RelationApi api;
    /**
     * Receives position-tagged follow and unfollow results; set only by the CountCallback
     * constructor.
     */
    private CountCallback followView;
    /**
     * Receives the msg or error text of block, unblock and report calls; set only by the
     * StringCallback constructor.
     */
    private StringCallback actionView;
    /**
     * Receives results of followUser, unfollowUser and loadFollowing; set by both RelationCallback
     * constructors.
     */
    private RelationCallback relationListView;
    /**
     * Receives loadFollowers results; set only by the two-argument constructor.
     */
    private RelationListCallback followListView;

    public RelationPresenter(RelationCallback view) {
        this.relationListView = view;
        initApi();
    }

    public RelationPresenter(CountCallback followView) {
        this.followView = followView;
        initApi();
    }

    public RelationPresenter(StringCallback view) {
        this.actionView = view;
        initApi();
    }

    public RelationPresenter(RelationCallback view, RelationListCallback followListView) {
        this.relationListView = view;
        this.followListView = followListView;
        initApi();
    }

    private void initApi() {
        api = ApiClient.getInstance().create(RelationApi.class);
    }

    /**
     * Shows the server msg or error text as a toast whether or not a view is attached. It then
     * passes position back with 0 for success and -1 for failure; for example, a failed follow at
     * row 3 gives onFollowResult(3, -1).
     */
    public void followUserAt(int position, String accountId) {
        api.follow(accountId).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                ToastUtils.show(response.body().msg);
                if (followView != null) {
                    followView.onFollowResult(position, 0);
                }
            }

            @Override
            protected void onError(String msg) {
                ToastUtils.show(msg);
                if (followView != null) {
                    followView.onFollowResult(position, -1);
                }
            }
        });
    }

    /**
     * Mirror of followUserAt for unfollow, with the same toast and the same 0/-1 codes sent to
     * onUnfollowResult.
     */
    public void unfollowUserAt(int position, String accountId) {
        api.unfollow(accountId).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                ToastUtils.show(response.body().msg);
                if (followView != null) {
                    followView.onUnfollowResult(position, 0);
                }
            }

            @Override
            protected void onError(String msg) {
                ToastUtils.show(msg);
                if (followView != null) {
                    followView.onUnfollowResult(position, -1);
                }
            }
        });
    }

    /**
     * Unlike followUserAt, this shows no toast and carries no position; only the 0 or -1 code
     * reaches relationListView.
     */
    public void followUser(String accountId) {
        api.follow(accountId).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                if (relationListView != null) {
                    relationListView.onFollowResult(0);
                }
            }

            @Override
            protected void onError(String msg) {
                if (relationListView != null) {
                    relationListView.onFollowResult(-1);
                }
            }
        });
    }

    /**
     * Same as followUser, but calls unfollow and reports through onUnfollowResult.
     */
    public void unfollowUser(String accountId) {
        api.unfollow(accountId).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                if (relationListView != null) {
                    relationListView.onUnfollowResult(0);
                }
            }

            @Override
            protected void onError(String msg) {
                if (relationListView != null) {
                    relationListView.onUnfollowResult(-1);
                }
            }
        });
    }

    /**
     * A failure delivers an empty list to onRelationsFetched, so the view sees the same thing for
     * an error as for a page with no entries.
     */
    public void loadFollowing(String accountId, int page, int size) {
        api.getFollowing(accountId, page, size).enqueue(new ApiCallback<BaseResult<ArrayList<RelationInfo>>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<ArrayList<RelationInfo>>> response) {
                if (relationListView != null) {
                    relationListView.onRelationsFetched(response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (relationListView != null) {
                    relationListView.onRelationsFetched(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Fans are sent to followListView with a fixed first argument of 0. On error only a toast is
     * shown, and only when followListView is set.
     */
    public void loadFollowers(String accountId, int page, int size) {
        api.getFans(accountId, page, size).enqueue(new ApiCallback<BaseResult<ArrayList<RelationInfo>>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<ArrayList<RelationInfo>>> response) {
                if (followListView != null) {
                    followListView.onRelationsLoaded(0, response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (followListView != null) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Adds the account to the blacklist; the server msg goes to onStringLoaded and the error text
     * to onStringError.
     */
    public void blockUser(String accountId) {
        api.addToBlacklist(accountId).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                if (actionView != null) {
                    actionView.onStringLoaded(response.body().msg);
                }
            }

            @Override
            protected void onError(String msg) {
                if (actionView != null) {
                    actionView.onStringError(msg);
                }
            }
        });
    }

    /**
     * Same reporting as blockUser, for removing the account from the blacklist.
     */
    public void unblockUser(String accountId) {
        api.removeFromBlacklist(accountId).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                if (actionView != null) {
                    actionView.onStringLoaded(response.body().msg);
                }
            }

            @Override
            protected void onError(String msg) {
                if (actionView != null) {
                    actionView.onStringError(msg);
                }
            }
        });
    }

    /**
     * Sends the reason string as given. Results use the same two actionView callbacks as the
     * blacklist calls, so the view cannot tell them apart.
     */
    public void report(String accountId, String reason) {
        api.reportUser(accountId, reason).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                if (actionView != null) {
                    actionView.onStringLoaded(response.body().msg);
                }
            }

            @Override
            protected void onError(String msg) {
                if (actionView != null) {
                    actionView.onStringError(msg);
                }
            }
        });
    }
}
