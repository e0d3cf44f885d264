/*
 * Lists live streams of followed anchors in a vertical list with dividers, pull-to-refresh and
 * paged load-more. Presenters are created in onCreate. Each onCreateView inflates a fresh layout,
 * and initView requests page 1. The page field tracks the last requested page and is rolled back
 * when a load-more brings nothing. Tapping an item's follow button toggles the follow through
 * RelationPresenter, and either result reloads page 1. Tapping the cover follows the same
 * enter-or-pay flow, ending in onErrorCode, which may lower the local balance before entering the
 * room.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.model.entity.PayLiveEntity;
import com.jalrelor.zb.model.entity.RoomSetting;
import com.jalrelor.zb.model.entity.element.PayCoinEntity;
import com.jalrelor.live.presenters.LiveListPresenter;
import com.jalrelor.live.presenters.LivePayPresenter;
import com.jalrelor.live.presenters.RelationPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.ErrorCallback;
import com.jalrelor.zb.presenters.view.LiveListCallback;
import com.jalrelor.zb.presenters.view.RelationCallback;
import com.jalrelor.zb.ui.adapter.SearchResultAnchorAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.PublishSetDialog;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.EmptyView;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringHeaderView;
import com.jalrelor.zb.widgets.springview.SpringView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FollowLiveListFragment extends TitleBarFragment implements LiveListCallback, ErrorCallback, RelationCallback {
    @Bind(R.id.rv_live_list)
    RecyclerView mLiveListRecyclerView;
    @Bind(R.id.spingView)
    SpringView mSpingView;

    private LivePayPresenter roomPresenter;
    private LiveListPresenter listPresenter;
    private SearchResultAnchorAdapter adapter;

    private LiveEntity selectedLive;
    private RelationPresenter followPresenter;
    private List<LiveEntity> liveList = new ArrayList<>();
    /**
     * The last requested page. It starts at 1, is raised before a load-more is sent, and is
     * lowered again if that load returns null or fails.
     */
    private int page = 1;

    public static FollowLiveListFragment newInstance() {
        return new FollowLiveListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listPresenter = new LiveListPresenter(this);
        followPresenter = new RelationPresenter(this);
        roomPresenter = new LivePayPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated anew on every call and never cached. So each view creation builds
        // a new adapter and requests page 1 again, while liveList itself lives on with the
        // fragment.
        View contentView = inflater.inflate(R.layout.fragment_live_list_follow, container, false);
        ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    private void initView() {
        // The adapter is handed liveList, which the load callbacks clear and fill before
        // notifying.
        adapter = new SearchResultAnchorAdapter(liveList);
        mLiveListRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.me_bg_color))
                .sizeResId(R.dimen.currency_twenty)
                .build());
        mLiveListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLiveListRecyclerView.setAdapter(adapter);
        mLiveListRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Both child buttons act on the item at the clicked position in liveList.
                LiveEntity live = liveList.get(position);
                switch (view.getId()) {
                    case R.id.rl_anchor_follow:
                        // Compares the stream's Tencent uid with the logged-in user's. When they
                        // are equal, a toast is shown and no follow request is sent.
                        if (live.getTencentUid().equals(UserModel.getInstance().getTencentUid())) {
                            ToastUtils.show("不能关注自己");
                            return;
                        }
                        // A follow value of 0 sends followUser. Any other value sends unfollowUser
                        // for the anchor's mid.
                        if (live.getFollow() == 0) {
                            followPresenter.followUser(live.getMid());
                        } else {
                            followPresenter.unfollowUser(live.getMid());
                        }
                        break;
                    case R.id.iv_anchor_cover:
                        // Stored because roomSettingListener and onErrorCode read it after the
                        // dialog closes.
                        selectedLive = liveList.get(position);
                        String type = selectedLive.getType();
                        // Type "1" enters the room directly. Type "2" asks for a password
                        // (RoomSetting type 2). Any other type asks for payment, with the price
                        // shown as text (type 3).
                        if (type.equals("1")) {
                            UIHelper.enterLiveRoom(getActivity(), selectedLive);
                        } else if (type.equals("2")) {
                            PublishSetDialog dialog = new PublishSetDialog(getActivity(), R.style.Dialog_Publish, new RoomSetting(false, 2, "", ""));
                            dialog.setListener(roomSettingListener);
                            dialog.show();
                        } else {
                            PublishSetDialog dialog = new PublishSetDialog(getActivity(), R.style.Dialog_Publish, new RoomSetting(false, 3, "", "" + selectedLive.getPrice()));
                            dialog.setListener(roomSettingListener);
                            dialog.show();
                        }
                        break;
                }
            }
        });
        View emptyView = EmptyView.create(getActivity());
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        adapter.setEmptyView(emptyView);
        mSpingView.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset so that the next load-more asks for page 2.
                page = 1;
                listPresenter.loadFollowLives(UIHelper.TYPE_LOAD_DROP, 1, UIHelper.LIST_PAGE_SIZE, "0");
            }

            @Override
            public void onLoadMore() {
                // Pre-increment sends the next page; for example, page 1 becomes 2 and page 2 is
                // requested. If that load returns null or fails, page goes back to 1, so a retry
                // asks for page 2 again.
                listPresenter.loadFollowLives(UIHelper.TYPE_LOAD_MORE, ++page, UIHelper.LIST_PAGE_SIZE, "0");
            }
        });
        mSpingView.setHeader(new SpringHeaderView(getActivity()));
        mSpingView.setFooter(new SpringFooter(getActivity()));
        listPresenter.loadFollowLives(UIHelper.TYPE_LOAD_NEW, 1, UIHelper.LIST_PAGE_SIZE, "0");
    }


    @Override
    public void onLiveListLoaded(int loadType, ArrayList<LiveEntity> liveList) {
        // NEW and DROP replace the list, while MORE appends to it.
        if (loadType == UIHelper.TYPE_LOAD_NEW || loadType == UIHelper.TYPE_LOAD_DROP) {
            this.liveList.clear();
        }
        if (liveList != null) {
            for (LiveEntity live : liveList) {
                this.liveList.add(live);
            }
        } else if (loadType == UIHelper.TYPE_LOAD_MORE) {
            page--;
        }
        // Notified even when nothing came back, so a list cleared by NEW or DROP redraws and the
        // adapter's empty view can show.
        adapter.notifyDataSetChanged();
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) {
            mSpingView.finishRefreshAndLoad();
        }
    }

    @Override
    public void onLiveListError(int loadType, String msg) {
        // Undoes the increment made in onLoadMore, so the failed page is requested again next
        // time.
        if (loadType == UIHelper.TYPE_LOAD_MORE) {
            page--;
        }
        // Only gesture-started loads have a SpringView animation to close; the NEW load from
        // initView or a follow change does not.
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) {
            mSpingView.finishRefreshAndLoad();
        }
    }


    @Override
    public void onRelationsFetched(List<RelationInfo> info) {

    }


    private PublishSetDialog.OnPublishSetListener roomSettingListener = new PublishSetDialog.OnPublishSetListener() {
        @Override
        public void onPublish(RoomSetting setting) {
            // Type 2 submits the typed password with the stream id. Type 3 submits a PayLiveEntity
            // holding the stream's price and id, with reward type "3" and type "5".
            if (setting.getType() == 2) {
                roomPresenter.submitPayment(selectedLive.getId(), setting.getPassword());
            } else if (setting.getType() == 3) {
                PayCoinEntity coin = new PayCoinEntity();
                coin.setCoin(selectedLive.getPrice());
                PayLiveEntity payLive = new PayLiveEntity();
                payLive.setCoin(coin);
                payLive.setId(selectedLive.getId());
                payLive.setRewardType("3");
                payLive.setType("5");
                roomPresenter.submitPayLive(payLive);
            }
        }
    };


    @Override
    public void onFollowResult(int code) {
        // Whatever the result code, paging restarts at 1 and page 1 is reloaded, so each item's
        // follow state comes from fresh data.
        page = 1;
        listPresenter.loadFollowLives(UIHelper.TYPE_LOAD_NEW, 1, UIHelper.LIST_PAGE_SIZE, "0");
    }

    @Override
    public void onUnfollowResult(int code) {
        // Unfollowing reloads page 1 the same way as following.
        page = 1;
        listPresenter.loadFollowLives(UIHelper.TYPE_LOAD_NEW, 1, UIHelper.LIST_PAGE_SIZE, "0");
    }

    @Override
    public void onErrorCode(int code, String msg) {
        // For code 3, the price is taken off the local balance; for example, 100 minus a price of
        // 30 leaves 70. In every case the room for selectedLive is then entered.
        if (code == 3) {
            int coin = UserModel.getInstance().getBalance() - selectedLive.getPrice();
            UserModel.getInstance().setBalance(coin);
        }
        UIHelper.enterLiveRoom(getActivity(), selectedLive);
    }

    @Override
    public void onErrorMessage(String msg) {
        ToastUtils.show(msg);
    }
}
