package com.jalrelor.zb.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.PlayInfo;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home jobs (lists, search, an anchor's home page) through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void anchorHomePageFollowsUnfollowsLikesReportsAndBlacklists() throws Exception {
        Peer anchor = new Peer();
        Peer viewer = new Peer();
        AppHost host = viewer.logIn();
        host.current().startActivity(new Intent(host.current(), HomePageActivity.class).putExtra("extra_profile_mid", anchor.mid));
        host.run(5000, HomePageActivity.class);
        host.until(() -> host.visibleTexts().contains("ID：" + anchor.num));

        host.tap(R.id.rl_home_page_follow);
        host.until(() -> host.visibleTexts().contains("已关注"));
        assertTrue(viewer.post("user/profile", "mid=" + anchor.mid).contains("\"fanscount\":\"1\""));
        host.tap(R.id.rl_home_page_follow);
        host.until(() -> !host.visibleTexts().contains("已关注"));
        assertTrue(viewer.post("user/profile", "mid=" + anchor.mid).contains("\"fanscount\":\"0\""));
        host.tap(R.id.rl_homepage_like);
        host.until(() -> host.visibleTexts().contains("已赞1"));
        host.until(() -> viewer.post("user/profile", "mid=" + anchor.mid).contains("\"likecount\":1"));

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
    public void anchorHomePageWaitsForTheProfileStopsLikesAtTheDaysMaxAndIsLeftBeforeItsAnswers() throws Exception {
        Peer anchor = new Peer();
        String room = "early taps " + anchor.phone;
        anchor.startLive(room, 1, "", 0, "");
        Peer viewer = new Peer();
        viewer.post("live/click_like", "oid=" + anchor.mid + "&click_count=18");
        AppHost host = viewer.logIn();
        Intent page = new Intent(host.current(), HomePageActivity.class).putExtra("extra_profile_mid", anchor.mid);
        Backend.hold("user/profile");
        host.current().startActivity(page);
        host.run(5000, HomePageActivity.class);
        host.tapText(room); // each of these taps crashed before the profile came
        host.tap(R.id.rl_home_page_follow);
        host.tap(R.id.rl_title_more);
        host.tap(R.id.rl_homepage_like);
        Backend.hold("live/have_publish");
        host.swipe(host.view(R.id.sv_homepage_spring), 0, -0.6f); // the next page of lives
        host.leaveAtOnce(); // the profile and that page come after the user left

        host.current().startActivity(page);
        host.run(5000, HomePageActivity.class);
        host.until(() -> host.visibleTexts().contains("已赞18"));
        Backend.hold("live/click_like");
        host.tap(R.id.rl_homepage_like);
        host.until(() -> host.visibleTexts().contains("已赞19"));
        host.leaveAtOnce(); // the like's answer comes after the user left

        host.current().startActivity(page);
        host.run(5000, HomePageActivity.class);
        host.until(() -> host.visibleTexts().contains("已赞19"));
        for (int i = 0; i < 3; i++) {
            host.tap(R.id.rl_homepage_like); // three in a row: one is left for today
        }
        host.until(() -> viewer.post("user/profile", "mid=" + anchor.mid).contains("\"likecount\":20"));
        host.tap(R.id.rl_homepage_like);
        host.leaveAtOnce(); // the tap's timer ends after the user left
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

    @Test
    public void hotAndNewListsLoadTheirNextPage() throws Exception {
        List<String> titles = new ArrayList<>(); // newest last
        for (int i = 0; i < 21; i++) {
            Peer anchor = new Peer();
            titles.add("paged " + anchor.phone);
            anchor.startLive(titles.get(i), 1, "", 0, "");
        }
        AppHost host = new Peer().logIn();
        loadMoreUntilShown(host, R.id.rv_hot_list, titles.get(10), 10); // 热门: ten a page
        pullDown(host, R.id.rv_hot_list); // the first page again; the next one is the second, not the third
        loadMoreUntilShown(host, R.id.rv_hot_list, titles.get(10), 10);
        host.tapText("最新");
        loadMoreUntilShown(host, R.id.rv_live_list, titles.get(0), 20); // 最新: twenty a page
    }

    /** In the shown list {@code listId}, once its first page is in, pulls up at the end until the next page shows {@code later}. */
    static void loadMoreUntilShown(AppHost host, int listId, String later, int pageSize) throws Exception {
        RecyclerView list = (RecyclerView) host.shownView(listId);
        host.until(() -> list.getAdapter().getItemCount() == pageSize);
        host.until(() -> {
            if (list.getAdapter().getItemCount() > pageSize) {
                return true;
            }
            list.scrollToPosition(pageSize - 1);
            host.swipe(list, 0, -0.6f);
            return false;
        });
        list.scrollToPosition(pageSize);
        host.row(later);
    }

    /** Pulls the shown list {@code listId} down from its top, to refresh it. */
    static void pullDown(AppHost host, int listId) throws Exception {
        RecyclerView list = (RecyclerView) host.shownView(listId);
        list.scrollToPosition(0);
        host.until(() -> !list.canScrollVertically(-1));
        host.swipe(list, 0, 0.6f);
    }

    @Test
    public void followTabLoadsItsSecondPageAfterARefreshAndAnUnfollow() throws Exception {
        Peer viewer = new Peer();
        List<String> titles = new ArrayList<>(); // newest last
        for (int i = 0; i < 12; i++) {
            Peer anchor = new Peer();
            titles.add("follow paged " + anchor.phone);
            anchor.startLive(titles.get(i), 1, "", 0, "");
            viewer.post("friends/follow", "to_user_id=" + anchor.mid);
        }
        AppHost host = viewer.logIn();
        host.tapText("关注");
        loadMoreUntilShown(host, R.id.rv_live_list, titles.get(1), 10);
        pullDown(host, R.id.rv_live_list);
        loadMoreUntilShown(host, R.id.rv_live_list, titles.get(1), 10);
        ((RecyclerView) host.shownView(R.id.rv_live_list)).scrollToPosition(0);
        host.tapIn(titles.get(11), R.id.rl_anchor_follow); // unfollowed: the list starts again at its first page
        loadMoreUntilShown(host, R.id.rv_live_list, titles.get(0), 10);
    }

    @Test
    public void followFromTheHotListShowsInTheFollowTab() throws Exception {
        Peer anchor = new Peer();
        String room = "followed " + anchor.phone;
        anchor.startLive(room, 1, "", 0, "");
        Peer viewer = new Peer();
        String own = "own room " + viewer.phone;
        viewer.startLive(own, 1, "", 0, "");
        AppHost host = viewer.logIn();
        host.tapIn(own, R.id.rl_anchor_follow);
        host.until(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
        host.tapIn(room, R.id.rl_anchor_follow);
        host.until(() -> host.visibleTexts().contains("已关注"));
        host.tapText("关注");
        RecyclerView follows = (RecyclerView) host.shownView(R.id.rv_live_list);
        host.swipe(follows, 0, 0.6f); // pull down to refresh
        host.until(() -> host.texts(follows).contains(room));
    }

    @Test
    public void searchByAnchorIdFindsTheLive() throws Exception {
        Peer anchor = new Peer();
        String room = "searched " + anchor.phone;
        anchor.startLive(room, 1, "", 0, "");
        AppHost host = new Peer().logIn();
        host.tap(R.id.iv_title_bar_left);
        ((EditText) host.shownView(R.id.et_search_title)).setText(anchor.num);
        host.tap(R.id.iv_search_result);
        host.until(() -> host.texts(R.id.rv_search_result).contains(room));
    }

    @Test
    public void searchHotListFollowsOrUnfollowsOnceATap() throws Exception {
        Peer anchor = new Peer();
        String room = "hot " + anchor.phone;
        anchor.post("live/host_heartbeat", "id=" + anchor.startLive(room, 1, "", 0, "") + "&watchCount=100000"); // tops the list
        Peer viewer = new Peer();
        AppHost host = viewer.logIn();
        Backend.hold("live/hot");
        host.tap(R.id.iv_title_bar_left);
        host.run(5000, SearchActivity.class);
        host.leaveAtOnce(); // crashed in SearchFragment.onLiveListLoaded, the hot list coming after the user left

        host.tap(R.id.iv_title_bar_left);
        host.run(5000, SearchActivity.class);
        host.tapIn(room, R.id.rl_search_follow);
        host.until(() -> host.visibleTexts().contains("已关注")); // the hot list again, with a new row listener
        Backend.hold("friends/follow");
        host.tapIn(room, R.id.rl_search_follow);
        host.until(() -> viewer.post("user/profile", "mid=" + anchor.mid).contains("\"fanscount\":\"0\""));
        Backend.release(); // a follow the earlier list's listener sent on the same tap would land now
        host.run(1000, null);
        assertTrue(viewer.post("user/profile", "mid=" + anchor.mid).contains("\"fanscount\":\"0\""));
    }

    @Test
    public void eachNewRoomSearchPagesFromItsFirstPageAfterABabySearch() throws Exception {
        String tag = Peer.newPhone();
        for (int i = 0; i < 11; i++) {
            new Peer().startLive("alpha" + tag + " " + i, 1, "", 0, "");
            new Peer().startLive("beta" + tag + " " + i, 1, "", 0, "");
        }
        AppHost host = new Peer().logIn();
        host.tap(R.id.iv_title_bar_left);
        host.run(5000, SearchActivity.class);
        host.until(() -> ((RecyclerView) host.view(R.id.rv_search_hotlist)).getAdapter() != null);
        host.tap(R.id.ll_search_title);
        host.tapText("宝贝");
        host.tapText("面膜"); // a keyword of the grid that took the hot list's place: crashed in the hot list's row listener
        host.tap(R.id.iv_search_result);
        host.tap(R.id.ll_search_title);
        host.tapText("房间号");
        ((EditText) host.view(R.id.et_search_title)).setText("alpha" + tag);
        host.tap(R.id.iv_search_result);
        loadMoreUntilShown(host, R.id.rv_search_result, "alpha" + tag + " 0", 10);
        ((EditText) host.view(R.id.et_search_title)).setText("beta" + tag);
        host.tap(R.id.iv_search_result);
        loadMoreUntilShown(host, R.id.rv_search_result, "beta" + tag + " 0", 10);

        Backend.hold("live/search_by_key_words");
        host.swipe(host.view(R.id.rv_search_result), 0, -0.6f);
        host.leaveAtOnce(); // crashed in SearchFragment.onTopLivesLoaded, the next page coming after the user left
    }

    @Test
    public void replayOnTheAnchorsHomePageOpensThePlayerWithItsUrl() throws Exception {
        Peer anchor = new Peer();
        String room = "replayed " + anchor.phone;
        String live = anchor.startLive(room, 1, "", 0, "");
        anchor.post("live/put_publish_resource", "live_id=" + live + "&resources_name=http://vod.example/" + live + ".mp4");
        anchor.post("live/gotoEnd", "id=" + live + "&onlineCount=0&watchCount=3&admireCount=1&timeSpan=60");
        AppHost host = new Peer().logIn();
        host.current().startActivity(new Intent(host.current(), HomePageActivity.class).putExtra("extra_profile_mid", anchor.mid));
        host.run(5000, HomePageActivity.class);
        host.tapText(room);
        PlayInfo played = (PlayInfo) host.run(5000, LivePlayActivity.class).getIntent().getSerializableExtra(UIHelper.EXTRA_LIVE_PLAY);
        assertEquals(Collections.singletonList("http://vod.example/" + live + ".mp4"), played.url);
    }
}
