/*
 * Receives one id string, initialized so that a new instance never starts with null.
 */
package com.jalrelor.zb.model.entity;

public class LiveIdEntity {
    public String id = "";
}
