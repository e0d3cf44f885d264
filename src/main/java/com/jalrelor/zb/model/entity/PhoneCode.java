/*
 * Receives a reply whose debugcode key Gson stores in one public string.
 */
package com.jalrelor.zb.model.entity;

public class PhoneCode {
    public String debugcode;
}
