/*
 * Stand-in for the Tencent LiteAV player's com.tencent.rtmp.TXLivePlayer (a renderer). Not the vendor's code:
 * it renders nothing. startPlay(url, type) takes a non-empty URL (returns 0, else -1) and reports
 * TXLiveConstants.PLAY_EVT_PLAY_BEGIN to the play listener on the main looper; stopPlay() cancels what is pending.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        return 0;
    }
}
