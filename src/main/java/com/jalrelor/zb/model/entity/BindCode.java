/*
 * Receives the reply of a binding request: an int code and a have_pass string, exposed both as
 * public fields and through getters and setters.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class BindCode {

    /**
     * A reply without flag_code leaves this at 0, the int default.
     */
    @SerializedName("flag_code")
    public int flagCode;
    @SerializedName("have_pass")
    public String havePass;

    public int getFlagCode() {
        return flagCode;
    }

    public void setFlagCode(int flagCode) {
        this.flagCode = flagCode;
    }

    public String getHavePass() {
        return havePass;
    }

    public void setHavePass(String havePass) {
        this.havePass = havePass;
    }

    @Override
    public String toString() {
        return "BindCode{" +
                "flagCode=" + flagCode +
                ", havePass=" + havePass +
                '}';
    }
}
