package com.jalrelor.zb.ui.fragment.live;

import android.support.v4.app.Fragment;
import android.view.View;

import com.jalrelor.zb.model.entity.ChatInfo;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.model.entity.UserEntity;

import java.util.List;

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

    /** Leaves the room by closing the live activity. */
    protected void closeLive() {
        getActivity().finish();
    }
}
