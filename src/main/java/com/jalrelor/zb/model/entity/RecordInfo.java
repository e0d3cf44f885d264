/*
 * Models a recording lookup result: a status code, a message, a total count kept as a string, and
 * one FileSet. The FileSet describes a stored file by duration, name, id, status and image URL,
 * and lists its playback variants.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecordInfo implements Serializable {
    public int code;
    public String message;
    public String totalCount;

    public FileSet fileSet;

    /**
     * Serializable like the outer class, and PlayInfo is Serializable too, so the whole result can
     * go into a Bundle.
     */
    public static class FileSet implements Serializable {
        public int duration;
        public String fileName;
        public String fileId;

        public String status;
        @SerializedName(value = "image_url")
        public String imageUrl;

        /**
         * Gson fills this list from the JSON key "playSet".
         */
        @SerializedName(value = "playSet")
        public List<PlayInfo> playInfoList;
    }
}
