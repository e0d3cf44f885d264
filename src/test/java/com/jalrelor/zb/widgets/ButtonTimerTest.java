package com.jalrelor.zb.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrelor.zb.AppContext;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonTimerTest {

    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ButtonTimer newButton() {
        ButtonTimer button = new ButtonTimer(RuntimeEnvironment.getApplication(), null);
        button.setText("获取验证码");
        return button;
    }

    @Test
    public void smsCountdownResumesOnTheNextScreenAndResetsAtTheEnd() {
        // 注册界面发出验证码, 开始 60 秒倒计时
        ButtonTimer register = newButton();
        register.setTimes(60);
        AppContext.countdownScreen = 1;
        register.start();
        assertFalse(register.isEnabled());
        pass(20);
        assertEquals(40, AppContext.countdownSeconds);
        assertEquals("40s", register.getText().toString());

        // 重新打开注册界面: 新按钮从 countdownSeconds 接着计时
        ButtonTimer next = newButton();
        assertEquals(1, AppContext.countdownScreen);
        next.setTimes(AppContext.countdownSeconds);
        next.start();
        assertTrue(next.isCounting());
        assertFalse(next.isEnabled());
        assertEquals("40s", next.getText().toString());
        pass(15);
        assertEquals("25s", next.getText().toString());
        assertEquals(25, AppContext.countdownSeconds);

        // 倒计时结束: countdownScreen 归零, 按钮恢复
        pass(25);
        assertEquals(0, AppContext.countdownScreen);
        assertFalse(next.isCounting());
        assertTrue(next.isEnabled());
        assertEquals("获取验证码", next.getText().toString());
    }
}
