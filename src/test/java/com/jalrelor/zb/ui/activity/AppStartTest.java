package com.jalrelor.zb.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.jalrelor.zb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesLoginAndLoginReachesMainTabs() throws Exception {
        AppHost host = new Peer().logIn(); // the launcher, its login screen, then main
        Activity main = host.current();

        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_rdoBtn_home)).isChecked());
        assertTrue(host.visibleTexts().contains(main.getString(R.string.main_tab_home)));
        assertTrue(host.visibleTexts().contains(main.getString(R.string.main_tab_me)));
    }

    @Test
    public void leavingTheSplashAndMainScreensBeforeTheirAnswersComeKeepsTheAppRunning() throws Exception {
        AppHost host = new Peer().logIn();
        Backend.hold("account/init_info");
        host.current().startActivity(new Intent(host.current(), SplashActivity.class));
        host.run(5000, SplashActivity.class);
        host.leaveAtOnce(); // crashed in SplashFragment.startCountdown on the unbound countdown

        Backend.hold("reward/get_vgoods_list");
        Backend.hold("user/get_my_infor");
        host.current().startActivity(new Intent(host.current(), MainActivityV2.class));
        host.run(1000, null);
        host.tap(R.id.main_tab_rdoBtn_news);
        host.leaveAtOnce(); // crashed in Glide (MainFragment's goods) and in MeFragment.onUserInfoLoaded
        assertTrue(host.current() instanceof MainActivityV2);
    }
}
