/*
 * Carries playback details for one stream: live id, a list of URLs, definition, bitrate, frame
 * size, and rtmp and fly strings. Being Serializable lets it travel in a Bundle and inside
 * RecordInfo.
 */
package com.jalrelor.zb.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取视频信息
 */

public class PlayInfo implements Serializable {
    public String liveId;
    public List<String> url;
    public int definition;
    public int vbitrate;
    public int vheight;
    public int vwidth;

    public String rtmp;
    public String fly;

    /**
     * The output leaves out rtmp and fly.
     */
    @Override
    public String toString() {
        return "PlayInfo{" +
                "liveId='" + liveId + '\'' +
                ", url='" + url + '\'' +
                ", definition=" + definition +
                ", vbitrate=" + vbitrate +
                ", vheight=" + vheight +
                ", vwidth=" + vwidth +
                '}';
    }
}
