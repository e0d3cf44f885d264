package com.jalrelor.zb.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrelor.zb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me jobs (profile, lists, settings) through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @Test
    public void blacklistLongerThanAPageShowsAllOfItAfterLoadMore() throws Exception {
        Peer me = new Peer();
        for (int i = 0; i < 21; i++) {
            me.post("blacklists/add", "to_uid=" + new Peer().mid);
        }
        AppHost host = me.logIn();
        openMenu(host, "个人设置");
        host.tap(R.id.rl_set_blacklist);
        RecyclerView list = (RecyclerView) host.shownView(R.id.rv_black_list);
        host.until(() -> list.getAdapter().getItemCount() == 20);
        host.until(() -> {
            host.swipe(list, 0, -0.6f);
            return list.getAdapter().getItemCount() == 21;
        });
    }

    /** Opens an entry of the Me tab's menu. */
    static void openMenu(AppHost host, String entry) throws InterruptedException {
        host.tap(R.id.main_tab_rdoBtn_news);
        host.until(() -> ((TextView) host.view(R.id.tv_me_id)).length() > 0); // the menu waits for the user's data
        host.tapText(entry);
        host.run(5000, MeActivity.class);
    }
}
