package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class LikeEntity {
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("current_count")
    private String currentCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }
}
