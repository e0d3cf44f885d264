/*
 * Lists the user's blocked accounts with pull-to-refresh, paging and a per-item delete that
 * removes the block. onStart asks BlackListPresenter for page 1, and a pull asks for page 1 again.
 * A load-more raises pageIndex and asks for that page. Each answer comes back through
 * onBlackListLoaded or onBlackListError, which merge rows into blackList and end the refresh or
 * load-more animation. Deleting goes through RelationPresenter.unblockUser, whose success in
 * onStringLoaded triggers a fresh page-1 load. pageIndex and noMoreData are the paging state
 * shared by these callbacks.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.orhanobut.logger.Logger;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.BlackInfo;
import com.jalrelor.live.presenters.BlackListPresenter;
import com.jalrelor.live.presenters.RelationPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.BlackListCallback;
import com.jalrelor.zb.presenters.view.StringCallback;
import com.jalrelor.zb.ui.adapter.BlackListAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BlackFragment extends TitleBarFragment implements BGAOnItemChildClickListener
                                 , BGARefreshLayout.BGARefreshLayoutDelegate, BlackListCallback, StringCallback {
    @Bind(R.id.rl_black_recyclerview)
    BGARefreshLayout rlBlackRecyclerview;
    @Bind(R.id.rv_black_list)
    RecyclerView rvBlackList;
    @Bind(R.id.ll_black_no)
    LinearLayout llBlackNo;

    private RelationPresenter presenter;
    private BlackListPresenter listPresenter;

    private View layoutView;
    private View rootView;

    private List<BlackInfo> blackList = new ArrayList<>();
    private BlackListAdapter adapter;

    /**
     * Last page requested; reset to 1 by any result that is not a load-more.
     */
    private int pageIndex = 1;
    /**
     * Set once an empty page arrives; while true, load-more is declined.
     */
    private boolean noMoreData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree, both presenters and the list are built once per fragment instance; later
        // calls only reattach the cached rootView.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            layoutView = inflater.inflate(R.layout.fragment_black_list, container, false);

            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.set_blacklist))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .setTitleBarBackground(R.color.me_btn_color)
                    .addContentView(layoutView);
            ButterKnife.bind(this, layoutView);
            presenter=new RelationPresenter(this);
            listPresenter = new BlackListPresenter(this);// 黑名单列表加载
            // The loading dialog stays up until the first list result or error arrives.
            showLoading(getActivity().getResources().getString(R.string.general_loading),false);
            setupList();
        }
        // 缓存的rootView需要判断是否已经被加过parent
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        ViewGroup mParent = (ViewGroup) rootView.getParent();
        if (mParent != null) {
            mParent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads page 1 and, through
        // onBlackListLoaded, replaces the list.
        listPresenter.loadBlackList(UIHelper.TYPE_LOAD_NEW,"1");// 黑名单列表加载
    }
    private void setupList() {

        Logger.d("  "+AccountModel.getInstance().getSessionId());
        rlBlackRecyclerview.setDelegate(this); // bgarefresh事件监听
        rlBlackRecyclerview.setRefreshViewHolder(new BGANormalRefreshViewHolder(getActivity(), true));
        adapter = new BlackListAdapter(rvBlackList, getActivity());
        adapter.setOnItemChildClickListener(this);// 注册条目事件监听
        rvBlackList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so any opened item closes as soon as
                // the user starts dragging the list.
                if (1 == newState) {
                    adapter.closeOpenedItems();
                }
            }
        });
        rvBlackList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBlackList.setAdapter(adapter);

        adapter.setData(blackList);
    }
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 返回按钮点击监听
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().onBackPressed();
        }
    };
    ///////////////////////////////////////////////////
    // 黑名单列表接口回调
    ///////////////////////////////////////////////////
    @Override
    public void onBlackListError(int type, String error) {
        if (rlBlackRecyclerview == null) { // 页面已关闭
            return;
        }
        // Passing -1 ends the animation without changing pageIndex.
        endRefreshOrLoadMore(type, -1);
        dismissLoading();
        ToastUtils.show(error);
    }

    @Override
    public void onBlackListLoaded(int type, ArrayList<BlackInfo> data) {

        dismissLoading();
        if (rlBlackRecyclerview == null) { // 页面已关闭
            return;
        }
        if (type != UIHelper.TYPE_LOAD_MORE) { // 首次加载和刷新从第一页重来, 加载更多接在后面
            blackList.clear();
            pageIndex = 1;
            noMoreData = false;
        }
        // Example: page 1 brings 10 rows, a load-more asks for page 2 and brings 10 more, giving
        // 20; a third load-more asks for page 3, gets 0 rows, sets noMoreData and stops further
        // load-more until a refresh clears the list and resets paging.
        if(data.size()!=0){
            if (data!=null){
                for (BlackInfo blacklist:data
                        ) {
                    blackList.add(blacklist);
                }
                Logger.d("黑名单数量："+data.size());
                endRefreshOrLoadMore(type, data.size());
                adapter.notifyDataSetChanged();
            }else {
                endRefreshOrLoadMore(type,-1);
            }

            llBlackNo.setVisibility(View.GONE);
        }else {
            noMoreData = true;
            endRefreshOrLoadMore(type, -1);
            adapter.notifyDataSetChanged();
            // The empty-state layout shows only when the whole list is empty, not when just a
            // later page came back empty.
            llBlackNo.setVisibility(blackList.isEmpty() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Only the drop and load-more types stop an animation; any other type passes through the
     * switch with no effect.
     */
    private void endRefreshOrLoadMore(int type, int count) {
        switch (type) {
            case UIHelper.TYPE_LOAD_DROP:
                rlBlackRecyclerview.endRefreshing();
                break;
            case UIHelper.TYPE_LOAD_MORE:
                // A count of 0 steps pageIndex back, so the next load-more requests the same page
                // again.
                if (count == 0) {
                    //没有更多的数据了
                    pageIndex--;
                }
                rlBlackRecyclerview.endLoadingMore();
                break;
        }
    }

    ///////////////////////////////////////////////////
    // 去除黑名单接口回调
    ///////////////////////////////////////////////////
    @Override
    public void onStringLoaded(String response) {

        // After a successful unblock the list reloads from page 1 as a pull refresh, so the
        // removed row disappears.
        listPresenter.loadBlackList(UIHelper.TYPE_LOAD_DROP,"1");
    }

    @Override
    public void onStringError(String error) {

    }
    /**
     * 条目点击事件
     *
     * @param parent
     * @param itemView 被点击的条目视图
     * @param position 被点击的条目位置
     */

    @Override
    public void onItemChildClick(ViewGroup parent, View itemView, int position) {


        switch (itemView.getId()) {
            case R.id.rl_delete_item:
                adapter.closeOpenedItems();
                // position indexes blackList, the list handed to the adapter in setupList; the
                // opened item is closed before the unblock request goes out.
                presenter.unblockUser(blackList.get(position).getMid()); // 取消黑名单
                break;
        }

    }

    ///////////////////////////////////////////////////
    // bgarefresh事件监听
    ///////////////////////////////////////////////////

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        listPresenter.loadBlackList(UIHelper.TYPE_LOAD_DROP,"1");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load-more; true is returned after the next page has been
        // requested.
        if (noMoreData) {
            return false;
        }
        ++pageIndex;
        listPresenter.loadMoreBlackList(String.valueOf(pageIndex));
        return true;
    }
}
