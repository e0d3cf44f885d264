/*
 * Delivers a list of topic entities, or an error message on failure.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.TopicEntity;

import java.util.ArrayList;

public interface TopicCallback {
    void onTopicsLoaded(ArrayList<TopicEntity> topics);
    void onTopicError(String errorMsg);
}
