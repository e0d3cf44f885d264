// Stand-in for Tencent IM SDK 2.x (in-memory, no server): message send states.
package com.tencent;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted
}
