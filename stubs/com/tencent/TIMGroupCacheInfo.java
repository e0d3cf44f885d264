// Stand-in for Tencent IM SDK 2.x (in-memory, no server): cached group info. Type only: the stand-in has no groups.
package com.tencent;

public class TIMGroupCacheInfo {
}
