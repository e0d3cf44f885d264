/*
 * Holds an rtmp and an flv stream address; with no annotations, Gson matches the JSON keys by
 * these exact field names.
 */
package com.jalrelor.zb.model.entity;

public class PlayInfoV2 {
    public String rtmp;
    public String flv;
}
