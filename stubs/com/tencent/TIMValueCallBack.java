// Stand-in for Tencent IM SDK 2.x (in-memory, no server): result callback of an operation that yields a value.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
