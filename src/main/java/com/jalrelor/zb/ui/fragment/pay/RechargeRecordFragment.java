/*
 * Shows a paged list of recharge records: RechargePresenter fetches pages and the fragment gets
 * them back through the RechargeRecordCallback methods, which replace or extend the records list
 * shown by the adapter. onStart and pull-down both reload page one, while pull-up advances pageNum
 * before asking for the next page and steps it back when that page fails or comes back null. The
 * root view is built once and reused when the view is recreated, and both callbacks return early
 * once onDestroyView has unbound the views.
 */
package com.jalrelor.zb.ui.fragment.pay;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.RechargeRecordEntity;
import com.jalrelor.live.presenters.RechargePresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.RechargeRecordCallback;
import com.jalrelor.zb.ui.adapter.ProfitRecordAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringHeaderView;
import com.jalrelor.zb.widgets.springview.SpringView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordFragment extends TitleBarFragment implements RechargeRecordCallback {
    /**
     * Cached across onCreateView calls so the title bar and content are built only once per
     * fragment instance.
     */
    private View rootView;
    private View contentView;
    private RechargePresenter presenter;
    @Bind(R.id.rv_recharge_record) RecyclerView mRvRechargeRecord;
    @Bind(R.id.sv_recharge_record) SpringView mSvRechargeRecord;

    private ProfitRecordAdapter adapter;
    /**
     * Changed in place by the callbacks, followed by notifyDataSetChanged; the adapter is
     * constructed over this same instance.
     */
    private List<RechargeRecordEntity> records = new ArrayList<>();
    /**
     * Last page requested; starts at 1 and is reset to 1 by onStart and by pull-down.
     */
    private int pageNum = 1;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RechargePresenter(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_recharge_record, container, false);
            setTitleType(TitleViewType.TEXTVIEW).setMiddleText(getActivity().getResources().getString(R.string.recharge_record))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener).addContentView(contentView);
            ButterKnife.bind(this, contentView);
            initViews();
        }
        // A reused rootView may still be attached to the previous container, and returning a view
        // that already has a parent would fail when it is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        // Runs on every call so the fields nulled by onDestroyView's unbind are restored when the
        // cached view is returned.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initViews() {
        adapter = new ProfitRecordAdapter(records, getActivity());
        mRvRechargeRecord.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(
                getActivity().getResources().getColor(R.color.me_bg_color))
                .sizeResId(R.dimen.currency_ten).build());
        mRvRechargeRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRechargeRecord.setAdapter(adapter);
        mRvRechargeRecord.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
            }
        });
        mSvRechargeRecord.setListener(new SpringView.RefreshListener() {
            @Override public void onRefresh() {
                // Pull-down always requests page 1, so pageNum is reset to match.
                pageNum = 1;
                presenter.loadRechargeRecords(UIHelper.TYPE_LOAD_DROP, 1, UIHelper.LIST_PAGE_SIZE);
            }

            @Override public void onLoadMore() {
                // Incremented before the request: with pages 1 and 2 shown, pageNum goes from 2 to
                // 3, and a failed or null result puts it back to 2.
                pageNum++;
                presenter.loadRechargeRecords(UIHelper.TYPE_LOAD_MORE, pageNum, UIHelper.LIST_PAGE_SIZE);
            }
        });
        mSvRechargeRecord.setHeader(new SpringHeaderView(getActivity()));
        mSvRechargeRecord.setFooter(new SpringFooter(getActivity()));
    }

    @Override public void onStart() {
        super.onStart();
        pageNum = 1;
        // Every start reloads from page one, so returning to this screen discards any extra pages
        // loaded earlier.
        presenter.loadRechargeRecords(UIHelper.TYPE_LOAD_NEW, 1, UIHelper.LIST_PAGE_SIZE);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // After this, mSvRechargeRecord is null until the next onCreateView, which the callbacks
        // check for.
        ButterKnife.unbind(this);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    // type: 0 = initial load, 1 = pull-to-refresh, 2 = load more
    @Override public void onRechargeRecordsLoaded(int type, ArrayList<RechargeRecordEntity> rechargeRecords) {
        // Results can arrive after the views are unbound; in that case nothing is updated, records
        // included.
        if (null == mSvRechargeRecord) {
            return;
        }
        // New and pull-down loads replace the list, while a load-more result is appended after the
        // existing entries.
        if (UIHelper.TYPE_LOAD_NEW == type || UIHelper.TYPE_LOAD_DROP == type) {
            records.clear();
        }
        if (null != rechargeRecords) {
            for (RechargeRecordEntity record : rechargeRecords) {
                records.add(record);
            }
            adapter.notifyDataSetChanged();
        } else if (UIHelper.TYPE_LOAD_MORE == type) {
            // A null load-more page is treated like a failure, so the page number goes back to the
            // last page that loaded.
            pageNum--;
        }
        // Only the two pull-driven types finish the spring view's refresh and load state; a
        // TYPE_LOAD_NEW result leaves it as it is.
        if (UIHelper.TYPE_LOAD_DROP == type || UIHelper.TYPE_LOAD_MORE == type) {
            mSvRechargeRecord.finishRefreshAndLoad();
        }
    }

    @Override public void onRechargeRecordError(int type, String errorMessage) {
        if (null == mSvRechargeRecord) {
            return;
        }
        // Same rollback as a null load-more page, so the next pull-up retries the page that
        // failed.
        if (UIHelper.TYPE_LOAD_MORE == type) {
            pageNum--;
        }
        if (UIHelper.TYPE_LOAD_DROP == type || UIHelper.TYPE_LOAD_MORE == type) {
            mSvRechargeRecord.finishRefreshAndLoad();
        }
        // The message is shown for every load type, including the load started by onStart.
        ToastUtils.show(errorMessage);
    }
}
