/*
 * Drives a search screen for live broadcasts. On first view creation it loads a hot list into
 * rvSearchHotlist. The search button then loads pages of matching lives into rvSearchResult, using
 * the category shown in tvTitleSearch and the typed keyword. The category text arrives as a
 * ContentHolder event over EventBus, and one category also swaps the hot area for a keyword grid.
 * Tapping a cover either enters the room or opens a PublishSetDialog, whose settingListener
 * submits a password or coin payment through payPresenter; selectedLive is the shared record these
 * steps and onErrorCode read. Follow taps go through followPresenter, and each follow reply
 * reloads whichever list is in use.
 */
package com.jalrelor.zb.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.ContentHolder;
import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.model.SearchInfo;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.model.entity.PayLiveEntity;
import com.jalrelor.zb.model.entity.RoomSetting;
import com.jalrelor.zb.model.entity.element.PayCoinEntity;
import com.jalrelor.live.presenters.LiveListPresenter;
import com.jalrelor.live.presenters.LivePayPresenter;
import com.jalrelor.live.presenters.LivePresenter;
import com.jalrelor.live.presenters.RelationPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.ErrorCallback;
import com.jalrelor.zb.presenters.view.LiveListCallback;
import com.jalrelor.zb.presenters.view.RelationCallback;
import com.jalrelor.zb.presenters.view.TopLiveCallback;
import com.jalrelor.zb.ui.adapter.SearchAdapter;
import com.jalrelor.zb.ui.adapter.SearchAnchorAdapter;
import com.jalrelor.zb.ui.adapter.SearchResultAnchorAdapter;
import com.jalrelor.zb.ui.adapter.LiveListAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.PublishSetDialog;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.utils.text.StringUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four callback interfaces so that the presenters built in initViews report back to
 * this instance. Several handlers first check for unbound views, because a reply can arrive after
 * onDestroyView has nulled them.
 */
public class SearchFragment extends TitleBarFragment implements LiveListCallback, ErrorCallback, RelationCallback, TopLiveCallback {

    /**
     * These fields are filled by the matching ViewBinder and set back to null on unbind, so they
     * are null between onDestroyView and the next onCreateView.
     */
    @Bind(R.id.ll_search_title)
    LinearLayout llSearchTitle;
    @Bind(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @Bind(R.id.iv_search_result)
    ImageView ivSearchResult;
    @Bind(R.id.tv_hot_search)
    TextView tvHotSearch;
    @Bind(R.id.rv_search_hotlist)
    RecyclerView rvSearchHotlist;
    @Bind(R.id.tv_record_search)
    TextView tvRecordSearch;
    @Bind(R.id.rv_search_recordlist)
    RecyclerView rvSearchRecordlist;
    @Bind(R.id.et_search_title)
    EditText etSearchTitle;
    @Bind(R.id.rl_search_return)
    RelativeLayout rlSearchReturn;
    @Bind(R.id.iv_record_delete)
    ImageView ivRecordDelete;
    @Bind(R.id.tv_title_search)
    TextView tvTitleSearch;
    @Bind(R.id.tv_search_result)
    TextView tvSearchResult;
    @Bind(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @Bind(R.id.ll_search_front)
    LinearLayout llSearchFront;
    @Bind(R.id.rl_search_record)
    RelativeLayout rlSearchRecord;
    @Bind(R.id.ll_search_result)
    LinearLayout mLlSearchResult;
    @Bind(R.id.sv_search_result)
    SpringView mSvSearchResult;
    @Bind(R.id.ll_search_top)
    LinearLayout mLlSearchTop;
    /**
     * searchAdapter feeds the keyword grid, and hotLiveAdapter is rebuilt on each hot list reply.
     * liveResultAdapter and babyResultAdapter are the two adapters that rvSearchResult switches
     * between.
     */
    private SearchAdapter searchAdapter;
    private SearchAnchorAdapter hotLiveAdapter;
    private LiveListAdapter babyResultAdapter;
    private SearchResultAnchorAdapter liveResultAdapter;
    /**
     * Created once in initViews with this fragment as their callback. Because initViews runs only
     * while rootView is null, they last as long as the fragment instance.
     */
    private LivePresenter searchPresenter;
    private LiveListPresenter hotPresenter;
    private RelationPresenter followPresenter;
    private LivePayPresenter payPresenter;
    /**
     * Nine fixed entries, turned into SearchInfo rows for the keyword grid in onMessageEvent.
     */
    private String[] defaultKeywords = {"面膜", "面膜", "面膜", "面膜", "面膜",
            "面膜", "面膜", "面膜", "面膜",};
    private List<SearchInfo> searchInfos = new ArrayList<>();
    private List<LiveEntity> liveList = new ArrayList<>();
    /**
     * The search result page last requested. onLoadMore increments it before loading, and
     * onTopLivesLoaded steps it back when a load-more returns null. New searches and follow
     * replies reset it to 1.
     */
    private int page = 1;//搜索结果分页
    private View rootView;
    private ArrayList<LiveEntity> babyList = new ArrayList<>();
    /**
     * Kept from the last search so that onLoadMore and the follow handlers can repeat the same
     * query. searchType stays null until a host or room search is run, and while it is empty the
     * follow handlers reload the hot list instead.
     */
    private String keyword;
    private String searchType;
    /**
     * Set on each cover tap and read later by settingListener and onErrorCode, so those two expect
     * a cover to have been tapped first.
     */
    private LiveEntity selectedLive;
    /**
     * Kept so that the previous listener can be detached before a new one is added, or before the
     * keyword grid replaces the hot list.
     */
    private OnItemClickListener hotListListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search, container, false);
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
            initViews();
        }
        //缓存的rootView需要判断是否已经被加过parent
        //如果有parent需要从parent删除，否则会发生这个view已经有parent的错误
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding again is needed on reuse, because onDestroyView unbound the fields; on first
        // creation it simply repeats the bind above.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the top bar background each time the fragment starts.
        mLlSearchTop.setBackgroundColor(getActivity().getResources().getColor(R.color.color_black));
    }

    private void initViews() {
        searchPresenter = new LivePresenter(this);
        hotPresenter = new LiveListPresenter(this);
        followPresenter = new RelationPresenter(this);
        payPresenter = new LivePayPresenter(this);
        // The hot list is requested and then a loading dialog is shown; onLiveListLoaded or
        // onLiveListError dismisses it.
        hotPresenter.loadHotLives(UIHelper.TYPE_LOAD_NEW, 1, UIHelper.LIST_PAGE_SIZE, "0");
        showLoading(getActivity().getResources().getString(R.string.general_loading), true);
        // The record area stays hidden until a ContentHolder event selects the one category that
        // shows it.
        rlSearchRecord.setVisibility(View.GONE);
        setupResultList();
        rlSearchReturn.setOnClickListener(clickListener);
        ivSearchDelete.setOnClickListener(clickListener);
        ivRecordDelete.setOnClickListener(clickListener);
        ivSearchResult.setOnClickListener(clickListener);
        llSearchTitle.setOnClickListener(clickListener);
    }

    /**
     * Replaces the result list with a new two-column grid over babyList. Unlike the other
     * categories, this path starts no request.
     */
    public void showBabyResult() {
        babyResultAdapter = new LiveListAdapter(babyList);
        rvSearchResult.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvSearchResult.setAdapter(babyResultAdapter);
    }

    /**
     * Runs once from initViews. The divider and the touch listener added here stay on
     * rvSearchResult even when a later search swaps its adapter or layout manager.
     */
    public void setupResultList() {
        liveResultAdapter = new SearchResultAnchorAdapter(liveList);
        rvSearchResult.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .color(getActivity().getResources()
                                .getColor(R.color.me_bg_color))
                        .sizeResId(R.dimen.currency_twenty)
                        .build());
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchResult.setAdapter(liveResultAdapter);
        rvSearchResult.addOnItemTouchListener(
                new OnItemClickListener() {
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
                        // position indexes liveList, the list shown by liveResultAdapter.
                        final LiveEntity entity = liveList.get(position);
                        switch (view.getId()) {
                            case R.id.rl_anchor_follow:
                                // The user's own entry is found by comparing getTencentUid values.
                                // Otherwise the follow flag picks the call: 0 follows and any
                                // other value unfollows, and the result handlers then reload the
                                // list.
                                if(entity.getTencentUid().equals(UserModel.getInstance().getTencentUid())){
                                    ToastUtils.show("不能关注自己");
                                } else {
                                    if (entity.getFollow() == 0) {
                                        followPresenter.followUser(entity.getMid());
                                    } else {
                                        followPresenter.unfollowUser(entity.getMid());
                                    }
                                }
                                break;
                            case R.id.iv_anchor_cover:
                                selectedLive = liveList.get(position);
                                // Type "1" enters the room directly, and "2" opens the dialog in
                                // mode 2 with empty fields. Any other type opens mode 3 with the
                                // price as text; for example, a price of 50 becomes "50". Both
                                // dialogs report through settingListener.
                                String type = selectedLive.getType();
                                if (type.equals("1")) {
                                    UIHelper.enterLiveRoom(getActivity(), selectedLive);
                                } else if (type.equals("2")) {
                                    PublishSetDialog publishSetDialog = new PublishSetDialog(getActivity(),
                                            R.style.Dialog_Publish, new RoomSetting(false, 2, "", ""));
                                    publishSetDialog.setListener(settingListener);
                                    publishSetDialog.show();
                                } else {
                                    PublishSetDialog publishSetDialog = new PublishSetDialog(getActivity(),
                                            R.style.Dialog_Publish, new RoomSetting(false, 3, "",
                                            selectedLive.getPrice()+""));
                                    publishSetDialog.setListener(settingListener);
                                    publishSetDialog.show();
                                }
                                break;
                        }
                    }
                }
        );
        //下拉刷新的实例
        mSvSearchResult.setListener(new SpringView.RefreshListener() {
            // Pull-down does nothing here, so paging is driven only by load-more.
            @Override
            public void onRefresh() {
            }

            // Advances the page before requesting it, for example from 1 to 2, with ten items per
            // page and the saved type and keyword. onTopLivesLoaded undoes the step if nothing
            // comes back.
            @Override
            public void onLoadMore() {
                page++;
                searchPresenter.loadLives(UIHelper.TYPE_LOAD_MORE, page + "", "10", searchType, keyword);
            }
        });
        mSvSearchResult.setFooter(new SpringFooter(getActivity()));
    }

    /**
     * One listener shared by the five clickable views set up in initViews; the view id picks the
     * action.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_search_return:
                    getActivity().onBackPressed();
                    break;
                case R.id.ll_search_title:
                    // Tapping the title area opens the search screen through UIHelper.
                    UIHelper.showSearch(getActivity());
                    break;
                case R.id.iv_search_delete:
                    etSearchTitle.setText("");
                    break;
                case R.id.iv_search_result:
                    // The category is read from tvTitleSearch, which onMessageEvent sets, and the
                    // keyword is trimmed; an empty keyword is still sent.
                    String title = tvTitleSearch.getText().toString().trim();
                    keyword = etSearchTitle.getText().toString().trim();
                    tvSearchResult.setText(getActivity().getResources().getString(R.string.search_result, title));
                    llSearchFront.setVisibility(View.GONE);
                    mSvSearchResult.setVisibility(View.VISIBLE);
                    // A new search restarts at page 1 and reattaches the linear list adapter,
                    // replacing any grid left by showBabyResult.
                    page = 1;
                    rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvSearchResult.setAdapter(liveResultAdapter);
                    // Only three titles act. One swaps in the grid, and the other two set
                    // searchType and load page 1 with ten items. Any other title leaves the list
                    // attached with its earlier contents.
                    if (title.equals("宝贝")) {
                        showBabyResult();
                    } else if (title.equals("主播")) {
                        searchType = "host";
                        searchPresenter.loadLives(UIHelper.TYPE_LOAD_NEW, "1", "10", searchType, keyword);
                    } else if (title.equals("房间号")) {
                        searchType = "room";
                        searchPresenter.loadLives(UIHelper.TYPE_LOAD_NEW, "1", "10", searchType, keyword);
                    }
                    break;
                case R.id.iv_record_delete:
                    // The record delete button only shows a toast.
                    ToastUtils.show("删除历史记录");
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus and nulls the bound views. rootView and the presenters are
        // kept for the next onCreateView.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onLiveListLoaded(int type, final ArrayList<LiveEntity> liveEntities) {
        // Returns early when the views are unbound, since a reply can arrive after onDestroyView.
        if (rvSearchHotlist == null) {
            return;
        }
        dismissLoading();
        // Each reply builds a new adapter over the delivered list rather than merging it into the
        // old one.
        hotLiveAdapter = new SearchAnchorAdapter(liveEntities, getActivity());
        rvSearchHotlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchHotlist.setAdapter(hotLiveAdapter);
        // Detaching the previous listener keeps a single click handler on the list. Without it,
        // each reload (for example after a follow) would add another handler, and one tap would
        // act several times.
        rvSearchHotlist.removeOnItemTouchListener(hotListListener);
        hotListListener = new OnItemClickListener() {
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
                        // The listener captures liveEntities, so positions index the same list the
                        // new adapter shows. Follow and cover taps follow the same rules as the
                        // result list, keyed by this row layout's ids.
                        final LiveEntity entity = liveEntities.get(position);
                        switch (view.getId()) {
                            case R.id.rl_search_follow:
                                if(entity.getTencentUid().equals(UserModel.getInstance().getTencentUid())){
                                    ToastUtils.show("不能关注自己");
                                } else {
                                    if (entity.getFollow() == 0) {
                                        followPresenter.followUser(entity.getMid());
                                    } else {
                                        followPresenter.unfollowUser(entity.getMid());
                                    }
                                }
                                break;
                            case R.id.iv_search_cover:
                                selectedLive = liveEntities.get(position);
                                String type = selectedLive.getType();
                                if (type.equals("1")) {
                                    UIHelper.enterLiveRoom(getActivity(), selectedLive);
                                } else if (type.equals("2")) {
                                    PublishSetDialog publishSetDialog = new PublishSetDialog(getActivity(),
                                            R.style.Dialog_Publish, new RoomSetting(false, 2, "", ""));
                                    publishSetDialog.setListener(settingListener);
                                    publishSetDialog.show();
                                } else {
                                    PublishSetDialog publishSetDialog = new PublishSetDialog(getActivity(),
                                            R.style.Dialog_Publish, new RoomSetting(false, 3, "",
                                            selectedLive.getPrice()+""));
                                    publishSetDialog.setListener(settingListener);
                                    publishSetDialog.show();
                                }
                                break;
                        }
                    }
                };
        rvSearchHotlist.addOnItemTouchListener(hotListListener);
    }

    @Override
    public void onLiveListError(int type, String message) {
        // Dismisses the loading dialog shown in initViews, then shows the message.
        dismissLoading();
        ToastUtils.show(message);
    }

    @Override
    public void onTopLivesLoaded(int type, ArrayList<LiveEntity> list) {
        // Guards against a reply that arrives after the view was unbound.
        if (mSvSearchResult == null) {
            return;
        }
        // A new or pull-down load replaces liveList, while a load-more appends to it.
        if (type == UIHelper.TYPE_LOAD_NEW || type == UIHelper.TYPE_LOAD_DROP) {
            liveList.clear();
        }
        if (list != null) {
            for (LiveEntity entity : list) {
                liveList.add(entity);
            }
            liveResultAdapter.notifyDataSetChanged();
        } else {//显示到底了
            if (type == UIHelper.TYPE_LOAD_MORE) {//点击加载更多
                page--;
            }
        }
        // Only the pull and load-more animations are stopped; a search started from the button
        // runs none.
        if (type == UIHelper.TYPE_LOAD_DROP || type == UIHelper.TYPE_LOAD_MORE) {
            mSvSearchResult.finishRefreshAndLoad();
        }

    }

    @Override
    public void onTopLiveError(int type, String message) {
        if (mSvSearchResult == null) {
            return;
        }
        // Stops any running refresh or load-more animation before showing the message; page is not
        // stepped back in this path.
        if (type == UIHelper.TYPE_LOAD_DROP || type == UIHelper.TYPE_LOAD_MORE) {
            mSvSearchResult.finishRefreshAndLoad();
        }
        ToastUtils.show(message);
    }

    @Override
    public void onErrorCode(int code, String message) {
        // Skips when the fragment is detached, because entering a room needs the activity.
        if (getActivity() == null) {
            return;
        }
        // Code 3 deducts the price of selectedLive from the stored balance; for example, a balance
        // of 100 and a price of 30 leave 70. With any code, the room is then entered.
        if (code == 3) {
            int balance = UserModel.getInstance().getBalance() - selectedLive.getPrice();
            UserModel.getInstance().setBalance(balance);
        }
        UIHelper.enterLiveRoom(getActivity(), selectedLive);
    }

    @Override
    public void onErrorMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onFollowResult(int code) {
        // The code is not inspected. A non-empty searchType means a host or room search is shown,
        // so page 1 of it is reloaded; otherwise the hot list is reloaded, which rebuilds its
        // adapter and listener.
        if (!StringUtils.isEmpty(searchType)) {
            page = 1;
            searchPresenter.loadLives(UIHelper.TYPE_LOAD_NEW, "1", "10", searchType, keyword);
        } else {
            hotPresenter.loadHotLives(UIHelper.TYPE_LOAD_NEW, 1, UIHelper.LIST_PAGE_SIZE, "0");
        }
    }

    @Override
    public void onUnfollowResult(int code) {
        // Uses the same reload choice as onFollowResult, so the shown follow state is refreshed.
        if (!StringUtils.isEmpty(searchType)) {
            page = 1;
            searchPresenter.loadLives(UIHelper.TYPE_LOAD_NEW, "1", "10", searchType, keyword);
        } else {
            hotPresenter.loadHotLives(UIHelper.TYPE_LOAD_NEW, 1, UIHelper.LIST_PAGE_SIZE, "0");
        }
    }

    @Override
    public void onRelationsFetched(List<RelationInfo> relations) {

    }

    /**
     * Delivered on the main thread because it changes views. It only arrives after the
     * registration made in onCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContentHolder event) {
        tvTitleSearch.setText(event.getContent());
        // For this one category, the record area is shown and the hot list becomes a five-column
        // grid of the default keywords. Its row listener is detached so that taps no longer act on
        // hot list rows. Other categories only hide the record area.
        if (event.getContent().equals("宝贝")) {
            rlSearchRecord.setVisibility(View.VISIBLE);
            for (int i = 0; i < defaultKeywords.length; i++) {
                SearchInfo info = new SearchInfo();
                info.setContent(defaultKeywords[i]);
                searchInfos.add(info);
            }
            searchAdapter = new SearchAdapter(getActivity(), searchInfos);
            rvSearchHotlist.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            rvSearchHotlist.setAdapter(searchAdapter);
            rvSearchHotlist.removeOnItemTouchListener(hotListListener);
        } else {
            rlSearchRecord.setVisibility(View.GONE);
        }
    }

    private PublishSetDialog.OnPublishSetListener settingListener = new PublishSetDialog.OnPublishSetListener() {
        @Override
        public void onPublish(RoomSetting setting) {
            // Mode 2 sends the id of selectedLive with the typed password. Mode 3 sends a coin
            // payment for its price, with reward type "3" and type "5". Any other mode does
            // nothing.
            if (setting.getType() == 2) {
                payPresenter.submitPayment(selectedLive.getId(), setting.getPassword());
            } else if (setting.getType() == 3) {
                PayCoinEntity coinEntity = new PayCoinEntity();
                coinEntity.setCoin(selectedLive.getPrice());
                PayLiveEntity liveEntity = new PayLiveEntity();
                liveEntity.setCoin(coinEntity);
                liveEntity.setId(selectedLive.getId());
                liveEntity.setRewardType("3");
                liveEntity.setType("5");
                payPresenter.submitPayLive(liveEntity);
            }
        }
    };
}
