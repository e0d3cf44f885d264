/*
 * Delivers a loaded image entity, or an error message if loading failed.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.ImageEntity;

public interface ImageCallback {
    void onImageLoaded(ImageEntity imageEntity);
    void onImageError(String errorMsg);
}
