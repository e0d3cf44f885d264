/*
 * Lists the user's withdrawals ten at a time. onCreate asks WalletPresenter for page 1, and the
 * first onCreateView builds the title and the list. It also wires pull-to-refresh (reload page 1)
 * and load-more (next page). Results arrive in onWithdrawRecordsLoaded, which replaces or extends
 * the shared records list and redraws the adapter. pageNumber tracks the last page requested and
 * is stepped back when a load-more fails or returns null. Tapping a child view in a row opens the
 * detail screen for that record's reference id.
 */
package com.jalrelor.zb.ui.fragment.profit;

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
import com.jalrelor.zb.model.entity.WithdrawRecordEntity;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.live.presenters.WalletPresenter;
import com.jalrelor.zb.presenters.view.WithdrawCallback;
import com.jalrelor.zb.ui.adapter.WithdrawRecordAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringHeaderView;
import com.jalrelor.zb.widgets.springview.SpringView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordFragment extends TitleBarFragment implements WithdrawCallback {

    private View rootView;
    private View contentView;

    /**
     * The same list object is given to the adapter and indexed by item clicks. Callbacks change it
     * in place and then notify the adapter.
     */
    private List<WithdrawRecordEntity> records = new ArrayList<>();
    private WithdrawRecordAdapter recordAdapter;

    private WalletPresenter presenter;

    @Bind(R.id.rv_withdraw_record)
    RecyclerView mRvWithdrawRecord;                                               //提现记录
    @Bind(R.id.sv_withdraw_record)
    SpringView mSvWithdrawRecord;                                               //刷新

    /**
     * The last page requested. It starts at 1 to match the first request in onCreate.
     */
    private int pageNumber = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {

        if (rootView == null) {
            rootView = super.onCreateView(inflater,container,savedState);
            //内容
            contentView = inflater.inflate(R.layout.fragment_profit_record, container, false);
            //添加内容及标题
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.profit_record_title))
                    .setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener)
                    .addContentView(contentView);

            //绑定
            ButterKnife.bind(this,contentView);

            initViews();
        }

        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        presenter = new WalletPresenter(this);

        // Sent before any view exists. If the reply comes before initViews binds the views,
        // onWithdrawRecordsLoaded finds mSvWithdrawRecord null and drops it.
        presenter.loadWithdrawRecords(UIHelper.TYPE_LOAD_NEW,"1","10");
    }

    /**
     * 初始化视图
     */
    private void initViews(){

        recordAdapter = new WithdrawRecordAdapter(records, getActivity());

        mRvWithdrawRecord.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.me_bg_color))
                .sizeResId(R.dimen.currency_ten).build());

        mRvWithdrawRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvWithdrawRecord.setAdapter(recordAdapter);

        // onSimpleItemClick is empty, so tapping a row itself does nothing. Only child-view clicks
        // navigate.
        mRvWithdrawRecord.addOnItemTouchListener(new OnItemClickListener() {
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
                // position indexes records directly, so it only holds while records matches what
                // the adapter is showing.
                UIHelper.jumpRecordDetail(getActivity(), records.get(position).getReferenceid());             //跳转到详情
            }

        });

        mSvWithdrawRecord.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {               //下拉刷新
                // Refresh resets paging and uses TYPE_LOAD_DROP, so the reply clears the old rows
                // before adding page 1.
                pageNumber = 1;
                presenter.loadWithdrawRecords(UIHelper.TYPE_LOAD_DROP,"1","10");
            }

            @Override
            public void onLoadMore() {                   //加载更多
                // Pre-increment sends the next page. Example: after page 1, pageNumber becomes 2
                // and "2" is requested. If that fails, the callbacks put it back to 1, so the next
                // load-more asks for page 2 again.
                presenter.loadWithdrawRecords(UIHelper.TYPE_LOAD_MORE,String.valueOf(++pageNumber),"10");
            }
        });

        mSvWithdrawRecord.setHeader(new SpringHeaderView(getActivity()));
        mSvWithdrawRecord.setFooter(new SpringFooter(getActivity()));
    }


    @Override
    public void onWithdrawRecordsLoaded(int type, ArrayList<WithdrawRecordEntity> withdrawRecordEntities) {
        // After onDestroyView unbinds, or before the first bind, the result is discarded.
        if (mSvWithdrawRecord == null){
            return;
        }

        // NEW and DROP replace the list. MORE appends to it.
        if (type == UIHelper.TYPE_LOAD_NEW || type == UIHelper.TYPE_LOAD_DROP){
            records.clear();
        }

        // A null page undoes a load-more's increment, for example 3 back to 2. An empty but
        // non-null page keeps the increment.
        if (withdrawRecordEntities != null) {
            for (WithdrawRecordEntity record : withdrawRecordEntities) {
                records.add(record);
            }
            recordAdapter.notifyDataSetChanged();
        }else {
            if (type == UIHelper.TYPE_LOAD_MORE){
                pageNumber--;
            }
        }

        // Only gesture-started loads stop the spring animation. The initial NEW load has none to
        // stop.
        if (type == UIHelper.TYPE_LOAD_DROP || type == UIHelper.TYPE_LOAD_MORE){
            mSvWithdrawRecord.finishRefreshAndLoad();
        }
    }

    @Override
    public void onWithdrawError(int type, String error) {
        if (mSvWithdrawRecord == null){
            return;
        }
        if (type == UIHelper.TYPE_LOAD_MORE){
            pageNumber--;
        }

        // Unlike the success path, an error also stops the animation for NEW. A toast then shows
        // the message.
        if (type == UIHelper.TYPE_LOAD_DROP || type == UIHelper.TYPE_LOAD_MORE || type == UIHelper.TYPE_LOAD_NEW){
            mSvWithdrawRecord.finishRefreshAndLoad();
        }
        ToastUtils.show(error);
    }


    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Clears the bound fields, which makes the null checks in both callbacks skip late
        // replies.
        ButterKnife.unbind(this);
    }


    /**
     * 返回事件
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Wired to the title bar's left icon, and hands the press to the activity's back
            // handling.
            getActivity().onBackPressed();
        }
    };

}
