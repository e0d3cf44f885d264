/*
 * Plays a stream inside a fragment using the Tencent TXLivePlayer. onCreate reads a PlayInfo from
 * the host activity's intent, and onCreateView binds the video view and creates a player attached
 * to it. onStart then starts playback of the first URL, once only, and onDestroyView stops
 * playback and releases the view. The order matters: initPlayer needs both the bound view and
 * playInfo, and onStart needs the player.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.PlayInfo;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePlayFragment extends Fragment{

    @Bind(R.id.video_view)
    TXCloudVideoView mPlayerView;
    private PlayInfo playInfo;
    private TXLivePlayer player;//直播或点播的“播放控制器”，它是整个播放模块的核心接口。可以通过它来实现直播和点播播放控制功能。
    /**
     * Guards onStart, which runs each time the fragment returns to the foreground, so playback
     * starts only once per fragment instance.
     */
    private boolean started = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, playInfo is null and the next line throws a
        // NullPointerException.
        playInfo = (PlayInfo) getActivity().getIntent().getSerializableExtra("extra_live_play");
        Logger.d(playInfo.toString());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play, container, false);
        ButterKnife.bind(this, view);

        initPlayer(view);

        return view;
    }

    //开始播放
    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            // Plays only the first entry of playInfo.url, so an empty list makes get(0) throw.
            player.startPlay(playInfo.url.get(0), 4);
            started = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Playback is stopped before the view is released, and both happen before unbind, because
        // unbind sets mPlayerView to null.
        if (player != null) {
            player.stopPlay(true);
        }
        if (mPlayerView != null) {
            mPlayerView.onDestroy();
        }

        ButterKnife.unbind(this);
    }

    private void initPlayer(View playView) {
        player = new TXLivePlayer(getActivity());
        // The listener only logs play event codes and network status bundles. It does not react to
        // either.
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                Logger.d(event + "");
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                Logger.d(bundle.toString());
            }
        });
        player.setPlayerView(mPlayerView);
        Logger.d("地址:" + playInfo.url);
    }

}
