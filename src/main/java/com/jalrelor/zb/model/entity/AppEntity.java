/*
 * Maps a configuration reply that holds three nested JSON objects onto typed sections: storage
 * settings in the nested OssInfo, live settings in LiveConfig and a third block in TradeEntity.
 * Gson fills each section through its @SerializedName key, so a block missing from the reply
 * leaves its getter returning null. The getters and setters only read and replace the references.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class AppEntity {
    public OssInfo getOssInfo() {
        return ossInfo;
    }

    public void setOssInfo(OssInfo ossInfo) {
        this.ossInfo = ossInfo;
    }

    public LiveConfig getLiveConfig() {
        return liveConfig;
    }

    public void setLiveConfig(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    /**
     * These fields sit after the accessors, which has no effect on Gson, because it binds by the
     * annotated key names and not by declaration order.
     */
    @SerializedName("OSS_info")
    private OssInfo ossInfo;
    @SerializedName("tencent")
    private LiveConfig liveConfig;
    @SerializedName("plat_info")
    private TradeEntity tradeInfo;

    public TradeEntity getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(TradeEntity tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    /**
     * Static nested holder for five string settings read from keys that share one prefix. Each
     * getter returns the value as received, with no trimming or default, so a key absent from the
     * reply gives null.
     */
    public static class OssInfo {
        @SerializedName("OSS_AccessKeyId")
        private String accessKeyId;
        @SerializedName("OSS_AccessKeySecret")
        private String accessKeySecret;
        @SerializedName("OSS_endpoint")
        private String endPoint;
        /**
         * This key is mapped to a field spelled buckey, and its accessors keep that spelling, so
         * callers must use getBuckey and setBuckey.
         */
        @SerializedName("OSS_bucket")
        private String buckey;
        @SerializedName("OSS_img_sp")
        private String imageSp;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public String getBuckey() {
            return buckey;
        }

        public void setBuckey(String buckey) {
            this.buckey = buckey;
        }

        public String getImageSp() {
            return imageSp;
        }

        public void setImageSp(String imageSp) {
            this.imageSp = imageSp;
        }
    }

}
