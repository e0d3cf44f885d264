// Stand-in for Tencent IM SDK 2.x (in-memory, no server): message element types.
package com.tencent;

public enum TIMElemType {
    Invalid, Text, Custom
}
