/*
 * Source that hands out a list of goods entities on request.
 */
package com.jalrelor.zb.listeners;

import com.jalrelor.zb.model.entity.GoodsEntity;

import java.util.List;

public interface GoodsProvider {

    List<GoodsEntity> getGoods();
}
