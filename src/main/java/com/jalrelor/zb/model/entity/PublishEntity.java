/*
 * Holds the options for starting a live broadcast: a type string plus the secret key and unit
 * price that the field docs tie to particular types. All three are set by the constructor and can
 * be changed with setters.
 */
package com.jalrelor.zb.model.entity;

public class PublishEntity {

    /**
     * The arguments are stored as given without checks, so pairing the type with the right key or
     * price is left to the caller.
     */
    public PublishEntity(String type, String secrteKey, String unitPrice) {
        this.type = type;
        this.secrteKey = secrteKey;
        this.unitPrice = unitPrice;
    }

    /**直播类型，值分为收费（PAY），拼团（JOINTGBUY），密码（SECRET），默认普通直播不传
     */
    private String type;

        /**当直播类型为secret时，该字段必须传当直播间类型为密码时传入的密钥
         */
        private String secrteKey;
    /** 	当直播类型为pay时，该字段必须传个人计费部分的单价
     * */
    private String unitPrice;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSecrteKey() {
        return secrteKey;
    }

    public void setSecrteKey(String secrteKey) {
        this.secrteKey = secrteKey;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
