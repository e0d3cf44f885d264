/*
 * Prepares a host to go live: it fetches a room number into the UserModel singleton, checks
 * runtime permissions against the held Activity and starts the broadcast. After the server accepts
 * a start request, createLive copies the request values and the host's UserModel profile into the
 * CurLiveModel singleton. It then hands the view a UserEntity built from UserModel. Both models
 * are reached through getInstance, so later readers of CurLiveModel see this session's values.
 * release clears the activity and view references.
 */
package com.jalrelor.live.presenters;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.jalrelor.zb.api.LiveApi;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.LiveIdEntity;
import com.jalrelor.zb.model.entity.LiveReq;
import com.jalrelor.zb.model.entity.RoomId;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.UserCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class StartLivePresenter extends BasePresenter {
    private LiveApi liveApi;
    private Activity activity;
    private boolean checkingPermission = false;
    private UserCallback view;

    public StartLivePresenter(Activity activity, UserCallback view) {
        this.activity = activity;
        this.view = view;
        initApi();
    }

    private void initApi() {
        this.liveApi = ApiClient.getInstance().create(LiveApi.class);
    }

    /**
     * The room number is reset to -1 and checked right away, so the request goes out whenever
     * getRoomNum returns the value just stored. The result is written into UserModel
     * asynchronously, and readers see -1 until the response arrives.
     */
    public void fetchRoomNum() {

        // 開房間默認爲-1
        UserModel.getInstance().setRoomNum(-1);

        if (UserModel.getInstance().getRoomNum() == -1) {
            // This creates a new LiveApi from ApiClient instead of using the liveApi field.
            // Failures are only logged, which leaves the room number at -1.
            ApiClient.getInstance().create(LiveApi.class).getRoomId()
                    .enqueue(new ApiCallback<BaseResult<RoomId>>() {
                        @Override
                        protected void onSuccess(Response<BaseResult<RoomId>> response) {
                            UserModel.getInstance().setRoomNum(response.body().data.getRoomNum());
                        }

                        @Override
                        protected void onError(String message) {
                            com.orhanobut.logger.Logger.d(message);
                        }
                    });
        }
    }

    public void createLive(final LiveReq liveReq) {
        // Nothing in CurLiveModel or UserModel changes unless the server reports success.
        liveApi.startLive(liveReq).enqueue(new ApiCallback<BaseResult<LiveIdEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<LiveIdEntity>> response) {

                // 設置直播數據
                CurLiveModel.getInstance().setTitle(liveReq.getTitle());
                CurLiveModel.getInstance().setHostUid(UserModel.getInstance().getTencentUid());
                // The room number comes from liveReq, not from UserModel, so fetchRoomNum's result
                // reaches the live record only if the caller copied it into the request.
                CurLiveModel.getInstance().setRoomNum(liveReq.getRoomNum());
                CurLiveModel.getInstance().setHostName(UserModel.getInstance().getNickName());
                CurLiveModel.getInstance().setHostAvatar(UserModel.getInstance().getAvatarUrl());
                UserModel.getInstance().setIdStatus(1);
                CurLiveModel.getInstance().setAddress(UserModel.getInstance().getAddress());
                // liveReq has to carry an Lbs value, because it is read here only after the server
                // has accepted the start.
                CurLiveModel.getInstance().setLatitude(liveReq.getLbs().getLatitude());
                CurLiveModel.getInstance().setLongitude(liveReq.getLbs().getLongitude());
                CurLiveModel.getInstance().setCoverUrl(liveReq.getCover());
                // The live id is the server-assigned id from the response body, and createTime is
                // always set to 0 here.
                CurLiveModel.getInstance().setLiveId(response.body().data.id);
                CurLiveModel.getInstance().setCreateTime(0);
                CurLiveModel.getInstance().setHostMid(UserModel.getInstance().getMemberId());

                // The view gets a fresh snapshot of the host profile from UserModel, not data from
                // the start response.
                UserEntity user = new UserEntity();
                user.setAvatarUrl(UserModel.getInstance().getAvatarUrl());
                user.setNickName(UserModel.getInstance().getNickName());
                user.setSex(UserModel.getInstance().getSex());
                user.setFanscount(UserModel.getInstance().getFanscount());
                user.setFollowcount(UserModel.getInstance().getFollowcount());
                user.setTicket(UserModel.getInstance().getTicket());
                user.setGiveCoin(UserModel.getInstance().getGiveCoin());
                user.setSignature(UserModel.getInstance().getSignature());
                if (view != null)
                    view.onUserLoaded(user);
            }

            @Override
            protected void onError(String message) {
                if (view != null)
                    view.onUserError(message);
            }
        });
    }

    // 動態權限適配
    public boolean checkPermissions() {
        // Below Android 6.0 (Build.VERSION_CODES.M), permissions are granted at install time, so
        // the method returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permission = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.READ_PHONE_STATE);
            }
            // All missing permissions are requested together with request code 2, and the method
            // returns false; the user's answer arrives in the Activity's
            // onRequestPermissionsResult. Example: with camera granted but storage and phone state
            // missing, only those two are requested.
            if (permission.size() != 0) {
                ActivityCompat.requestPermissions(activity, permission.toArray(new String[0]), 2);
                return false;
            }
        }
        return true;
    }

    /**
     * Call when the screen closes. Network results that arrive later skip the view, and
     * checkPermissions cannot be used afterwards because the activity is gone.
     */
    public void release() {
        view = null;
        activity = null;
    }
}
