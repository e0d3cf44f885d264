package com.jalrelor.zb.ui.fragment.live;

import android.support.v4.app.Fragment;
import android.view.View;

import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.api.LiveApi;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.ChatInfo;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.utils.ToastUtils;

import java.util.List;

import retrofit2.Response;

/**
 * Overlay of a live room: the room tells it what to show; {@link #closeLive()} leaves the room.
 */
public abstract class BaseLiveFragment extends Fragment {
    /** The layer drawn over the video. */
    protected View videoLayerUi;

    public abstract void updateRankingList(boolean odd, List<String> items);

    public abstract void showUserInfo(UserEntity user);

    public abstract void showMessage(String sendName);

    public abstract void setLiveState(boolean isOpenEnable);

    public abstract void showRankingEntry(String name, String heat);

    public abstract void showFansEntry(String name, String banner);

    public abstract void showGift(GiftInfo giftInfo);

    public abstract void showChatMessage(ChatInfo chatInfo);

    /**
     * Leaves the room: a viewer closes the live activity; the anchor (id_status 1) ends the live on the server
     * with the room's counts and time on air, then sees the summary.
     */
    protected void closeLive() {
        if (UserModel.getInstance().getIdStatus() != 1) {
            getActivity().finish();
            return;
        }
        final CurLiveModel live = CurLiveModel.getInstance();
        final long timeSpan = (System.currentTimeMillis() - live.getCreateTime()) / 1000;
        ApiClient.getInstance().create(LiveApi.class)
                .endLive(live.getLiveId(), live.getOnlineCount(), live.getWatchCount(), live.getAdmireCount(), timeSpan)
                .enqueue(new ApiCallback<BaseResult>() {
                    @Override
                    protected void onSuccess(Response<BaseResult> response) {
                        if (getActivity() == null) {
                            return;
                        }
                        UIHelper.showQuitRoomDetail(getActivity(), String.valueOf(timeSpan),
                                String.valueOf(live.getAdmireCount()), String.valueOf(live.getWatchCount()));
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
