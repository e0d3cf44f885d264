// Stand-in for Tencent IM SDK 2.x (in-memory, no server): conversation types.
package com.tencent;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
