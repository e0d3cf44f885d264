package com.jalrelor.zb.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jalrelor.zb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** Home jobs (lists, search, an anchor's home page) through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void anchorHomePageFollowsLikesReportsAndBlacklists() throws Exception {
        Peer anchor = new Peer();
        Peer viewer = new Peer();
        AppHost host = viewer.logIn();
        host.current().startActivity(new Intent(host.current(), HomePageActivity.class).putExtra("extra_profile_mid", anchor.mid));
        host.run(5000, HomePageActivity.class);
        host.until(() -> host.visibleTexts().contains("ID：" + anchor.num));

        host.tap(R.id.rl_home_page_follow);
        host.until(() -> host.visibleTexts().contains("已关注"));
        host.tap(R.id.rl_homepage_like);
        host.until(() -> host.visibleTexts().contains("已赞1"));
        host.until(() -> viewer.post("user/profile", "mid=" + anchor.mid).contains("\"likecount\":1"));
        assertTrue(viewer.post("user/profile", "mid=" + anchor.mid).contains("\"fanscount\":\"1\""));

        host.tap(R.id.rl_title_more);
        host.tap(R.id.rl_report_two);
        host.tap(R.id.rl_publish_live);
        host.until(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        host.tap(R.id.rl_title_more);
        host.tap(R.id.rl_report_add_black);
        host.until(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(viewer.post("blacklists/getlist", "page=1").contains("\"mid\":\"" + anchor.mid + "\""));
    }

    @Test
    public void nearbyListsOnlyTheChosenCitysLives() throws Exception {
        Peer hangzhou = new Peer();
        Peer beijing = new Peer();
        String here = "west lake " + hangzhou.phone;
        hangzhou.startLive(here, 1, "", 0, "杭州市");
        beijing.startLive("great wall " + beijing.phone, 1, "", 0, "北京市");
        AppHost host = new Peer().logIn();
        host.tap(R.id.rl_home_citys);
        host.tapText("浙江省");
        host.tapText("杭州市");
        host.run(5000, MainActivityV2.class);
        RecyclerView nearby = (RecyclerView) host.shownView(R.id.rv_address_list);
        host.until(() -> nearby.getAdapter().getItemCount() == 1 && host.texts(R.id.rv_address_list).contains(here));
    }
}
