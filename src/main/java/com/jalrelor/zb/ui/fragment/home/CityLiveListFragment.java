/*
 * Lists live streams for the chosen city in a two-column grid with pull-to-refresh and load-more.
 * Presenters and the adapter are created in onCreate. initView wires the grid and SpringView and
 * asks LiveListPresenter for the first load of the current city. Results come back to
 * onLiveListLoaded, which replaces or extends liveList. Tapping a stream either enters the room or
 * opens PublishSetDialog for a password or a coin payment, which is sent through LivePayPresenter.
 * The payment reply in onErrorCode may lower the local balance and then enters the room.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.jalrelor.zb.ui.base.LazyFragment;
import com.jalrelor.zb.ui.dialog.PublishSetDialog;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringHeaderView;
import com.jalrelor.zb.widgets.springview.SpringView;

import java.util.ArrayList;
import java.util.List;

public class CityLiveListFragment extends LazyFragment implements LiveListCallback, ErrorCallback {
    @Bind(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @Bind(R.id.sv_city_list)
    SpringView svCityList;

    private List<LiveEntity> liveList = new ArrayList<>();
    private LiveListAdapter adapter;
    private LiveListPresenter listPresenter;
    private LivePayPresenter roomPresenter;
    private LiveEntity selectedLive;
    /**
     * Passed with every list request, including refresh and load-more, so paging stays on the same
     * city.
     */
    private String city = "0"; // "0": 全部城市, 直到选了城市

    public static CityLiveListFragment newInstance() {
        return new CityLiveListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, so setCity and the view callbacks can use
        // the presenters. The adapter is handed liveList, which the callbacks below fill.
        listPresenter = new LiveListPresenter(this);
        roomPresenter = new LivePayPresenter(this);
        adapter = new LiveListAdapter(liveList);
    }

    /** 首页选了城市: 附近只列这个城市的直播 */
    public void setCity(String city) {
        // Stored first so that later refresh and load-more gestures use the new city, then a new
        // load is started right away. This relies on onCreate having already created
        // listPresenter.
        this.city = city;
        listPresenter.loadList(UIHelper.TYPE_LOAD_NEW, city);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    public void initView(View view) {
        initView();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    /**
     * 初始化
     */
    private void initView() {

        rvAddressList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvAddressList.setAdapter(adapter);
        rvAddressList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {}

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field because the dialog listener and onErrorCode use it later, after
                // this click handler has returned.
                selectedLive = liveList.get(position);
                String type = selectedLive.getType();

                // Type "1" enters the room directly. Type "2" opens the dialog with a RoomSetting
                // of type 2 and empty fields. Any other type opens it with type 3 and the stream's
                // price as text; for example, a price of 30 becomes "30".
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
            }
        });

        svCityList.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down reload and a load-more both keep the current city and differ only in
                // load type.
                listPresenter.loadList(UIHelper.TYPE_LOAD_DROP, city);
            }

            @Override
            public void onLoadMore() {
                listPresenter.loadList(UIHelper.TYPE_LOAD_MORE, city);
            }
        });
        svCityList.setHeader(new SpringHeaderView(getActivity()));
        svCityList.setFooter(new SpringFooter(getActivity()));
        listPresenter.loadList(UIHelper.TYPE_LOAD_NEW, city);
    }


    private PublishSetDialog.OnPublishSetListener roomSettingListener = new PublishSetDialog.OnPublishSetListener() {
        @Override
        public void onPublish(RoomSetting setting) {
            // The dialog returns the type it was opened with. Type 2 sends the typed password with
            // the stream id. Type 3 wraps the stream price and id in a PayLiveEntity, with reward
            // type "3" and type "5", and submits it.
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
    public void onLiveListLoaded(int loadType, ArrayList<LiveEntity> liveList) {
        // NEW and DROP replace the list and MORE appends to it. The adapter is notified only when
        // a list actually came back.
        if (loadType == UIHelper.TYPE_LOAD_NEW || loadType == UIHelper.TYPE_LOAD_DROP) {
            this.liveList.clear();
        }
        if (liveList != null) {
            for (LiveEntity live : liveList) {
                this.liveList.add(live);
            }
            adapter.notifyDataSetChanged();
        }
        // Only DROP and MORE are started by the SpringView gesture, so only they need its header
        // or footer animation closed. NEW comes from initView and setCity.
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) {
            svCityList.finishRefreshAndLoad();
        }
    }

    @Override
    public void onLiveListError(int loadType, String msg) {
        // A failed load leaves liveList unchanged and only closes the refresh or load-more
        // animation.
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) {
            svCityList.finishRefreshAndLoad();
        }
    }


    @Override
    public void onErrorCode(int code, String msg) {
        // For code 3, the stream price is subtracted from the local balance; for example, a
        // balance of 100 and a price of 30 leave 70. Whatever the code, the room for selectedLive
        // is entered afterward.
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
