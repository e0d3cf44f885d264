package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class ImageEntity {
    @SerializedName("image_id")
    private String imageId;
    @SerializedName("image_url")
    private String imageUrl;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
