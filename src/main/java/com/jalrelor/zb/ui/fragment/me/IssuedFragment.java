/*
 * Shows a paged list of the member's replay records, with a total count, tap-to-play and a delete
 * action. setupViews creates a BackPresenter with this fragment as its callback and requests page
 * 1. Answers arrive in onBackListLoaded or onBackListError, which fill the entities list that
 * IssuedAdapter displays. Pulling up at the bottom of the SpringView requests the next page, and
 * onBackSuccess resets paging to page 1 and reloads. The root view is cached, so setup runs once
 * per fragment instance even when the view is recreated.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.BackEntity;
import com.jalrelor.zb.model.entity.PlayInfo;
import com.jalrelor.live.presenters.BackPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.presenters.view.BackListCallback;
import com.jalrelor.zb.ui.adapter.IssuedAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.dialog.ConfirmDialog;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.springview.SpringFooter;
import com.jalrelor.zb.widgets.springview.SpringView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 已发布
 */
public class IssuedFragment extends TitleBarFragment implements BackListCallback {

    @Bind(R.id.ll_issued_no)
    LinearLayout llIssuedNo;
    @Bind(R.id.rv_issued_list)
    RecyclerView rvIssuedList;
    @Bind(R.id.tv_issued_num)
    TextView mTvIssuedNum;
    @Bind(R.id.sv_issued_spring)
    SpringView mSvIssuedSpring;

    /**
     * Built once and kept across view recreation, so the list, adapter and presenter survive when
     * the fragment is shown again.
     */
    private View rootView;
    private View contentView;
    private BackPresenter presenter;
    private IssuedAdapter issuedAdapter;
    private int memberId;
    /**
     * Backs issuedAdapter; positions from the click callbacks index straight into this list.
     */
    private List<BackEntity> entities = new ArrayList<>();
    /**
     * Last page requested; starts at 1 and is raised before each load-more request.
     */
    private int pageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the title bar, content layout and list only on the first call; later calls return
        // the same cached tree.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_issued, container, false);

            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.me_issued))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);

            ButterKnife.bind(this, contentView);

            setupViews();
        }
        // A cached view may still be attached to its old parent. It must be detached before it is
        // returned, because a view can have only one parent and adding it to the new container
        // would fail.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // onDestroyView unbinds and nulls the fields, so they are bound again on every call,
        // including when the cached view is reused.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The id is read from the "type" argument and stays 0 when no arguments are set.
            // onCreate runs before onCreateView, so setupViews already sees it.
            memberId = bundle.getInt("type");
        }
    }

    private void setupViews() {
        presenter = new BackPresenter(this);
        Logger.d("UID: " + memberId);
        // The first page is requested as TYPE_LOAD_NEW, which makes onBackListLoaded clear
        // entities before adding the result.
        presenter.loadBackRecords(UIHelper.TYPE_LOAD_NEW, "1", "" + memberId);
        issuedAdapter = new IssuedAdapter(entities, getActivity());
        rvIssuedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvIssuedList.setAdapter(issuedAdapter);

        rvIssuedList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.me_bg_color))
                .sizeResId(R.dimen.currency_twenty)
                .build());

        rvIssuedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvIssuedList.setAdapter(issuedAdapter);
        rvIssuedList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BackEntity backEntity = entities.get(position);
                // A record with an empty publish_url list has nothing to play, so it shows a toast
                // saying the video has no playback data instead of opening the player.
                if (backEntity.getPublish_url().size() == 0) {
                    ToastUtils.show("当前视频没有回放数据");
                } else {
                    PlayInfo playInfo = new PlayInfo();
                    playInfo.liveId = backEntity.getId();
                    playInfo.url = backEntity.getPublish_url();

                    UIHelper.showLivePlayPage(IssuedFragment.this.getActivity(), playInfo);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);

                // The record's id is what deleteBack receives if the dialog is confirmed.
                final String roomNum = entities.get(position).getId();
                switch (view.getId()) {
                    case R.id.rl_issued_delete:
                        final ConfirmDialog dialog = new ConfirmDialog(IssuedFragment.this.getActivity(),
                                "删除提示", "是否删除该直播?");
                        dialog.setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When the delete succeeds, onBackSuccess reloads page 1, which
                                // drops the deleted record from the list.
                                presenter.deleteBack(roomNum);
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                }
            }
        });

        mSvIssuedSpring.setListener(new SpringView.RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Pre-increment: with pageIndex at 1, this sets it to 2 and requests "2".
                // onBackListLoaded rolls it back if that page comes back null.
                presenter.loadBackRecords(UIHelper.TYPE_LOAD_MORE, "" + ++pageIndex, "" + memberId);
            }
        });
        mSvIssuedSpring.setFooter(new SpringFooter(getActivity()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onBackListLoaded(int flag, ArrayList<BackEntity> beans, int countNums) {
        // The fields are null after onDestroyView unbinds them, so a late presenter answer is
        // ignored.
        if (mTvIssuedNum == null) { // 页面已关闭
            return;
        }
        mTvIssuedNum.setText(getActivity().getResources().getString(R.string.issued_playback, "" + countNums));
        // New and pull-down loads replace the list; load-more appends to it.
        if (flag == UIHelper.TYPE_LOAD_NEW || flag == UIHelper.TYPE_LOAD_DROP) {
            entities.clear();
        }

        if (beans != null) {
            for (BackEntity backBean : beans) {
                entities.add(backBean);
            }
        } else {
            // A null result on load-more undoes the increment in onLoadMore. For example,
            // pageIndex goes from 3 back to 2, so the next pull asks for page 3 again.
            if (flag == UIHelper.TYPE_LOAD_MORE) {
                pageIndex--;
            }
        }
        issuedAdapter.notifyDataSetChanged();

        // Only drop and load-more loads are driven by the SpringView, so only they need its
        // indicator stopped.
        if (flag == UIHelper.TYPE_LOAD_DROP || flag == UIHelper.TYPE_LOAD_MORE) {
            mSvIssuedSpring.finishRefreshAndLoad();
        }
    }

    @Override
    public void onBackListError(int flag, String desc) {
        if (mTvIssuedNum == null) { // 页面已关闭
            return;
        }
        // Only a failed first load resets the count to 0; a failed later page keeps the count
        // already shown.
        if (flag == UIHelper.TYPE_LOAD_NEW) {
            mTvIssuedNum.setText(getActivity().getResources().getString(R.string.issued_playback, "0"));
        }
        mSvIssuedSpring.finishRefreshAndLoad();
        ToastUtils.show(desc);
    }

    @Override
    public void onBackSuccess(String desc) {
        // Paging is reset so the reload and any later load-more requests count from page 1 again.
        pageIndex = 1;
        presenter.loadBackRecords(UIHelper.TYPE_LOAD_NEW, "1", "" + memberId);
        ToastUtils.show(desc);
    }

    @Override
    public void onBackError(String desc) {
        ToastUtils.show(desc);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };
}
