// Stand-in for Tencent IM SDK 2.x (in-memory, no server): a user's profile.
package com.tencent;

public class TIMUserProfile {
    final String identifier;
    String selfSignature = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSelfSignature() {
        return selfSignature;
    }
}
