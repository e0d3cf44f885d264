package com.jalrelor.zb.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.jalrelor.zb.AppContext;

/**
 * 短信验证码倒计时按钮。倒计时跨界面延续: 每秒写入 AppContext.countdownSeconds (剩余秒数),
 * 结束时把 AppContext.countdownScreen 归零; 新界面读取 countdownSeconds 后 setTimes + start 接着计时。
 */
public class ButtonTimer extends Button {

    /** 正在走的倒计时所在的按钮, 新界面接手时旧按钮停下 */
    private static ButtonTimer current;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long times = 60;
    private long left;
    private boolean counting;
    private CharSequence label;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            AppContext.countdownSeconds = left;
            if (left > 0) {
                setText(left + "s");
                handler.postDelayed(this, 1000);
            } else {
                AppContext.countdownScreen = 0;
                current = null;
                stop();
            }
        }
    };

    public ButtonTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 下次 start 时的秒数 */
    public void setTimes(long times) {
        this.times = times;
    }

    public void start() {
        if (current != null && current != this) {
            current.stop();
        }
        current = this;
        if (!counting) {
            label = getText();
        }
        handler.removeCallbacks(tick);
        counting = true;
        left = times;
        AppContext.countdownSeconds = left;
        setEnabled(false);
        setText(left + "s");
        handler.postDelayed(tick, 1000);
    }

    public boolean isCounting() {
        return counting;
    }

    private void stop() {
        handler.removeCallbacks(tick);
        counting = false;
        setText(label);
        setEnabled(true);
    }
}
