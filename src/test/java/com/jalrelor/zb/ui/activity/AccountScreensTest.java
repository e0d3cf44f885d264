package com.jalrelor.zb.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jalrelor.zb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Account jobs through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void logOutFromSettingsReachesLoginAndSoDoesTheNextStart() throws Exception {
        AppHost host = new Peer().logIn();
        host.tap(R.id.main_tab_rdoBtn_news);
        RecyclerView menu = (RecyclerView) host.view(R.id.rv_me_list);
        host.until(() -> menu.getAdapter().getItemCount() == 5);
        menu.scrollToPosition(4);
        host.until(() -> host.visibleTexts().contains("个人设置"));
        host.tapText("个人设置");
        host.run(5000, MeActivity.class);
        host.tap(R.id.rl_set_exit);
        host.tap(R.id.rl_login_out);
        assertEquals(LoginActivity.class, host.run(5000, LoginActivity.class).getClass());

        AppHost next = new AppHost(SplashActivity.class);
        assertEquals(LoginActivity.class, next.run(10000, LoginActivity.class).getClass());
    }
}
