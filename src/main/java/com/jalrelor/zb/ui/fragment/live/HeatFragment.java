/*
 * Shows a paged heat ranking for the liveid and mid passed in the arguments, switching between
 * "now" and "history" data with a segment control. FeverPresenter fetches pages and answers
 * through onFeverLoaded or onFeverError, which fill the shared list, correct the page counter and
 * stop the footer. The content view is inflated once and reused on later view recreations. The
 * layout has its own back button and a tips icon that opens HeatDialogFragment. The request for
 * page 1 starts in onCreate, before any view exists.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.jalrelor.live.presenters.FeverPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.FeverEntity;
import com.jalrelor.zb.presenters.view.FeverCallback;
import com.jalrelor.zb.ui.adapter.HeatAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.HeatDialogFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringView;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 热度榜 <br/>
 */
public class HeatFragment extends TitleBarFragment implements FeverCallback {

    @Bind(R.id.heat_segment_control)
    SegmentControl mHeatSegent;
    @Bind(R.id.rv_heat_list)
    RecyclerView mRecyclerList;
    @Bind(R.id.sv_heat_spring)
    SpringView mSvHeat;
    @Bind(R.id.iv_heat_tips)
    ImageView mIvHeatTips;
    @Bind(R.id.rl_title_left)
    RelativeLayout mRlBackLeft;

    private View contentView;
    private FeverPresenter feverPresenter;
    private HeatAdapter adapter;
    private List<FeverEntity> dataList = new ArrayList<FeverEntity>();
    /**
     * type holds the selected segment's value, "now" by default, and is sent with liveId and mid
     * in every request.
     */
    private String liveId, mid, type = "now";
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveId = bundle.getString("liveid");
            mid = bundle.getString("mid");
        }
        Logger.d("粉丝热度: " + mid + "  " + liveId);
        feverPresenter = new FeverPresenter(this);
        // The first page is requested here, before any view is bound; the callbacks ignore any
        // reply that arrives while mSvHeat is null.
        feverPresenter.loadFever(UIHelper.TYPE_LOAD_NEW, "" + 1, ConfigManager.pageSize, mid, type, liveId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, binding and setup run only once; later calls reuse contentView together with
        // its list and segment state.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_heat, container, false);
            ButterKnife.bind(this, contentView);
            setupViews();
        }
        // A View can have only one parent, so the reused view is detached from its previous
        // container before it is returned.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        // Rebinds the fields that onDestroyView's unbind cleared before the reused view goes back
        // on screen.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setupViews() {
        // setAlpha takes 0 to 255, so 77 makes the segment background about 30% opaque (77 / 255 ≈
        // 0.30).
        mHeatSegent.getBackground().setAlpha(77);
        mHeatSegent.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Any segment click resets paging. Index 0 loads page 1 of "now" and index 1 loads
                // page 1 of "history", replacing the list; any other index changes only page.
                page = 1;
                if (index == 0) {
                    type = "now";
                    showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                    feverPresenter.loadFever(UIHelper.TYPE_LOAD_NEW, "" + 1, ConfigManager.pageSize, mid, type, liveId);
                } else if (index == 1) {
                    type = "history";
                    showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                    feverPresenter.loadFever(UIHelper.TYPE_LOAD_NEW, "" + 1, ConfigManager.pageSize, mid, type, liveId);
                }
            }
        });

        adapter = new HeatAdapter(getActivity(), dataList);
        mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerList.setAdapter(adapter);

        mSvHeat.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                // The pre-increment means that from page 1 this asks for "2". A failed or null
                // result decrements page back to 1, so the same page is asked for again next time.
                feverPresenter.loadFever(UIHelper.TYPE_LOAD_MORE, "" + (++page), ConfigManager.pageSize, mid, type, liveId);
            }
        });
        mSvHeat.setFooter(new SpringFooter(getActivity()));

        // Shows the loading indicator for the first page, whose request was already sent in
        // onCreate.
        showLoading(getActivity().getResources().getString(R.string.general_loading), true);

        mRlBackLeft.setOnClickListener(backClickListener);
        mIvHeatTips.setOnClickListener(tipsClickListener);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    /**
     * 浮层显示 fragment
     */
    public View.OnClickListener tipsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener reacts only to the tips icon id, and setupViews attaches it only to
            // that icon.
            switch (v.getId()) {
                case R.id.iv_heat_tips:
                    HeatDialogFragment heatDialog = new HeatDialogFragment();
                    // Shown through the activity's framework FragmentManager, with "heattips" as
                    // the tag.
                    heatDialog.show(getActivity().getFragmentManager().beginTransaction(), "heattips");
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onFeverError(int loadType, String msg) {
        // Errors that arrive while the views are unbound are dropped. Otherwise the message is
        // shown, and a failed load-more decrements page so that the next attempt asks for the same
        // page.
        if (mSvHeat == null) return;
        dismissLoading();
        ToastUtils.show(msg);
        if (loadType == UIHelper.TYPE_LOAD_MORE) page--;
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) mSvHeat.finishRefreshAndLoad();
    }

    @Override
    public void onFeverLoaded(int loadType, ArrayList<FeverEntity> feverEntities) {
        // NEW and DROP results replace the list and MORE results append to it. A null MORE result
        // undoes the page increment, and only DROP and MORE loads stop the spring view's refresh
        // and load state.
        if (mSvHeat == null) return;
        dismissLoading();
        if (loadType == UIHelper.TYPE_LOAD_NEW || loadType == UIHelper.TYPE_LOAD_DROP) dataList.clear();
        if (feverEntities != null) {
            for (FeverEntity entity : feverEntities) {
                dataList.add(entity);
            }
            adapter.notifyDataSetChanged();
        } else if (loadType == UIHelper.TYPE_LOAD_MORE) page--;
        if (loadType == UIHelper.TYPE_LOAD_DROP || loadType == UIHelper.TYPE_LOAD_MORE) mSvHeat.finishRefreshAndLoad();
    }
}
