/*
 * Wraps the int read from the JSON key "room_id" in a field named roomNum.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class RoomId {
    @SerializedName(value="room_id")
    private int roomNum;

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }
}
