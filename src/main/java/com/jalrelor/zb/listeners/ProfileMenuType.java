/*
 * Fixed set of ten profile menu entries that callers can switch on.
 */
package com.jalrelor.zb.listeners;

public enum ProfileMenuType {

    PERSONAL,
    RECHARGE,
    SET,
    ANCHOR,
    PROFIT,
    ISSUE,
    FANS,
    FOLLOW,
    DM,
    KJAVA
}
