/* Stand-in for the Tencent LiteAV player's com.tencent.rtmp.TXLiveConstants: the play event the stand-in reports. */
package com.tencent.rtmp;

public class TXLiveConstants {

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
}
