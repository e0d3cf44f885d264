/*
 * Binds the rank label, avatar, nickname and coin amount views of a heat ranking row holder by
 * their ids, and nulls all four on unbind. A layout lacking any of these ids, or holding a view of
 * another type under one, fails during bind with the quoted field name, and the fields stay null
 * after unbind until the next bind.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jalrelor.zb.R;

public class HeatAdapter$ViewHolder$$ViewBinder<T extends HeatAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_heat_ranking, "field 'mTvHeatRanking'");
    target.mTvHeatRanking = finder.castView(view, R.id.tv_heat_ranking, "field 'mTvHeatRanking'");
    view = finder.findRequiredView(source, R.id.mi_heat_item_head, "field 'mMiHeatItemHead'");
    target.mMiHeatItemHead = finder.castView(view, R.id.mi_heat_item_head, "field 'mMiHeatItemHead'");
    view = finder.findRequiredView(source, R.id.tv_heat_nickname, "field 'mTvHeatNickname'");
    target.mTvHeatNickname = finder.castView(view, R.id.tv_heat_nickname, "field 'mTvHeatNickname'");
    view = finder.findRequiredView(source, R.id.tv_heat_money, "field 'mTvHeatMoney'");
    target.mTvHeatMoney = finder.castView(view, R.id.tv_heat_money, "field 'mTvHeatMoney'");
  }

  @Override public void unbind(T target) {
    target.mTvHeatRanking = null;
    target.mMiHeatItemHead = null;
    target.mTvHeatNickname = null;
    target.mTvHeatMoney = null;
  }
}
