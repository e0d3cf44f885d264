package com.jalrelor.zb.widgets.springview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 下拉刷新 / 上拉加载容器: 内容为布局里的第一个子 View, 头部和尾部由 setHeader / setFooter 加入。
 */
public class SpringView extends FrameLayout {

    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private RefreshListener listener;
    private View content;
    private View header;
    private View footer;
    private float lastY;
    private float offset;
    private boolean busy;
    private final int touchSlop;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(View view) {
        header = replace(header, view, Gravity.TOP);
    }

    public void setFooter(View view) {
        footer = replace(footer, view, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        removeView(old);
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !busy && content != null) {
            float dy = ev.getY() - lastY;
            return Math.abs(dy) > touchSlop
                    && (dy > 0 ? header != null && !content.canScrollVertically(-1)
                    : footer != null && !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float y = offset + (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                move(header == null ? Math.min(y, 0) : footer == null ? Math.max(y, 0) : y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    private void release() {
        if (header != null && offset > header.getHeight()) {
            busy = true;
            animateTo(header.getHeight());
            if (listener != null) listener.onRefresh();
        } else if (footer != null && offset < -footer.getHeight()) {
            busy = true;
            animateTo(-footer.getHeight());
            if (listener != null) listener.onLoadMore();
        } else {
            animateTo(0);
        }
    }

    /** 结束刷新和加载, 收回头部和尾部 */
    public void finishRefreshAndLoad() {
        busy = false;
        animateTo(0);
    }

    private void animateTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                move((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void move(float y) {
        offset = y;
        if (content != null) content.setTranslationY(y);
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
            header.setTranslationY(y - header.getHeight());
        }
        if (footer != null) {
            footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
            footer.setTranslationY(y + footer.getHeight());
        }
    }
}
