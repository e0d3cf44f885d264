/*
 * Shows live streams in a two-column grid inside a SpringView. Its first load starts as soon as
 * the view is built, and pull gestures trigger refresh and load-more. No page number is kept:
 * LiveListPresenter.loadList gets only a load type, and results come back through onLiveListLoaded
 * or onLiveListError. Tapping any item sets selectedLive and follows the same entry rules as the
 * hot list: direct entry, a password dialog, or a paid dialog whose listener submits through
 * LivePayPresenter before onErrorCode opens the room.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.ErrorCallback;
import com.jalrelor.zb.presenters.view.LiveListCallback;
import com.jalrelor.zb.ui.adapter.LiveListAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.PublishSetDialog;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringHeaderView;
import com.jalrelor.zb.widgets.springview.SpringView;

import java.util.ArrayList;
import java.util.List;

public class NewLiveListFragment extends TitleBarFragment
        implements LiveListCallback, ErrorCallback {

    @Bind(R.id.rv_live_list)
    RecyclerView mLiveListRecyclerView;
    @Bind(R.id.spingView)
    SpringView mSpingView;

    /**
     * Unlike the hot list, both presenters are created in initViews, so a new pair is made each
     * time the view is created.
     */
    private LiveListPresenter liveListPresenter;
    private LiveListAdapter liveAdapter;
    private LivePayPresenter roomPresenter;
    private LiveEntity selectedLive;

    /**
     * This list is shared with the adapter, so adapter positions index it directly.
     */
    private List<LiveEntity> liveList = new ArrayList<>();

    public static NewLiveListFragment newInstance() {
        NewLiveListFragment fragment = new NewLiveListFragment();
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_list_new, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        roomPresenter = new LivePayPresenter(this);
        liveListPresenter = new LiveListPresenter(this);
        liveAdapter = new LiveListAdapter(liveList);
        // Two columns, so position 3 sits in the second row, right column.
        mLiveListRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mLiveListRecyclerView.setAdapter(liveAdapter);
        mLiveListRecyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any tap on an item acts here, not only taps on its child views, and it records
                // the choice for the dialog listener and onErrorCode.
                selectedLive = liveList.get(position);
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
            }
        });

        mSpingView.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Only the load type is passed, so which page comes back is up to the presenter.
                liveListPresenter.loadList(UIHelper.TYPE_LOAD_DROP, "0");
            }

            @Override
            public void onLoadMore() {
                liveListPresenter.loadList(UIHelper.TYPE_LOAD_MORE, "0");
            }
        });
        mSpingView.setHeader(new SpringHeaderView(getActivity()));
        mSpingView.setFooter(new SpringFooter(getActivity()));
        // The first load is issued only after the listener, header and footer are in place, using
        // TYPE_LOAD_NEW.
        liveListPresenter.loadList(UIHelper.TYPE_LOAD_NEW, "0");
    }

    @Override
    public void onLiveListLoaded(int loadType, ArrayList<LiveEntity> list) {
        // NEW and DROP replace the contents and MORE appends. The adapter is notified only when a
        // list arrived. The indicator is stopped for DROP and MORE, the two types that come from
        // gestures.
        if(loadType==UIHelper.TYPE_LOAD_NEW||loadType==UIHelper.TYPE_LOAD_DROP) {
            liveList.clear();
        }
        if (list != null) {
            for(LiveEntity entity:list) {
                liveList.add(entity);
            }
            liveAdapter.notifyDataSetChanged();
        }
        if (loadType == UIHelper.TYPE_LOAD_DROP ||loadType == UIHelper.TYPE_LOAD_MORE) {
            mSpingView.finishRefreshAndLoad();
        }
    }

    @Override
    public void onLiveListError(int loadType, String error) {
        // A failed load only stops the indicator; no message is shown and the list is left
        // unchanged.
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) {
            mSpingView.finishRefreshAndLoad();
        }
    }

    @Override
    public void onErrorCode(int code, String error) {
        // The room opens for any code; code 3 also deducts the room price from the local balance,
        // so a balance of 50 and a price of 20 leave 30.
        if(code==3) {
            //类型为3时,从本地余额中扣除房间价格
            int balance= UserModel.getInstance().getBalance()-selectedLive.getPrice();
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
            // Type 2 submits the password for the selected room, and type 3 submits a
            // PayLiveEntity holding the price as coin, with rewardType "3" and type "5". Other
            // types are ignored.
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
