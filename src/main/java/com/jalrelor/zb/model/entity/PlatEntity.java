/*
 * Holds platform settings mapped by Gson: recharge and extract rates, a platform name, a recharge
 * unit and a user-get unit, all kept as strings, plus a version. The @SerializedName annotations
 * map snake_case JSON keys onto short field names. toString lists all six fields.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class PlatEntity {
    @SerializedName(value = "recharge_rate")
    private String rRate;
    @SerializedName(value = "extract_rate")
    private String eRate;
    @SerializedName(value = "flat_name")
    private String fName;
    @SerializedName(value = "recharge_unit")
    private String rUnit;
    @SerializedName(value = "user_get_unit")
    private String uUnit;

    /**
     * Has no annotation, so Gson matches it to the JSON key "version" by field name.
     */
    private String version;

    /**
     * Gson reads and writes the fields directly, so these oddly cased accessors can be renamed
     * without changing the JSON mapping.
     */
    public String getrRate() {
        return rRate;
    }

    public void setrRate(String rRate) {
        this.rRate = rRate;
    }

    public String geteRate() {
        return eRate;
    }

    public void seteRate(String eRate) {
        this.eRate = eRate;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getrUnit() {
        return rUnit;
    }

    public void setrUnit(String rUnit) {
        this.rUnit = rUnit;
    }

    public String getuUnit() {
        return uUnit;
    }

    public void setuUnit(String uUnit) {
        this.uUnit = uUnit;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "PlatEntity{" +
                "rRate='" + rRate + '\'' +
                ", eRate='" + eRate + '\'' +
                ", fName='" + fName + '\'' +
                ", rUnit='" + rUnit + '\'' +
                ", uUnit='" + uUnit + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
