/*
 * Connects SearchFragment's @Bind fields to the views of its inflated layout and later releases
 * them. bind looks up each id in source, casts the view to the field's type and stores it on the
 * target. unbind sets the same eighteen fields back to null. SearchFragment calls bind through
 * ButterKnife.bind each time onCreateView runs, and unbind through ButterKnife.unbind in
 * onDestroyView, so the fields can only be used between those two calls.
 */
package com.jalrelor.zb.ui.fragment.other;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_search_title, "field 'llSearchTitle'");
        target.llSearchTitle = finder.castView(view, R.id.ll_search_title, "field 'llSearchTitle'");
        view = finder.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete'");
        target.ivSearchDelete = finder.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'");
        view = finder.findRequiredView(source, R.id.iv_search_result, "field 'ivSearchResult'");
        target.ivSearchResult = finder.castView(view, R.id.iv_search_result, "field 'ivSearchResult'");
        view = finder.findRequiredView(source, R.id.tv_hot_search, "field 'tvHotSearch'");
        target.tvHotSearch = finder.castView(view, R.id.tv_hot_search, "field 'tvHotSearch'");
        view = finder.findRequiredView(source, R.id.rv_search_hotlist, "field 'rvSearchHotlist'");
        target.rvSearchHotlist = finder.castView(view, R.id.rv_search_hotlist, "field 'rvSearchHotlist'");
        view = finder.findRequiredView(source, R.id.tv_record_search, "field 'tvRecordSearch'");
        target.tvRecordSearch = finder.castView(view, R.id.tv_record_search, "field 'tvRecordSearch'");
        view = finder.findRequiredView(source, R.id.rv_search_recordlist, "field 'rvSearchRecordlist'");
        target.rvSearchRecordlist = finder.castView(view, R.id.rv_search_recordlist, "field 'rvSearchRecordlist'");
        view = finder.findRequiredView(source, R.id.et_search_title, "field 'etSearchTitle'");
        target.etSearchTitle = finder.castView(view, R.id.et_search_title, "field 'etSearchTitle'");
        view = finder.findRequiredView(source, R.id.rl_search_return, "field 'rlSearchReturn'");
        target.rlSearchReturn = finder.castView(view, R.id.rl_search_return, "field 'rlSearchReturn'");
        view = finder.findRequiredView(source, R.id.iv_record_delete, "field 'ivRecordDelete'");
        target.ivRecordDelete = finder.castView(view, R.id.iv_record_delete, "field 'ivRecordDelete'");
        view = finder.findRequiredView(source, R.id.tv_title_search, "field 'tvTitleSearch'");
        target.tvTitleSearch = finder.castView(view, R.id.tv_title_search, "field 'tvTitleSearch'");
        view = finder.findRequiredView(source, R.id.tv_search_result, "field 'tvSearchResult'");
        target.tvSearchResult = finder.castView(view, R.id.tv_search_result, "field 'tvSearchResult'");
        view = finder.findRequiredView(source, R.id.rv_search_result, "field 'rvSearchResult'");
        target.rvSearchResult = finder.castView(view, R.id.rv_search_result, "field 'rvSearchResult'");
        view = finder.findRequiredView(source, R.id.ll_search_front, "field 'llSearchFront'");
        target.llSearchFront = finder.castView(view, R.id.ll_search_front, "field 'llSearchFront'");
        view = finder.findRequiredView(source, R.id.rl_search_record, "field 'rlSearchRecord'");
        target.rlSearchRecord = finder.castView(view, R.id.rl_search_record, "field 'rlSearchRecord'");
        // The last three fields carry an m prefix that their ids lack. Each description string
        // names the field rather than the id, so a failure message points at the field that could
        // not be filled.
        view = finder.findRequiredView(source, R.id.ll_search_result, "field 'mLlSearchResult'");
        target.mLlSearchResult = finder.castView(view, R.id.ll_search_result, "field 'mLlSearchResult'");
        view = finder.findRequiredView(source, R.id.sv_search_result, "field 'mSvSearchResult'");
        target.mSvSearchResult = finder.castView(view, R.id.sv_search_result, "field 'mSvSearchResult'");
        view = finder.findRequiredView(source, R.id.ll_search_top, "field 'mLlSearchTop'");
        target.mLlSearchTop = finder.castView(view, R.id.ll_search_top, "field 'mLlSearchTop'");
    }

    @Override
    public void unbind(T target) {
        target.llSearchTitle = null;
        target.ivSearchDelete = null;
        target.ivSearchResult = null;
        target.tvHotSearch = null;
        target.rvSearchHotlist = null;
        target.tvRecordSearch = null;
        target.rvSearchRecordlist = null;
        target.etSearchTitle = null;
        target.rlSearchReturn = null;
        target.ivRecordDelete = null;
        target.tvTitleSearch = null;
        target.tvSearchResult = null;
        target.rvSearchResult = null;
        target.llSearchFront = null;
        target.rlSearchRecord = null;
        target.mLlSearchResult = null;
        target.mSvSearchResult = null;
        target.mLlSearchTop = null;
    }
}
