/*
 * Reads and edits the signed-in user's profile and looks up other members through the profile API.
 * The fetched profile is copied into the UserModel singleton, and edits that succeed call
 * loadUserInfo again so that UserModel and the view pick up the server's new values. The four
 * constructors fill different subsets of the callback fields, and each result goes only to the
 * field for its own feature. A signature change goes to the server first and then to Tencent IM
 * through TIMFriendshipManager, and the refresh runs only after the IM call succeeds.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.api.UserProfileApi;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.LikeEntity;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.BindingCallback;
import com.jalrelor.zb.presenters.view.LikeCallback;
import com.jalrelor.zb.presenters.view.MemberCallback;
import com.jalrelor.zb.presenters.view.UserInfoCallback;
import com.jalrelor.zb.utils.DataUtils;
import com.jalrelor.zb.utils.ToastUtils;
import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;

import retrofit2.Response;

public class UserPresenter extends BasePresenter {
    private UserProfileApi api;
    /**
     * Set by the two UserInfoCallback constructors; it receives loaded profiles and edit errors.
     */
    private UserInfoCallback userView;
    /**
     * Set only by the LikeCallback constructor; it receives like results and the member lookups
     * from loadMember.
     */
    private LikeCallback likeView;
    /**
     * Set only by the BindingCallback constructor; only changePhone reports here.
     */
    private BindingCallback bindingView;
    /**
     * Set only by the two-argument constructor; loadHostMember reports here.
     */
    private MemberCallback hostMemberView;

    public UserPresenter(UserInfoCallback callback) {
        this.userView = callback;
        initApi();
    }

    public UserPresenter(LikeCallback callback) {
        this.likeView = callback;
        initApi();
    }

    public UserPresenter(BindingCallback callback) {
        this.bindingView = callback;
        initApi();
    }

    public UserPresenter(UserInfoCallback callback, MemberCallback hostMemberCallback) {
        this.userView = callback;
        this.hostMemberView = hostMemberCallback;
        initApi();
    }

    private void initApi() {
        api = ApiClient.getInstance().create(UserProfileApi.class);
    }


    // 獲取用戶信息
    public void loadUserInfo() {
        api.getMyInfo().enqueue(new ApiCallback<BaseResult<UserEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<UserEntity>> response) {
                UserEntity user;
                // The assignment inside the condition stores the data in user. When
                // DataUtils.isValid returns false, nothing is written to UserModel and the view
                // gets no callback.
                if (DataUtils.isValid(user = response.body().data)) {
                    // The server copy overwrites each of these UserModel fields, which createLive
                    // later reads to build the host's live data and profile.
                    UserModel.getInstance().setAvatarUrl(user.getAvatarUrl());
                    UserModel.getInstance().setNickName(user.getNickName());
                    UserModel.getInstance().setPhone(user.getPhone());
                    UserModel.getInstance().setTicket(user.getTicket());
                    UserModel.getInstance().setMemberId(user.getMemberId());
                    UserModel.getInstance().setSex(user.getSex());
                    UserModel.getInstance().setSignature(user.getSignature());
                    UserModel.getInstance().setFanscount(user.getFanscount());
                    UserModel.getInstance().setFollowcount(user.getFollowcount());
                    UserModel.getInstance().setGiveCoin(user.getGiveCoin());
                    if (userView != null) {
                        userView.onUserInfoLoaded(user);
                    }
                }
            }

            @Override
            protected void onError(String message) {
                // Errors show a toast and never reach userView, so a failed refresh after an edit
                // produces no view callback.
                ToastUtils.show(message);
            }
        });
    }

    // 抓取主播信息
    public void loadHostMember() {
        // The host member id is read from CurLiveModel at call time, so it reflects whatever live
        // session was last stored there, for example by createLive.
        api.getProfile(CurLiveModel.getInstance().getHostMid()).enqueue(new ApiCallback<BaseResult<MemberEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<MemberEntity>> response) {
                if (hostMemberView != null) {
                    hostMemberView.onMemberLoaded(response.body().data);
                }
            }

            @Override
            protected void onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void loadMember(String mid) {
        // Does the same lookup as loadHostMember, but for any member id, and reports to likeView
        // instead.
        api.getProfile(mid).enqueue(new ApiCallback<BaseResult<MemberEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<MemberEntity>> response) {
                if (likeView != null)
                    likeView.onLikeMemberLoaded(response.body().data);
            }

            @Override
            protected void onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    // 點贊
    public void like(String liveId, String mid) {
        // liveId and mid are passed through unchanged, and the resulting LikeEntity goes to
        // likeView.
        api.clickLike(liveId, mid).enqueue(new ApiCallback<BaseResult<LikeEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<LikeEntity>> response) {
                if (likeView != null) {
                    likeView.onLikeLoaded(response.body().data);
                }
            }

            @Override
            protected void onError(String message) {
                if (likeView != null)
                    likeView.onLikeError(message);
            }
        });
    }

    // 修改昵称
    public void updateNickname(String nickName) {
        api.updateNickname(nickName).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                // Shows the server's msg, then reloads the profile so that UserModel holds the new
                // nickname.
                ToastUtils.show(response.body().msg);
                loadUserInfo();
            }

            @Override
            protected void onError(String message) {
                userView.onUserInfoError(message);
            }
        });
    }

    // 修改签名并同步到腾讯IM
    public void updateSignature(final String signature) {
        api.updateSignature(signature).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                // The IM push happens only after the server has accepted the change. If the IM
                // call then fails, the failure is only logged and no refresh follows.
                setSignature(signature);
            }

            @Override
            protected void onError(String message) {
                userView.onUserInfoError(message);
            }
        });
    }

    // 更换手机号 (新手机号和短信验证码)
    public void changePhone(String phone, String code) {
        api.changePhone(phone, code).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                if (bindingView != null) {
                    // Success forwards the server's msg only. Unlike the other edits, this does
                    // not reload the profile, so UserModel's phone keeps its old value until the
                    // next loadUserInfo.
                    bindingView.onBindingSuccess(response.body().msg);
                }
            }

            @Override
            protected void onError(String message) {
                if (bindingView != null)
                    bindingView.onBindingError(message);
            }
        });
    }

    // 更改年龄
    public void updateAge(String age) {
        api.updateAge(age).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                // Age, emotion and sex updates show no message; the view learns of the change only
                // through the refreshed onUserInfoLoaded.
                loadUserInfo();
            }

            @Override
            protected void onError(String message) {
                userView.onUserInfoError(message);
            }
        });
    }

    // 更改感情状态
    public void updateEmotion(String status) {
        api.updateEmotion(status).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                loadUserInfo();
            }

            @Override
            protected void onError(String message) {
                userView.onUserInfoError(message);
            }
        });
    }

    // 修改性別
    public void updateSex(String sex) {
        api.updateSex(sex).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                loadUserInfo();
            }

            @Override
            protected void onError(String message) {
                userView.onUserInfoError(message);
            }
        });
    }

    // 更改地區
    public void updateRegion(String province, String city) {
        api.updateRegion(province, city).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                // Like a nickname change, this shows the server's msg and then reloads the
                // profile.
                ToastUtils.show(response.body().msg);
                loadUserInfo();
            }

            @Override
            protected void onError(String message) {
                userView.onUserInfoError(message);
            }
        });
    }

    /**
     * This method is public, so a caller can push a signature to IM without the server call; a
     * successful push still reloads the profile from the server.
     */
    public void setSignature(String signature) {
        TIMFriendshipManager.getInstance().setSelfSignature(signature, new TIMCallBack() {
            @Override
            public void onError(int code, String message) {
                com.orhanobut.logger.Logger.d("setSelfSignature->error:" + code + "," + message);
            }

            @Override
            public void onSuccess() {
                loadUserInfo();
            }
        });
    }
}
