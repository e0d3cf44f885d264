package com.jalrelor.zb.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrelor.zb.R;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Live-room jobs through their screens, from the home lists, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    @Test
    public void passwordRoomOpensFromTheHotListOnlyWithTheRightKey() throws Exception {
        Peer anchor = new Peer();
        String room = "key room " + anchor.phone;
        anchor.startLive(room, 2, "8866", 0, "");
        AppHost host = new Peer().logIn();
        host.tapIn(room, R.id.iv_anchor_cover);
        ((EditText) host.view(R.id.et_dialog_password)).setText("1234");
        host.tap(R.id.ll_publish_confirm);
        host.until(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));

        host.tapIn(room, R.id.iv_anchor_cover);
        ((EditText) host.view(R.id.et_dialog_password)).setText("8866");
        host.tap(R.id.ll_publish_confirm);
        assertEquals(LiveActivity.class, host.run(5000, LiveActivity.class).getClass());
    }

    @Test
    public void anchorCardFollowsTheAnchorAndLeadsToTheHomePage() throws Exception {
        Peer anchor = new Peer();
        String room = "open room " + anchor.phone;
        anchor.startLive(room, 1, "", 0, "");
        AppHost host = enter(new Peer(), room);
        host.tap(R.id.ll_live_user_info);
        host.tap(R.id.rl_anchor_follow);
        host.until(() -> "已关注".equals(((TextView) host.view(R.id.tv_anchor_isfollow)).getText().toString()));
        assertTrue(anchor.post("user/get_my_infor", "").contains("\"fanscount\":\"1\""));

        host.tap(R.id.rl_dialog_anchor_page);
        host.run(5000, HomePageActivity.class);
        host.until(() -> host.visibleTexts().contains(anchor.nickname));
    }

    @Test
    public void viewerSendsAGiftFromThePanelAndIsRefusedOneItCannotAfford() throws Exception {
        Peer anchor = new Peer();
        String room = "gift room " + anchor.phone;
        String live = anchor.startLive(room, 1, "", 0, "");
        Peer viewer = new Peer();
        viewer.topUp(6);
        AppHost host = enter(viewer, room);
        host.tap(R.id.iv_live_gift);
        host.until(() -> host.visibleTexts().contains("棒棒糖"));
        host.tapText("棒棒糖");
        host.tap(R.id.btn_send);
        host.until(() -> "50".equals(((TextView) host.view(R.id.tv_balance)).getText().toString()));
        String ranking = anchor.post("live/get_fans_fever_ranking", "live_id=" + live + "&type=now&page=1");
        assertTrue(ranking, ranking.contains("\"mid\":\"" + viewer.mid + "\"") && ranking.contains("\"coin_all\":\"10\""));

        host.tapText("跑车");
        host.tap(R.id.btn_send);
        host.until(() -> host.visibleTexts().contains("当前余额不足,充值后才能送礼"));
    }

    @Test
    public void cardGiftAndRedPacketClosedBeforeTheirAnswersComeKeepWhatWasDone() throws Exception {
        Peer anchor = new Peer();
        String room = "hasty room " + anchor.phone;
        anchor.startLive(room, 1, "", 0, "");
        Peer viewer = new Peer();
        viewer.topUp(6);
        AppHost host = enter(viewer, room);
        host.tap(R.id.ll_live_user_info);
        Backend.hold("friends/follow");
        host.tap(R.id.rl_anchor_follow);
        closeBeforeTheAnswer(host); // each crashed with an NPE on the unbound views before the guards
        host.tap(R.id.ll_live_user_info);
        host.until(() -> "已关注".equals(((TextView) host.view(R.id.tv_anchor_isfollow)).getText().toString()));
        ShadowDialog.getLatestDialog().onBackPressed();

        host.tap(R.id.iv_live_gift);
        host.tapText("棒棒糖");
        Backend.hold("reward/create");
        host.tap(R.id.btn_send);
        closeBeforeTheAnswer(host);
        host.tap(R.id.iv_live_gift);
        host.until(() -> "50".equals(((TextView) host.view(R.id.tv_balance)).getText().toString()));

        host.tapText("红包");
        host.tap(R.id.btn_send);
        host.run(5000, RedMoneyActivity.class);
        ((EditText) host.view(R.id.bonus_coin_edit)).setText("20");
        ((EditText) host.view(R.id.bonus_num_edit)).setText("2");
        host.tap(R.id.bonus_send_button);
        host.run(5000, LiveActivity.class);
        Backend.hold("Redbagredis/get_red");
        host.tap(R.id.bonus_open_button);
        closeBeforeTheAnswer(host);
        assertEquals(LiveActivity.class, host.current().getClass());
    }

    /** The user closes the dialog on top (back) while its answer is held; then the answer comes. */
    private static void closeBeforeTheAnswer(AppHost host) throws InterruptedException {
        ShadowDialog.getLatestDialog().onBackPressed();
        host.run(500, null);
        Backend.release();
        host.run(1000, null);
    }

    @Test
    public void redPacketFromTheGiftPanelIsSentAndOpensForItsSender() throws Exception {
        Peer anchor = new Peer();
        String room = "red packet room " + anchor.phone;
        anchor.startLive(room, 1, "", 0, "");
        Peer viewer = new Peer();
        viewer.topUp(6);
        AppHost host = enter(viewer, room);
        host.tap(R.id.iv_live_gift);
        host.until(() -> host.visibleTexts().contains("红包"));
        host.tapText("红包");
        host.tap(R.id.btn_send);
        host.run(5000, RedMoneyActivity.class);
        ((EditText) host.view(R.id.bonus_coin_edit)).setText("20");
        ((EditText) host.view(R.id.bonus_num_edit)).setText("2");
        host.tap(R.id.bonus_send_button);
        host.run(5000, LiveActivity.class);
        host.tap(R.id.bonus_open_button);
        host.until(() -> host.view(R.id.open_bonus_list).isShown());
        int got = Integer.parseInt(((TextView) host.view(R.id.get_coin_value)).getText().toString());
        assertTrue(got >= 1 && got <= 19);
        assertTrue(viewer.post("user/get_my_infor", "").contains("\"balance\":" + (40 + got) + ","));
    }

    @Test
    public void anchorsCloseEndsTheLiveAndShowsTheSummary() throws Exception {
        Peer anchor = new Peer();
        String room = "closing room " + anchor.phone;
        anchor.startLive(room, 1, "", 0, "");
        AppHost host = enter(anchor, room);
        host.tap(R.id.iv_live_top_close);
        host.until(() -> host.visibleTexts().contains("0人看过"));
        assertFalse(anchor.post("live/hot", "condition=0&page=1&pagesize=1000").contains(room));
        assertFalse(anchor.post("live/newlive", "condition=0&page=1&pagesize=1000").contains(room));
    }

    @Test
    public void anchorPublishesALiveWithTitleTopicKeyAndCoverThatAnotherUserFinds() throws Exception {
        Peer anchor = new Peer();
        String title = "published " + anchor.phone;
        File picture = MeScreensTest.jpeg();
        AppHost host = anchor.logIn();
        host.tap(R.id.main_tab_zb);
        host.run(5000, PublishLiveActivity.class);
        host.choosePicture(picture);
        host.killWhileAway(true); // the camera and crop screens in front, the system kills the app
        host.tap(R.id.rl_publish_cover);
        host.tapText("拍照");
        host.until(() -> "上传封面成功".equals(ShadowToast.getTextOfLatestToast()));
        host.killWhileAway(false);
        ((EditText) host.shownView(R.id.et_live_title)).setText(title);
        host.tapText("户外");
        host.tap(R.id.rl_publish_price);
        host.tap(R.id.ll_publish_confirm); // no price: crashed on parsing the empty price before
        host.until(() -> "请输入房间价格".equals(ShadowToast.getTextOfLatestToast()));
        host.tap(R.id.rl_dialog_close);
        host.tap(R.id.rl_publish_secret);
        ((EditText) host.shownView(R.id.et_dialog_password)).setText("24");
        host.tap(R.id.ll_publish_confirm);
        host.until(() -> "密码长度为4-6位".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) host.shownView(R.id.et_dialog_password)).setText("2468"); // the dialog stays for the user to mend the key
        host.tap(R.id.ll_publish_confirm);
        host.choosePicture(picture);
        host.tap(R.id.rl_publish_cover);
        host.tapText("从相册选择");
        host.until(() -> "上传封面成功".equals(ShadowToast.getTextOfLatestToast()));
        host.tap(R.id.iv_pub_wx); // no sharing to WeChat, which this phone lacks
        host.tap(R.id.tv_live_start);
        assertEquals(LiveActivity.class, host.run(5000, LiveActivity.class).getClass());

        String live = new Peer().post("live/newlive", "condition=0&page=1&pagesize=1000");
        live = live.substring(live.indexOf("\"title\":\"" + title));
        assertTrue(live, live.matches("(?s)[^}]*\"topic_title\":\"户外\".*\"type\":\"2\".*"));
        String cover = Peer.field(live.substring(0, live.indexOf("\"lbs\"")), "cover");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), anchor.download(cover));
    }

    @Test
    public void giftsRankTheirSenderOnTheHeatAndContributionLists() throws Exception {
        Peer anchor = new Peer();
        String room = "ranked room " + anchor.phone;
        String live = anchor.startLive(room, 1, "", 0, "");
        List<Peer> fans = new ArrayList<>(); // in the order they rank: 20 a page
        for (int i = 0; i < 22; i++) {
            fans.add(new Peer());
            fans.get(i).topUp(6);
            fans.get(i).post("reward/create", "{\"object_id\":\"" + live + "\",\"vgoods_id\":\"3\",\"num\":1}"); // a 棒棒糖, as the panel sends it
        }
        Peer fan = fans.get(0);
        String later = fans.get(20).nickname;
        AppHost host = enter(new Peer(), room);
        host.tap(R.id.ll_live_fans_heat);
        host.run(5000, HeatActivity.class);
        host.until(() -> host.visibleTexts().containsAll(Arrays.asList("NO.1", fan.nickname, "10星票")));
        host.tap(R.id.iv_heat_tips);
        host.until(() -> host.visibleTexts().contains(host.current().getString(R.string.heat_tips_one)));
        host.tap(R.id.rl_heat_dialog_close);
        HomeScreensTest.loadMoreUntilShown(host, R.id.rv_heat_list, later, 20);
        host.tapText("总榜"); // its first page; the next one is its second
        HomeScreensTest.loadMoreUntilShown(host, R.id.rv_heat_list, later, 20);
        Backend.hold("live/get_fans_fever_ranking");
        pullUp(host, R.id.rv_heat_list);
        host.leaveAtOnce(); // that page comes after the user left

        host.current().startActivity(new Intent(host.current(), HomePageActivity.class).putExtra("extra_profile_mid", anchor.mid));
        host.run(5000, HomePageActivity.class);
        host.tap(R.id.rl_page_contribution);
        host.run(5000, ContributionActivity.class);
        host.until(() -> host.visibleTexts().containsAll(Arrays.asList(fan.nickname, "10星票"))); // the first three have medals
        HomeScreensTest.loadMoreUntilShown(host, R.id.rv_contribution_list, later, 20);
        host.tapIn(fans.get(21).nickname, R.id.rl_follow); // followed: the list starts again at its first page
        HomeScreensTest.loadMoreUntilShown(host, R.id.rv_contribution_list, later, 20);
        Backend.hold("live/get_fans_fever_ranking");
        pullUp(host, R.id.rv_contribution_list);
        host.leaveAtOnce();
    }

    /** Pulls the shown list {@code listId} up from its end, for its next page. */
    private static void pullUp(AppHost host, int listId) throws Exception {
        RecyclerView list = (RecyclerView) host.shownView(listId);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.until(() -> !list.canScrollVertically(1));
        host.swipe(list, 0, -0.6f);
    }

    @Test
    public void anchorLeavesThePublishRedPacketAndRoomScreensBeforeTheirAnswersCome() throws Exception {
        Peer anchor = new Peer();
        String room = "left early " + anchor.phone;
        anchor.startLive(room, 1, "", 0, "");
        anchor.topUp(6);
        AppHost host = anchor.logIn();
        Backend.hold("live/topic");
        host.tap(R.id.main_tab_zb);
        host.run(5000, PublishLiveActivity.class);
        host.leaveAtOnce(); // the topics come after the user left

        host.tapIn(room, R.id.iv_anchor_cover);
        host.run(5000, LiveActivity.class);
        host.tap(R.id.iv_live_gift);
        host.tapText("红包");
        host.tap(R.id.btn_send);
        host.run(5000, RedMoneyActivity.class);
        ((EditText) host.view(R.id.bonus_coin_edit)).setText("20");
        ((EditText) host.view(R.id.bonus_num_edit)).setText("2");
        Backend.hold("Redbagredis/send_red");
        host.tap(R.id.bonus_send_button);
        host.leaveAtOnce(); // sent, but the answer comes after the user left

        Backend.hold("live/gotoEnd");
        host.tap(R.id.iv_live_top_close);
        host.leaveAtOnce(); // ended, but the answer comes after the user left
        assertFalse(anchor.post("live/hot", "condition=0&page=1&pagesize=1000").contains(room));
    }

    @Test
    public void paidRoomOpensFromTheHotListForItsPrice() throws Exception {
        Peer anchor = new Peer();
        String room = "paid room " + anchor.phone;
        anchor.startLive(room, 3, "", 50, "");
        Peer viewer = new Peer();
        viewer.topUp(6);
        AppHost host = viewer.logIn();
        host.tapIn(room, R.id.iv_anchor_cover);
        host.until(() -> host.visibleTexts().contains("50币"));
        host.tap(R.id.ll_publish_confirm);
        assertEquals(LiveActivity.class, host.run(5000, LiveActivity.class).getClass());
        assertTrue(viewer.post("user/get_my_infor", "").contains("\"balance\":10,"));
    }

    /** The user logs in on the app and enters the room from the hot list. */
    private static AppHost enter(Peer user, String room) throws Exception {
        AppHost host = user.logIn();
        host.tapIn(room, R.id.iv_anchor_cover);
        host.run(5000, LiveActivity.class);
        return host;
    }
}
