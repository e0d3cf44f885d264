// Stand-in for Tencent IM SDK 2.x (in-memory, no server): AV (push stream) manager. Type only: the stand-in never starts a push stream.
package com.tencent.av;

public class TIMAvManager {
    /** Result of a push-stream request. */
    public static class StreamRes {
    }
}
