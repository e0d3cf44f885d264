// Stand-in for Tencent IM SDK 2.x (in-memory, no server): result callback of an operation.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
