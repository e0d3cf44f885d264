/*
 * Shows a member's followers or followed users as a refreshable list and lets the user follow or
 * unfollow entries. onCreate reads the list type, member id and self flag from the arguments and
 * creates a RelationPresenter with this fragment as both callbacks. The first onCreateView builds
 * and caches the view, chooses the title and wires the list, and initViews then starts the first
 * load. Each load result replaces the shared relations list and ends the refresh animation. Each
 * follow or unfollow result shows a toast and reloads, so the follow states shown come fresh from
 * the presenter.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.WalletAction;
import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.live.presenters.RelationPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.RelationCallback;
import com.jalrelor.zb.presenters.view.RelationListCallback;
import com.jalrelor.zb.ui.adapter.FansAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringHeaderView;
import com.jalrelor.zb.widgets.springview.SpringView;

import java.util.ArrayList;
import java.util.List;

public class RelationFragment extends TitleBarFragment implements RelationListCallback, RelationCallback {
    private View baseView;
    private View contentView;
    private RelationPresenter followPresenter;
    private FansAdapter relationAdapter;
    @Bind(R.id.rv_relation_list)
    RecyclerView mRelationRecyclerView;
    @Bind(R.id.spring_view)
    SpringView mSpringView;
    @Bind(R.id.ll_fans_no)
    LinearLayout llFansNo;

    /**
     * 0 selects followers and 1 selects following; loadRelations requests nothing for any other
     * value.
     */
    private int listType;
    private String memberId;
    /**
     * "0" selects the titles for the current user's own lists; any other non-null value selects
     * the titles for another member's lists.
     */
    private String selfFlag;

    private int page = 1;

    /**
     * Backing list for the adapter and for item clicks, which index it by position. Results are
     * written into this same instance instead of assigning a new list.
     */
    private List<RelationInfo> relations = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            listType = bundle.getInt("type");
            memberId = bundle.getString("mid");
            selfFlag = bundle.getString("oneself");
        }
        // The presenter outlives view rebuilds because it is made once per fragment in onCreate,
        // not in onCreateView.
        followPresenter = new RelationPresenter(this, this);
    }

    public View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_profit_submit:
                    handleOption(WalletAction.WITHDRAW);
                    break;
                case R.id.rl_profit_record:
                    handleOption(WalletAction.RECORD);
                    break;
            }
        }
    };

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title choice is a two-by-two table: listType 0 picks a fans title, and any other type
        // picks a follow title. Within each, selfFlag "0" picks the own-list variant. For example,
        // type 1 with flag "1" gives follow_tv_other_title.
        if (baseView == null) {
            baseView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_fans, container, false);

            this.setTitleType(TitleViewType.TEXTVIEW)
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);
            if (listType == 0) {
                if (selfFlag.equals("0")) {
                    setMiddleText(getActivity().getResources().getString(R.string.fans_tv_title));
                } else {
                    setMiddleText(getActivity().getResources().getString(R.string.fans_tv_other_title));
                }
            } else {
                if (selfFlag.equals("0")) {
                    setMiddleText(getActivity().getResources().getString(R.string.follow_tv_title));
                } else {
                    setMiddleText(getActivity().getResources().getString(R.string.follow_tv_other_title));
                }
            }
            ButterKnife.bind(this, contentView);

            initViews();
        }
        // 缓存的baseView需要判断是否已经被加载过parent，如果有parent需要从parent删除，要不然会发生这个baseView已经有parent的错误。
        ViewGroup parent = (ViewGroup) baseView.getParent();
        if (parent != null) {
            parent.removeView(baseView);
        }
        // Restores the three bound fields after onDestroyView has unbound them, because initViews
        // and the first bind run only when the cached view is first created.
        ButterKnife.bind(this, baseView);
        return baseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Runs once per cached view. It sets up the adapter, the list layout, the click handling, the
     * pull-to-refresh listener and header, and then makes the first load request.
     */
    private void initViews() {
        relationAdapter = new FansAdapter(relations);
        mRelationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRelationRecyclerView.setAdapter(relationAdapter);
        mRelationRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, so it is valid as long as relations and the
                // adapter were last synchronised by notifyDataSetChanged.
                RelationInfo relationInfo = relations.get(position);
                UIHelper.showUserDetail(RelationFragment.this.getActivity(), relationInfo.getMemberId());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the follow button react. The current follow state decides the call:
                // 1 unfollows, 0 follows, and any other value does nothing. The user's own entry
                // gets a toast instead of a request.
                if (view.getId() == R.id.rl_fans_follow) {
                    Logger.d("点击关注");
                    RelationInfo relationInfo = relations.get(position);
                    int isfollow = relationInfo.getIsfollow();
                    if (!relationInfo.getMemberId().equals(UserModel.getInstance().getMemberId())) {
                        if (isfollow == 1) {
                            followPresenter.unfollowUser(relationInfo.getMemberId());
                        } else if (isfollow == 0) {
                            followPresenter.followUser(relationInfo.getMemberId());
                        }
                    } else {
                        ToastUtils.show("不能关注自己");
                    }
                }
            }
        });
        // Pull-down refresh reloads from the start; load-more does nothing, so the list only ever
        // holds the first page.
        mSpringView.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {
                loadRelations();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mSpringView.setHeader(new SpringHeaderView(getActivity()));

        loadRelations();
    }

    private void handleOption(WalletAction action) {
    }

    /**
     * Always asks for page 1 with UIHelper.LIST_PAGE_SIZE entries, so each load replaces the whole
     * list rather than extending it.
     */
    private void loadRelations() {
        if (listType == 0) {
            followPresenter.loadFollowers(memberId, 1, UIHelper.LIST_PAGE_SIZE);
        } else if (listType == 1) {
            followPresenter.loadFollowing(memberId, 1, UIHelper.LIST_PAGE_SIZE);
        }
    }

    /**
     * A code of 0 counts as success; any other code shows the failure toast. The list is reloaded
     * either way, so each entry's follow state reflects what the presenter returns next.
     */
    @Override
    public void onFollowResult(int code) {
        if (code == 0) {
            ToastUtils.show("关注成功！");
        } else {
            ToastUtils.show("关注失败！");
        }
        loadRelations();
    }

    @Override
    public void onUnfollowResult(int code) {
        if (code == 0) {
            ToastUtils.show("取消成功！");
        } else {
            ToastUtils.show("取消失败！");
        }
        loadRelations();
    }

    @Override
    public void onRelationsFetched(List<RelationInfo> relationInfos) {
        // After onDestroyView the bound fields are null, so a result arriving after the page
        // closed is dropped before any view is touched.
        if (mSpringView == null) { // 页面已关闭
            return;
        }
        relations.clear();
        // A null result empties the list instead of failing, and the adapter then shows no rows.
        if (relationInfos != null) {
            for (RelationInfo relationInfo : relationInfos) {
                relations.add(relationInfo);
            }
        }
        relationAdapter.notifyDataSetChanged();
        // Ends both the refresh and load-more indicators, whichever one started this load.
        mSpringView.finishRefreshAndLoad();
    }

    /**
     * Same replacement as onRelationsFetched. The action argument is not used, so every action
     * clears the list and refills it from the given results.
     */
    @Override
    public void onRelationsLoaded(int action, List<RelationInfo> relationInfos) {
        if (mSpringView == null) { // 页面已关闭
            return;
        }
        relations.clear();
        if (relationInfos != null) {
            for (RelationInfo relationInfo : relationInfos) {
                relations.add(relationInfo);
            }
        }
        relationAdapter.notifyDataSetChanged();
        mSpringView.finishRefreshAndLoad();
    }
}
