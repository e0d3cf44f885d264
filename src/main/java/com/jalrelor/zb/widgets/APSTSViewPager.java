package com.jalrelor.zb.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** 配合 AdvancedPagerSlidingTabStrip 使用的 ViewPager */
public class APSTSViewPager extends ViewPager {

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
