/*
 * Builds the home screen: a title bar with a search button, a tab strip over a pager of four
 * live-list pages, and a city selector. The inflated view is kept in cachedView and reused each
 * time the view is created again, after it is detached from any old parent. While the view exists,
 * the fragment is registered on the default EventBus. A CityEvent passes the chosen city to the
 * fourth page and switches to that tab. The pager adapter creates each page fragment once and
 * keeps it in a field.
 */
package com.jalrelor.zb.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.CityEvent;
import com.jalrelor.zb.ui.activity.ProvinceActivity;
import com.jalrelor.zb.ui.activity.SearchActivity;
import com.jalrelor.zb.ui.base.TitledFragment;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.ui.fragment.home.CityLiveListFragment;
import com.jalrelor.zb.ui.fragment.home.FollowLiveListFragment;
import com.jalrelor.zb.ui.fragment.home.HotLiveListFragment;
import com.jalrelor.zb.ui.fragment.home.NewLiveListFragment;
import com.jalrelor.zb.widgets.APSTSViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends TitledFragment implements ViewPager.OnPageChangeListener {
    @Bind(R.id.tabs)
    AdvancedPagerSlidingTabStrip tabs;
    @Bind(R.id.rl_home_city)
    RelativeLayout rlHomeCity;
    @Bind(R.id.rl_home_citys)
    RelativeLayout rlHomeCitys;
    @Bind(R.id.vp_main)
    APSTSViewPager vpMain;

    private final int defaultTab = 0;
    private TabPagerAdapter pagerAdapter;
    private FollowLiveListFragment followListFragment;
    private HotLiveListFragment hotListFragment;
    private NewLiveListFragment newListFragment;
    private CityLiveListFragment cityListFragment;
    /**
     * Starting city. It is sent to ProvinceActivity under the key "city" and replaced by each
     * CityEvent.
     */
    private String currentCity = "北京市";
    private View contentView;
    /**
     * Title bar view from super.onCreateView with contentView added into it. It is non-null after
     * the first onCreateView, which makes later calls skip inflation.
     */
    private View cachedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires the views, so initViews runs once and the adapter
        // and listeners are not rebuilt when the view is created again.
        if (cachedView == null) {
            cachedView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_home, container, false);
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(getResources().getString(R.string.home_text_title))
                    .setLeftImageResource(R.drawable.home_search)
                    .setLeftClickListener(searchClickListener)
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);
            initViews();
        }
        // A reused view may still be attached to the previous container, and Android refuses to
        // add a view that already has a parent, so it is removed first.
        ViewGroup vg = (ViewGroup) cachedView.getParent();
        if (vg != null) {
            vg.removeView(cachedView);
        }
        // Binds again on every call because onDestroyView unbinds the fields to null. Without this
        // they would stay null from the second creation on.
        ButterKnife.bind(this, cachedView);
        // Pairs with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    private void initViews() {
        // With a limit of 4 and four pages, the pager keeps every page fragment alive instead of
        // destroying off-screen ones.
        vpMain.setOffscreenPageLimit(4);
        pagerAdapter = new TabPagerAdapter(getActivity().getSupportFragmentManager());
        vpMain.setAdapter(pagerAdapter);
        tabs.setViewPager(vpMain);
        tabs.setOnPageChangeListener(this);
        rlHomeCitys.setOnClickListener(cityClickListener);
    }

    /**
     * Set as the title bar's left click listener in onCreateView. It opens SearchActivity.
     */
    public View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            startActivity(intent);
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps pages 0 to 3 to the hot, new, followed and nearby lists. getItem and getPageTitle
     * return null for any index outside that range. Each page fragment is created on first request
     * and cached in the outer fields, so repeated getItem calls for one index return the same
     * instance.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (i < 0 || i >= 4)
                return null;
            switch (i) {
                case 0:
                    if (hotListFragment == null)
                        hotListFragment = HotLiveListFragment.newInstance();
                    return hotListFragment;
                case 1:
                    if (newListFragment == null)
                        newListFragment = NewLiveListFragment.newInstance();
                    return newListFragment;
                case 2:
                    if (followListFragment == null)
                        followListFragment = FollowLiveListFragment.newInstance();
                    return followListFragment;
                case 3:
                    if (cityListFragment == null)
                        cityListFragment = CityLiveListFragment.newInstance();
                    return cityListFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must match the bounds checks in getItem and getPageTitle and the fixed index 3 used
            // for the city page in onMessageEvent.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position < 0 || position >= 4)
                return null;
            switch (position) {
                case 0:
                    return "热门直播";
                case 1:
                    return "最新";
                case 2:
                    return "关注";
                case 3:
                    return "附近";
            }
            return null;
        }

    }

    @Override
    public void onTabHidden() {

    }

    @Override
    public void onTabShown() {

    }

    /**
     * Delivered on the main thread because the handler changes views and pager state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CityEvent cityEvent) {
        currentCity = cityEvent.getName();
        // instantiateItem returns the fragment the adapter already holds for page 3, or creates it
        // through getItem. This way the city is set on the instance the pager shows.
        cityListFragment = (CityLiveListFragment) pagerAdapter.instantiateItem(vpMain, 3);
        cityListFragment.setCity(currentCity);
        // Redraws the tab strip, then selects tab 3 in both the strip and the pager so the two
        // agree.
        tabs.notifyDataSetChanged();
        tabs.setSelectItem(3);
        vpMain.setCurrentItem(3);
        // Shows the city selector, whose click opens ProvinceActivity with currentCity.
        rlHomeCitys.setVisibility(View.VISIBLE);
    }

    public View.OnClickListener cityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Switching on the id lets one listener serve several views. Only rl_home_citys is
            // given this listener, in initViews.
            switch (view.getId()) {
                case R.id.rl_home_citys:
                    Intent intent = new Intent(getActivity(), ProvinceActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the current city under the key "city" so the province screen receives
                    // the last chosen city.
                    bundle.putString("city", currentCity);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }
        }
    };
}
