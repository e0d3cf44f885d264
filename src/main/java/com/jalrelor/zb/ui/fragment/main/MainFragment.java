/*
 * Hosts the app's bottom tab bar. A radio group chooses between a home page and a personal page
 * shown in a content frame, and a separate button opens the live-publish screen. Tab pages are
 * child fragments created the first time they are selected and kept in tabFragments. They are
 * switched by hide and show in one transaction, with onTabHidden and onTabShown telling each page
 * when it leaves or returns. On creation the fragment also loads user info to store the balance in
 * UserModel, and requests the goods list to preload each goods image into Glide's disk cache.
 */
package com.jalrelor.zb.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.api.RedBagApi;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.GoodsEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.live.presenters.UserPresenter;
import com.jalrelor.zb.presenters.view.UserInfoCallback;
import com.jalrelor.zb.ui.activity.PublishLiveActivity;
import com.jalrelor.zb.ui.base.RegionDataFragment;
import com.jalrelor.zb.ui.base.TitledFragment;
import com.jalrelor.zb.utils.BackPressHelper;
import com.jalrelor.zb.utils.FlowRadioGroup;

import java.util.ArrayList;

import retrofit2.Response;

public class MainFragment extends RegionDataFragment {
    @Bind(R.id.main_tab_rdoBtn_home)
    RadioButton mainTabRdoBtnHome;
    @Bind(R.id.main_tab_rdoBtn_news)
    RadioButton mainTabRdoBtnNews;
    @Bind(R.id.main_tab_radiogroup)
    FlowRadioGroup mainTabRadiogroup;
    @Bind(R.id.main_tab_zb)
    ImageView mainTabZb;
    @Bind(R.id.main_tab_content)
    FrameLayout mainTabContent;
    @Bind(R.id.main_tab_bg)
    FrameLayout mainTabBg;

    private View rootView;
    private FragmentManager childFragmentManager;
    private FlowRadioGroup radioGroup;
    private BackPressHelper backPressHelper;
    /**
     * One slot for each tab index, 0 and 1. A slot is null until its tab is first selected.
     */
    private TitledFragment[] tabFragments = new TitledFragment[2];
    /**
     * -1 means no tab has been selected yet. selectTab and onResume both check for it before
     * indexing tabFragments.
     */
    private int currentTab = -1;

    public View.OnClickListener publishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getActivity(),PublishLiveActivity.class);
            startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is not kept. Only its success result is used, and load errors are ignored.
        new UserPresenter(new UserInfoCallback() {
            @Override
            public void onUserInfoLoaded(UserEntity result) {
                updateBalance(result);
            }

            @Override
            public void onUserInfoError(String error) {
            }
        }).loadUserInfo();
        loadGoods();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and wires the view. Later calls reuse the same
        // rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_maintab, container, false);
            ButterKnife.bind(this, rootView);
            backPressHelper = new BackPressHelper();
            childFragmentManager = getChildFragmentManager();
            radioGroup = (FlowRadioGroup) rootView.findViewById(R.id.main_tab_radiogroup);
            radioGroup.setOnCheckedChangeListener(checkedChangeListener);
            radioGroup.getButton(0).setChecked(true);
            // Raises the publish button above its siblings so it draws over the tab bar and gets
            // touches first.
            mainTabZb.bringToFront();
            mainTabZb.setOnClickListener(publishClickListener);
        }

        // A reused root view may still have the previous container as its parent and must be
        // detached before being returned.
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if (vg != null) {
            vg.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    /**
     * Any id other than the two known buttons falls back to tab 0. Every check change also resets
     * backPressHelper.
     */
    private FlowRadioGroup.OnCheckedChangeListener checkedChangeListener = new FlowRadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.main_tab_rdoBtn_home:
                    selectTab(0);
                    break;
                case R.id.main_tab_rdoBtn_news:
                    selectTab(1);
                    break;
                default:
                    selectTab(0);
                    break;
            }
            backPressHelper.reset();
        }
    };

    /**
     * Hides the previous tab and shows the chosen one in a single transaction. Example: from -1 to
     * 0 adds HomeFragment. Then 0 to 1 hides HomeFragment, calls its onTabHidden and adds
     * MeFragment. Then 1 to 0 hides MeFragment and calls HomeFragment.onTabShown. A newly added
     * fragment gets no onTabShown call. An index above 1 throws, because the array has two slots.
     */
    public void selectTab(int index) {
        final int preIndex = currentTab;
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if (preIndex != -1) {
            TitledFragment fragment = tabFragments[preIndex];
            if (fragment != null) {
                transaction.hide(fragment);
                fragment.onTabHidden();
            }
        }
        if (index != -1) {
            currentTab = index;
            boolean isNew = false;
            TitledFragment fragment = tabFragments[index];
            if (null == fragment) {
                // 因为初始化的数量和index的取值范围一致，所以暂时不会出现index的取值越界，即：不用执行缺省操作
                isNew = true;
                fragment = createTabFragment(index);
                tabFragments[index] = fragment;
                transaction.add(R.id.main_tab_content, fragment);
            }
            transaction.show(fragment);
            if (!isNew) {
                fragment.onTabShown();
            }
        }
        // Allows the tab switch even after the host's state has been saved. The cost is that the
        // change is lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 根据不同位置创建不用的TAB控件
     */
    private TitledFragment createTabFragment(int index) {
        // Any index other than 0 and 1 gets a HomeFragment.
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new MeFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * 设置mainTabBg(包括tab的整个背景)的可见性
     */
    public void setTabBgVisibility(int status) {
        // status is passed straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE.
        mainTabBg.setVisibility(status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls onTabShown on the current tab. currentTab is set in the same
        // selectTab call that fills its slot, so the slot is filled whenever the index is not -1.
        if (currentTab != -1) {
            tabFragments[currentTab].onTabShown();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment3 = tabFragments.length > 3 ? tabFragments[3] : null;
        // Forwards the result to the home tab fragment when it has been created, then passes it to
        // the default handling.
        Fragment fragment0 = tabFragments[0];
        if (fragment3 != null) {
            fragment3.onActivityResult(requestCode, resultCode, data);
        }
        if (fragment0 != null) {
            fragment0.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void updateBalance(UserEntity entity) {
        // Copies the balance from the loaded user entity into the UserModel singleton.
        UserModel.getInstance().setBalance(entity.getBlance());
    }

    private void loadGoods() {
        ApiClient.getInstance().create(RedBagApi.class).getGoodsList().enqueue(new ApiCallback<BaseResult<ArrayList<GoodsEntity>>>() {
            @Override
            protected void onSuccess(Response<BaseResult<ArrayList<GoodsEntity>>> response) {
                // The request can finish after the fragment has left its activity. Returning here
                // keeps Glide.with from being called on a detached fragment.
                if (getActivity() == null) {
                    return;
                }
                for (GoodsEntity entity : response.body().data) {
                    // Each goods image is fetched into Glide's disk cache only, with the memory
                    // cache skipped and the source data stored, so later displays can read it from
                    // disk.
                    Glide.with(MainFragment.this)
                            .load(entity.getGoodsImg())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .preload();
                    Logger.d(entity.getGoodsImg());
                }
            }

            @Override
            protected void onError(String errMsg) {
            }
        });
    }
}
