/*
 * Reports card loading and card saving, each with a result method and an error method.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.CardEntity;

public interface CardCallback {
    void onCardLoaded(CardEntity cardEntity);
    void onCardError(String errorMsg);
    void onCardSaved(CardEntity cardEntity);
    void onCardSaveError(String errorMsg);
}
