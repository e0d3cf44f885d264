/*
 * Callback for status strings, with an overload that also passes a prompt.
 */
package com.jalrelor.zb.listeners;

public interface StatusListener {

    void onStatus(String status);

    void onStatus(String status,String prompt);
}
