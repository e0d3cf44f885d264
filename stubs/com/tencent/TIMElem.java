// Stand-in for Tencent IM SDK 2.x (in-memory, no server): one element of a message.
package com.tencent;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
