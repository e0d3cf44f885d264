/*
 * Keeps the EmptyCallback passed to the constructor until detach() sets it to null.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.presenters.view.EmptyCallback;

public class DetachPresenter extends BasePresenter {

    EmptyCallback detachableView;

    public DetachPresenter(EmptyCallback view) {
        this.detachableView = view;
    }


    public void detach() {
        this.detachableView = null;
    }
}
