package com.jalrelor.zb.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标: show() 时把目标 View 包进一个 FrameLayout, 角标贴在其右上角。
 */
public class BadgeView extends TextView {

    private final View target;
    private int marginH;
    private int marginV;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void setBadgeBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100);
        background.setColor(color);
        setBackground(background);
    }

    public void setBadgeMargin(int horizontal, int vertical) {
        marginH = horizontal;
        marginV = vertical;
    }

    public void show() {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container;
        if (parent.getTag() == BadgeView.class) {
            container = (FrameLayout) parent;
            container.removeViews(1, container.getChildCount() - 1);
        } else {
            container = new FrameLayout(getContext());
            container.setTag(BadgeView.class);
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(container, index, target.getLayoutParams());
            container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.setMargins(0, marginV, marginH, 0);
        container.addView(this, lp);
        setVisibility(VISIBLE);
    }
}
