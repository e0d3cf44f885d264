/*
 * Callback that receives a clicked goods entity together with its index.
 */
package com.jalrelor.zb.listeners;

import com.jalrelor.zb.model.entity.GoodsEntity;

public interface GoodsClickListener {

    void onGoodsClick(GoodsEntity goods, int index);
}
