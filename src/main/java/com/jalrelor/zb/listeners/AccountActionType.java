/*
 * Fixed set of three account action kinds that callers can switch on.
 */
package com.jalrelor.zb.listeners;

public enum AccountActionType {
    REGSIT,
    FORGET,
    PHONE
}
