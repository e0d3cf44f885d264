/*
 * Fixed set of four settings entries that callers can switch on.
 */
package com.jalrelor.zb.listeners;

public enum SettingsItem {

    ABOUT,
    HELP,
    BLACK,
    SAFE
}
