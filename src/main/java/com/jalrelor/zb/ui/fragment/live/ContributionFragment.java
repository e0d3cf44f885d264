/*
 * Shows a paged contribution list for the mid passed in the arguments, fetched through
 * FeverPresenter with type "history", and lets each row follow or unfollow a user through
 * RelationPresenter. The view tree is built once, kept in baseView and handed back on later view
 * recreations. The first page is requested while the views are set up, and the footer's load-more
 * requests the next page. The fever callbacks fill the shared list, roll back the page counter
 * when a load fails and stop the footer. Any follow or unfollow result resets paging and reloads
 * page 1.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.live.presenters.FeverPresenter;
import com.jalrelor.live.presenters.RelationPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.model.entity.FeverEntity;
import com.jalrelor.zb.presenters.view.FeverCallback;
import com.jalrelor.zb.presenters.view.RelationCallback;
import com.jalrelor.zb.ui.adapter.ContributionAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 贡献榜 <br/>
 */
public class ContributionFragment extends TitleBarFragment implements FeverCallback, RelationCallback {

    /**
     * baseView is the wrapper returned by the superclass and contentView the inflated list layout
     * placed inside it. Both outlive onDestroyView, so onCreateView reuses them.
     */
    private View baseView, contentView;
    @Bind(R.id.rv_contribution_list)
    RecyclerView rvContributionList;
    @Bind(R.id.sv_con_spring)
    SpringView mSvConSpring;
    private FeverPresenter feverPresenter;
    private RelationPresenter followPresenter;
    private ContributionAdapter adapter;
    /**
     * Handed to the adapter in setupViews; the callbacks change this list in place and then call
     * notifyDataSetChanged.
     */
    private List<FeverEntity> dataList = new ArrayList<FeverEntity>();

    /**
     * type never changes on this screen; page is the last page number requested, starting at 1.
     */
    private String mid, type = "history";
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mid = bundle.getString("mid");
        }
        feverPresenter = new FeverPresenter(this);
        followPresenter = new RelationPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, title setup and setupViews run only on the first call; later calls return the
        // cached tree.
        if (baseView == null) {
            baseView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_contribution, container, false);
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW).setMiddleText(getActivity().getResources().getString(R.string.contribution_tv_title))
                    .setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener).addContentView(contentView);
            ButterKnife.bind(this, contentView);
            setupViews();
        }

        // A reused view may still be attached to its old parent, and a View can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) baseView.getParent();
        if (parent != null) {
            parent.removeView(baseView);
        }
        // Rebinds the fields that onDestroyView's unbind set to null, searching the whole tree so
        // the list and spring view inside contentView are found.
        ButterKnife.bind(this, baseView);
        return baseView;
    }

    /**
     * 初始化列表、关注/取消关注和加载更多
     */
    private void setupViews() {
        adapter = new ContributionAdapter(getActivity(), dataList);
        rvContributionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContributionList.setAdapter(adapter);

        adapter.setListener(new StatusListener() {
            @Override
            public void onStatus(String status) {

            }

            // For a row's status and uid, "0" calls followUser and "1" calls unfollowUser; any
            // other status does nothing.
            @Override
            public void onStatus(String status, String uid) {
                if (status.equals("0"))
                    followPresenter.followUser(uid);
                else if (status.equals("1"))
                    followPresenter.unfollowUser(uid);
            }
        });

        mSvConSpring.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

                showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                // The pre-increment means that from page 1 this asks for "2". If that load fails
                // or returns null, the callbacks decrement page back to 1, so the next attempt
                // asks for page 2 again.
                feverPresenter.loadFever(UIHelper.TYPE_LOAD_MORE, "" + (++page), ConfigManager.pageSize, mid, type, "");
            }
        });
        mSvConSpring.setFooter(new SpringFooter(getActivity()));

        // Always requests page 1, whatever the value of page.
        feverPresenter.loadFever(UIHelper.TYPE_LOAD_NEW, "" + 1, ConfigManager.pageSize, mid, type, "");
        showLoading(getActivity().getResources().getString(R.string.general_loading), true);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onFeverLoaded(int loadType, ArrayList<FeverEntity> list) {
        // Results can arrive after onDestroyView has unbound the views; the null check drops them
        // before the loading indicator or adapter is touched.
        if (mSvConSpring == null) return;
        dismissLoading();
        // NEW and DROP loads clear the list before adding, so they replace it, and a null list
        // then leaves it empty; MORE loads append.
        if (loadType == UIHelper.TYPE_LOAD_NEW || loadType == UIHelper.TYPE_LOAD_DROP) dataList.clear();
        if (list != null) {
            for (FeverEntity entity : list) {
                dataList.add(entity);
            }
            adapter.notifyDataSetChanged();
        } else if (loadType == UIHelper.TYPE_LOAD_MORE) page--;
        // Only DROP and MORE loads stop the spring view's refresh and load state; NEW loads leave
        // it alone.
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) mSvConSpring.finishRefreshAndLoad();
    }

    @Override
    public void onFeverError(int loadType, String msg) {
        if (mSvConSpring == null) return;
        dismissLoading();
        ToastUtils.show(msg);
        // Undoes the increment made in onLoadMore so that the failed page is asked for again.
        if (loadType == UIHelper.TYPE_LOAD_MORE) page--;
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) mSvConSpring.finishRefreshAndLoad();
    }

    @Override
    public void onRelationsFetched(List<RelationInfo> followers) {

    }

    @Override
    public void onFollowResult(int code) {
        // The result code is ignored; paging goes back to 1 and page 1 is reloaded so that the
        // rows show the changed relation.
        page = 1;
        feverPresenter.loadFever(UIHelper.TYPE_LOAD_NEW, "" + 1, ConfigManager.pageSize, mid, type, "");
    }

    @Override
    public void onUnfollowResult(int code) {
        // Uses the same reset and reload as onFollowResult.
        page = 1;
        feverPresenter.loadFever(UIHelper.TYPE_LOAD_NEW, "" + 1, ConfigManager.pageSize, mid, type, "");
    }
}
