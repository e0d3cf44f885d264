/*
 * Shows a paged list of hot live streams that the user can pull to refresh or pull up to load
 * more, using a SpringView around a RecyclerView. LiveListPresenter delivers pages to
 * onLiveListLoaded or onLiveListError, and the page counter tracks the request in flight. Tapping
 * an item's follow control calls RelationPresenter, and its result flips that row's follow flag.
 * Tapping the cover either enters the room at once or opens PublishSetDialog; the dialog's
 * listener submits a password or a payment through LivePayPresenter, and onErrorCode then opens
 * the room. Every room path reads selectedLive, which only the cover tap sets.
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
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.model.entity.PayLiveEntity;
import com.jalrelor.zb.model.entity.RoomSetting;
import com.jalrelor.zb.model.entity.element.PayCoinEntity;
import com.jalrelor.live.presenters.LiveListPresenter;
import com.jalrelor.live.presenters.LivePayPresenter;
import com.jalrelor.live.presenters.RelationPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.CountCallback;
import com.jalrelor.zb.presenters.view.ErrorCallback;
import com.jalrelor.zb.presenters.view.LiveListCallback;
import com.jalrelor.zb.ui.adapter.SearchResultAnchorAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.PublishSetDialog;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringHeaderView;
import com.jalrelor.zb.widgets.springview.SpringView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotLiveListFragment extends TitleBarFragment
        implements CountCallback, LiveListCallback, ErrorCallback {

    @Bind(R.id.rl_hot_springview)
    SpringView rlSpringview;
    @Bind(R.id.rv_hot_list)
    RecyclerView rvHotList;

    private SearchResultAnchorAdapter liveAdapter;
    private LiveListPresenter liveListPresenter;
    private RelationPresenter followPresenter;
    private LivePayPresenter roomPresenter;
    /**
     * Set when a cover is tapped; roomSettingListener and onErrorCode read it afterwards, so those
     * callbacks rely on a tap having happened first.
     */
    private LiveEntity selectedLive;
    /**
     * 1-based number of the last requested page. Start and refresh reset it to 1, and load-more
     * raises it before the request. A failed or empty load-more lowers it again, so the next pull
     * retries the same page; for example, 3 becomes 4 on the pull and 3 again on error.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter, so in-place edits followed by a notify call
     * show up on screen, and click positions index straight into it.
     */
    private List<LiveEntity> liveList = new ArrayList<>();

    public static HotLiveListFragment newInstance() {
        HotLiveListFragment fragment = new HotLiveListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenters are built once per fragment instance here, not per view, so they persist
        // across view recreation.
        liveListPresenter = new LiveListPresenter(this);
        followPresenter = new RelationPresenter(this);
        roomPresenter = new LivePayPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot, container, false);
        // Binding must come before initViews, which dereferences rvHotList and rlSpringview.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        liveAdapter = new SearchResultAnchorAdapter(liveList);
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.me_bg_color))
                .sizeResId(R.dimen.currency_twenty)
                .build();
        rvHotList.addItemDecoration(itemDecoration);
        rvHotList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHotList.setAdapter(liveAdapter);
        rvHotList.addOnItemTouchListener(new OnItemClickListener() {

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
                // The adapter position is used directly as an index into liveList.
                LiveEntity entity = liveList.get(position);
                switch (view.getId()) {
                    case R.id.rl_anchor_follow: {
                        // Following yourself is blocked by comparing Tencent uids; a toast is
                        // shown and no request is sent.
                        if (entity.getTencentUid().equals(UserModel.getInstance().getTencentUid())) {
                            ToastUtils.show("不能关注自己");
                            return;
                        }
                        // A follow value of 0 sends a follow; any other value sends an unfollow.
                        // The same position comes back in onFollowResult or onUnfollowResult.
                        if (entity.getFollow() == 0) {
                            followPresenter.followUserAt(position, entity.getMid());
                        } else {
                            followPresenter.unfollowUserAt(position, entity.getMid());
                        }
                        break;
                    }
                    case R.id.iv_anchor_cover: {
                        selectedLive = liveList.get(position);
                        // Type "1" enters the room directly and "2" prompts for a password. Any
                        // other value, unknown ones included, is treated as paid, and the dialog
                        // is prefilled with the price as text.
                        String type = selectedLive.getType();
                        if (type.equals("1")) {
                            //公开留
                            UIHelper.enterLiveRoom(getActivity(), selectedLive);
                        } else if (type.equals("2")) {
                            //私房.需要输入密码
                            RoomSetting setting = new RoomSetting(false, 2, "", "");
                            PublishSetDialog dialog = new PublishSetDialog(getActivity(), R.style.Dialog_Publish, setting);
                            dialog.setListener(roomSettingListener);
                            dialog.show();
                        } else {
                            //收费直播留
                            RoomSetting setting = new RoomSetting(false, 3, "", String.valueOf(selectedLive.getPrice()));
                            PublishSetDialog dialog = new PublishSetDialog(getActivity(), R.style.Dialog_Publish, setting);
                            dialog.setListener(roomSettingListener);
                            dialog.show();
                        }
                        break;
                    }
                }
            }
        });
        rlSpringview.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh requests page 1 with TYPE_LOAD_DROP, so onLiveListLoaded replaces the
                // list instead of appending to it.
                page = 1;
                liveListPresenter.loadHotLives(UIHelper.TYPE_LOAD_DROP, 1, UIHelper.LIST_PAGE_SIZE, "0");
            }

            @Override
            public void onLoadMore() {
                // The pre-increment makes page the page being requested; the load callbacks undo
                // it if nothing arrives.
                liveListPresenter.loadHotLives(UIHelper.TYPE_LOAD_MORE, ++page, UIHelper.LIST_PAGE_SIZE, "0");
            }
        });
        rlSpringview.setHeader(new SpringHeaderView(getActivity()));
        rlSpringview.setFooter(new SpringFooter(getActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, reloading page 1 with TYPE_LOAD_NEW and replacing
        // whatever was shown.
        page = 1;
        liveListPresenter.loadHotLives(UIHelper.TYPE_LOAD_NEW, 1, UIHelper.LIST_PAGE_SIZE, "0");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        liveListPresenter.detachView();
    }

    @Override
    public void onLiveListLoaded(int loadType, ArrayList<LiveEntity> list) {
        // NEW and DROP clear the list first, while MORE appends. A null list on MORE rolls the
        // page back, and a null list on NEW or DROP leaves the list empty. Only DROP and MORE come
        // from a pull gesture, so only they stop the SpringView indicator.
        if(loadType==UIHelper.TYPE_LOAD_NEW||loadType==UIHelper.TYPE_LOAD_DROP) {
            liveList.clear();
        }
        if (list != null) {
            for(LiveEntity entity:list) {
                liveList.add(entity);
            }
        }else {
            if(loadType==UIHelper.TYPE_LOAD_MORE) {
                page--;
            }
        }
        liveAdapter.notifyDataSetChanged();
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) {
            rlSpringview.finishRefreshAndLoad();
        }
    }

    @Override
    public void onLiveListError(int loadType, String error) {
        // Same page rollback as a null load-more result, so the failed page is asked for again
        // next time.
        if(loadType==UIHelper.TYPE_LOAD_MORE) {
            page--;
        }
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) {
            rlSpringview.finishRefreshAndLoad();
        }
        ToastUtils.show(error);
    }

    @Override
    public void onFollowResult(int position, int code) {
        // Code 0 counts as success. Only then is the flag set and that single row redrawn;
        // position is the index that was passed to followUserAt.
        if(code==0) {
            LiveEntity anchor=liveList.get(position);
            anchor.setFollow(1);
            liveAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onUnfollowResult(int position, int code) {
        if(code==0) {
            LiveEntity anchor=liveList.get(position);
            anchor.setFollow(0);
            liveAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onErrorCode(int code, String error) {
        // Every code opens selectedLive's room. Code 3 first subtracts the room price from the
        // locally held balance; for example, a balance of 100 and a price of 30 leave 70.
        if(code==3) {
            //类型为3时,从本地余额中扣除房间价格
            int balance=UserModel.getInstance().getBalance()-selectedLive.getPrice();
            UserModel.getInstance().setBalance(balance);
        }
        UIHelper.enterLiveRoom(getActivity(),selectedLive);
    }

    @Override
    public void onErrorMessage(String error) {
        ToastUtils.show(error);
    }

    private PublishSetDialog.OnPublishSetListener roomSettingListener = new PublishSetDialog.OnPublishSetListener() {
        @Override
        public void onPublish(RoomSetting setting) {
            // Type 2 sends the room id and the entered password. Type 3 builds a PayLiveEntity
            // with the room price as coin, the room id, rewardType "3" and type "5", then submits
            // it. Any other type does nothing.
            if (setting.getType() == 2) {
                //私房
                roomPresenter.submitPayment(selectedLive.getId(), setting.getPassword());
            } else if (setting.getType() == 3) {
                //收费直播
                PayCoinEntity coin=new PayCoinEntity();
                coin.setCoin(selectedLive.getPrice());
                PayLiveEntity payLive=new PayLiveEntity();
                payLive.setCoin(coin);
                payLive.setId(selectedLive.getId());
                payLive.setRewardType("3");
                payLive.setType("5");
                roomPresenter.submitPayLive(payLive);
            }
        }
    };

}
