/* Stand-in for the Tencent LiteAV player's com.tencent.rtmp.ITXLivePlayListener (play events, network status). */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
