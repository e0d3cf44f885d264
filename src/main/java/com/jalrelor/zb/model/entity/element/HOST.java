/*
 * Wraps one Tencent uid, set in the constructor and written by Gson under the key "tencent_uid".
 */
package com.jalrelor.zb.model.entity.element;

import com.google.gson.annotations.SerializedName;

public class HOST {
    @SerializedName(value = "tencent_uid")
    private String tencentUid;

    public HOST(String tencentUid) {
        this.tencentUid = tencentUid;
    }


    public String getTencentUid() {
        return tencentUid;
    }

    public void setTencentUid(String tencentUid) {
        this.tencentUid = tencentUid;
    }
}
