/*
 * Reports follow and unfollow results as a code tied to a list position.
 */
package com.jalrelor.zb.presenters.view;

public interface CountCallback {
    void onFollowResult(int position, int code);
    void onUnfollowResult(int position, int code);
}
