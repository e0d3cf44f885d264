package com.jalrelor.zb.utils.spin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 左滑露出操作区的条目: 第一个子 View 是右侧的操作区, 最后一个子 View 是表层内容。
 * LayDown: 操作区固定在表层下面; PullOut: 操作区随表层一起滑入。
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown, PullOut
    }

    interface OnOpenListener {
        void onOpen(SwipeLayout layout);
    }

    private ShowMode showMode = ShowMode.PullOut;
    private float downX;
    private float downY;
    private float startOffset;
    private float offset;
    private final int touchSlop;
    OnOpenListener openListener;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        moveTo(offset);
    }

    private View bottom() {
        return getChildAt(0);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View b = bottom();
        b.layout(getWidth() - b.getMeasuredWidth(), b.getTop(), getWidth(), b.getBottom());
        moveTo(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            startOffset = offset;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(Math.max(-bottom().getWidth(), Math.min(0, startOffset + ev.getX() - downX)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset < -bottom().getWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                break;
        }
        return true;
    }

    public void open() {
        moveTo(-bottom().getWidth());
        if (openListener != null) {
            openListener.onOpen(this);
        }
    }

    public void close() {
        moveTo(0);
    }

    private void moveTo(float x) {
        offset = x;
        if (getChildCount() < 2) {
            return;
        }
        surface().setTranslationX(x);
        bottom().setTranslationX(showMode == ShowMode.PullOut ? x + bottom().getWidth() : 0);
    }
}
