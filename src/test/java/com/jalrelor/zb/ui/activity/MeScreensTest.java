package com.jalrelor.zb.ui.activity;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.PlayInfo;
import com.jalrelor.zb.widgets.ToggleButton;

import backend.Backend;
import backend.Sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me jobs (profile, lists, settings) through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    private static final List<String> MENU = Arrays.asList("我的发布", "我的收益", "主播认证", "我的百宝箱", "个人设置");

    @Test
    public void meTabShowsNicknameIdFollowFansAndBalance() throws Exception {
        Peer me = new Peer();
        Peer friend = new Peer();
        friend.post("friends/follow", "to_user_id=" + me.mid);
        me.post("friends/follow", "to_user_id=" + friend.mid);
        me.topUp(6);
        AppHost host = me.logIn();
        host.tap(R.id.main_tab_rdoBtn_news);
        host.until(() -> "60币".equals(text(host, R.id.tv_me_moneys)));
        assertEquals(me.nickname, text(host, R.id.tv_me_nickname));
        assertEquals("ID：" + me.num, text(host, R.id.tv_me_id));
        assertEquals("1", text(host, R.id.tv_me_follow));
        assertEquals("1", text(host, R.id.tv_me_fans));
    }

    @Test
    public void fansAndFollowingListsShowTheOtherUsersAndTheirRowsFollowAndUnfollow() throws Exception {
        Peer me = new Peer();
        Peer fan = new Peer();
        Peer idol = new Peer();
        fan.post("friends/follow", "to_user_id=" + me.mid);
        me.post("friends/follow", "to_user_id=" + idol.mid);
        AppHost host = me.logIn();
        host.tap(R.id.main_tab_rdoBtn_news);
        host.tap(R.id.ll_me_fans);
        host.run(5000, MeActivity.class);
        host.until(() -> host.visibleTexts().contains(fan.nickname) && host.visibleTexts().contains("我的粉丝"));
        assertTrue(host.texts(R.id.rv_relation_list).contains("关注"));
        host.tapIn(fan.nickname, R.id.rl_fans_follow);
        host.until(() -> host.texts(R.id.rv_relation_list).contains("已关注"));
        assertTrue(me.post("friends/followlist", "page=1").contains("\"member_id\":\"" + fan.mid + "\""));

        host.tap(R.id.iv_title_bar_left);
        host.run(5000, MainActivityV2.class);
        host.tap(R.id.ll_me_follow);
        host.run(5000, MeActivity.class);
        host.until(() -> host.visibleTexts().contains("我的关注") && host.texts(R.id.rv_relation_list).contains(idol.nickname)
                && host.texts(R.id.rv_relation_list).contains(fan.nickname));
        host.tapIn(idol.nickname, R.id.rl_fans_follow); // 已关注: unfollows
        host.until(() -> !host.texts(R.id.rv_relation_list).contains(idol.nickname));
        assertFalse(me.post("friends/followlist", "page=1").contains("\"member_id\":\"" + idol.mid + "\""));
    }

    @Test
    public void personalDataNicknameSignatureSexRegionAndAvatarAreSavedAndShown() throws Exception {
        Peer me = new Peer();
        File picture = jpeg();
        AppHost host = me.logIn();
        host.tap(R.id.main_tab_rdoBtn_news);
        host.until(() -> ((TextView) host.view(R.id.tv_me_id)).length() > 0);
        Backend.hold("user/get_my_infor");
        host.tap(R.id.mi_me_head);
        host.run(5000, MeActivity.class);
        host.tap(R.id.rl_personal_nickname); // before the profile came: nothing to edit yet
        assertEquals(MeActivity.class, host.run(1000, null).getClass());
        Backend.release();
        host.until(() -> text(host, R.id.tv_personal_id).equals(me.num));
        edit(host, R.id.rl_personal_nickname, "小明 " + me.num);
        edit(host, R.id.rl_personal_sign, "天天开播");
        host.until(() -> text(host, R.id.tv_personal_nickname).equals("小明 " + me.num)
                && text(host, R.id.tv_personal_sign).equals("天天开播"));

        host.tap(R.id.rl_personal_sex);
        host.tapText("女");
        host.until(() -> host.view(R.id.iv_personal_sex).isShown() && !host.view(R.id.tv_personal_sex).isShown());

        host.tap(R.id.rl_personal_site);
        View province = ((ViewGroup) ((ViewGroup) host.view(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        host.swipe(province, 0, -0.4f); // the province wheel turns past the first one
        host.tapText("OK");

        ImageView head = (ImageView) host.view(R.id.iv_personal_head);
        host.choosePicture(picture);
        host.tap(R.id.rl_personal_head);
        host.tapText("相册");
        host.until(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        host.until(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.drawable.default_head);

        String saved = me.post("user/get_my_infor", "");
        assertTrue(saved, saved.contains("\"nickname\":\"小明 " + me.num + "\"") && saved.contains("\"sex\":\"2\"")
                && saved.contains("\"signature\":\"天天开播\""));
        assertNotEquals("北京市", Peer.field(saved, "province"));
        assertEquals(Peer.field(saved, "province") + " " + Peer.field(saved, "city"), text(host, R.id.tv_personal_site));
        String face = Peer.field(saved, "user_face");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), me.download(face.substring(face.lastIndexOf('/') + 1)));

        host.killWhileAway(true); // the camera and crop screens in front, the system kills the app
        host.tap(R.id.rl_personal_head);
        host.tapText("拍照");
        host.until(() -> !face.equals(Peer.field(me.post("user/get_my_infor", ""), "user_face")));
        host.run(1000, null);
        assertEquals(1, host.timesOpened(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    @Test
    public void avatarUploadThatCannotReachTheObjectStoreSaysWhy() throws Exception {
        AppHost host = new Peer().logIn();
        host.choosePicture(jpeg());
        host.tap(R.id.main_tab_rdoBtn_news);
        host.tap(R.id.mi_me_head);
        host.run(5000, MeActivity.class);
        ConfigManager.getInstance().getOssInfo().setEndPoint("http://127.0.0.1:1"); // nothing listens there
        host.tap(R.id.rl_personal_head);
        host.tapText("相册");
        host.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
    }

    @Test
    public void realNameAuthenticationIsSubmittedAndOnceApprovedTheMeTabShowsIt() throws Exception {
        Peer me = new Peer();
        File photo = jpeg();
        AppHost host = me.logIn();
        openMenu(host, "主播认证");
        ((EditText) host.shownView(R.id.et_anchor_name)).setText("张三");
        ((EditText) host.view(R.id.et_anchor_number)).setText("11010519491231002X");
        ((EditText) host.view(R.id.et_anchor_phone)).setText(me.phone);
        host.tap(R.id.btn_anchor_code);
        host.until(() -> Sms.code(me.phone, "audit") != null);
        ((EditText) host.view(R.id.et_anchor_code)).setText(Sms.code(me.phone, "audit"));
        host.choosePicture(photo);
        host.tap(R.id.iv_anchor_pic);
        host.tapText("相册");
        host.until(() -> "上传成功!".equals(ShadowToast.getTextOfLatestToast()));
        int toasts = ShadowToast.shownToastCount();
        host.killWhileAway(true); // the camera in front, the system kills the app
        host.tap(R.id.iv_anchor_pic);
        host.tapText("拍照");
        host.until(() -> ShadowToast.shownToastCount() > toasts && "上传成功!".equals(ShadowToast.getTextOfLatestToast()));
        host.run(1000, null);
        assertEquals(1, host.timesOpened(MediaStore.ACTION_IMAGE_CAPTURE));
        host.tap(R.id.rl_authen_info);
        host.run(5000, AuthenInfoActivity.class);
        ((EditText) host.shownView(R.id.ret_anchor_desc)).setText("歌手");
        host.tap(R.id.tv_title_bar_right);
        host.run(5000, MeActivity.class);
        host.swipe((View) host.view(R.id.btn_submit).getParent().getParent(), 0, -0.8f); // the form scrolls up to its button
        host.tap(R.id.btn_submit);
        host.run(5000, MainActivityV2.class);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Peer.field(me.post("user/get_my_infor", ""), "state"));

        me.post("admin/audit", "mid=" + me.mid + "&what=anchor&pass=1");
        AppHost later = new AppHost(SplashActivity.class); // the user comes back later
        later.run(10000, MainActivityV2.class);
        later.tap(R.id.main_tab_rdoBtn_news);
        later.until(() -> ("ID：" + me.num).equals(text(later, R.id.tv_me_id)));
        tapMenu(later, "主播认证");
        assertEquals("已认证通过", ShadowToast.getTextOfLatestToast());
        openMenu(later, "我的百宝箱");
        later.until(() -> later.visibleTexts().contains("确认添加"));
    }

    @Test
    public void treasureBoxAddressIsAppliedForAwaitsReviewAndOnceApprovedCanBeChanged() throws Exception {
        Peer me = new Peer();
        approveAsAnchor(me);
        String address = "https://shop.example.com/" + me.num;
        AppHost host = me.logIn();
        openMenu(host, "我的百宝箱");
        host.tap(R.id.tv_kjava_submit);
        host.until(() -> "地址不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) host.view(R.id.et_kjava_url)).setText(address);
        host.tap(R.id.tv_kjava_submit);
        host.run(5000, MainActivityV2.class);

        openMenu(host, "我的百宝箱");
        host.until(() -> host.visibleTexts().contains("百宝箱地址审核中，请耐心等待"));
        host.tap(R.id.tv_kjava_dialog_submit);
        assertEquals("审核中", text(host, R.id.tv_kjava_submit));
        assertEquals(address, text(host, R.id.et_kjava_url));

        me.post("admin/audit", "mid=" + me.mid + "&what=box&pass=1");
        host.tap(R.id.iv_title_bar_left);
        openMenu(host, "我的百宝箱");
        host.until(() -> "确认更换".equals(text(host, R.id.tv_kjava_submit)));
        assertEquals(address, text(host, R.id.et_kjava_url));
    }

    @Test
    public void publishedLiveReplayPlaysAndDeleteRemovesIt() throws Exception {
        Peer me = new Peer();
        String title = "replay " + me.phone;
        String live = me.startLive(title, 1, "", 0, "");
        String record = "http://127.0.0.1/record/" + live + ".mp4";
        me.post("live/put_publish_resource", "live_id=" + live + "&resources_name=" + record);
        me.post("live/gotoEnd", "id=" + live + "&timeSpan=75");
        AppHost host = me.logIn();
        openMenu(host, "我的发布");
        host.until(() -> host.visibleTexts().contains("共1个回放"));
        host.tapText(title);
        host.run(5000, LivePlayActivity.class);
        PlayInfo played = (PlayInfo) host.current().getIntent().getSerializableExtra("extra_live_play");
        assertEquals(Collections.singletonList(record), played.url);

        host.current().onBackPressed();
        host.run(5000, MeActivity.class);
        host.tapIn(title, R.id.rl_issued_delete);
        host.tap(R.id.tv_out_confirm);
        host.until(() -> host.visibleTexts().contains("共0个回放"));
        assertFalse(host.visibleTexts().contains(title));
        assertFalse(me.post("live/have_publish", "page=1").contains(title));
    }

    @Test
    public void publishedLivesOfThreePagesShowTheirSecondPageAgainAfterADelete() throws Exception {
        Peer me = new Peer();
        String last = null;
        for (int i = 0; i < 41; i++) {
            last = me.startLive("paged " + i + " " + me.phone, 1, "", 0, "");
        }
        me.post("live/gotoEnd", "id=" + last + "&timeSpan=75");
        AppHost host = me.logIn();
        openMenu(host, "我的发布");
        RecyclerView list = (RecyclerView) host.shownView(R.id.rv_issued_list);
        loadMoreUntil(host, list, 40);
        list.scrollToPosition(0);
        host.tapIn("paged 40 " + me.phone, R.id.rl_issued_delete);
        host.tap(R.id.tv_out_confirm);
        host.until(() -> host.visibleTexts().contains("共40个回放") && list.getAdapter().getItemCount() == 20);
        loadMoreUntil(host, list, 40); // the second page again, not a third
    }

    @Test
    public void settingsTogglesAreSavedAndShownOnReopeningAndClearCacheEmptiesTheCache() throws Exception {
        Peer me = new Peer();
        AppHost host = me.logIn();
        File cached = new File(host.current().getCacheDir(), "picture.cache");
        Files.write(cached.toPath(), new byte[2048]);
        openMenu(host, "个人设置");
        View receive = host.shownView(R.id.tb_set_receive);
        host.until(() -> on(receive)); // the saved settings are shown: 接收私信 on
        host.tap(R.id.tb_set_receive);
        host.tap(R.id.tb_set_push);
        host.until(() -> me.post("user/check_user_info", "").contains("\"msg_limit\":\"1\",\"allow_system_msg\":\"0\""));
        assertNotEquals("0.00B", text(host, R.id.tv_set_cache));
        host.tap(R.id.rl_set_cache);
        assertEquals("0.00B", text(host, R.id.tv_set_cache));
        assertFalse(cached.exists());

        host.tap(R.id.iv_title_bar_left);
        openMenu(host, "个人设置");
        View receiveAgain = host.shownView(R.id.tb_set_receive);
        View pushAgain = host.shownView(R.id.tb_set_push);
        host.until(() -> on(pushAgain));
        assertFalse(on(receiveAgain));
    }

    @Test
    public void blacklistRowSwipedLeftIsRemovedWithItsButton() throws Exception {
        Peer me = new Peer();
        Peer pardoned = new Peer();
        Peer kept = new Peer();
        me.post("blacklists/add", "to_uid=" + pardoned.mid);
        me.post("blacklists/add", "to_uid=" + kept.mid);
        AppHost host = me.logIn();
        openMenu(host, "个人设置");
        host.tap(R.id.rl_set_blacklist);
        host.swipe(host.row(pardoned.nickname), -0.5f, 0);
        host.tapIn(pardoned.nickname, R.id.rl_delete_item);
        host.until(() -> !host.texts(R.id.rv_black_list).contains(pardoned.nickname));
        String blacklist = me.post("blacklists/getlist", "page=1");
        assertFalse(blacklist.contains("\"mid\":\"" + pardoned.mid + "\""));
        assertTrue(blacklist.contains("\"mid\":\"" + kept.mid + "\""));
        host.swipe(host.row(kept.nickname), -0.5f, 0);
        host.tapIn(kept.nickname, R.id.rl_delete_item);
        host.until(() -> host.visibleTexts().contains("黑名单为空"));
        assertFalse(host.texts(R.id.rv_black_list).contains(kept.nickname));
        assertFalse(me.post("blacklists/getlist", "page=1").contains("\"mid\""));
    }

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
        for (int i = 0; i < 3; i++) { // the end once more: the next page holds nobody
            host.swipe(list, 0, -0.6f);
            host.run(1000, null);
        }
        assertEquals(21, list.getAdapter().getItemCount());
        assertFalse(host.visibleTexts().contains("黑名单为空"));
    }

    @Test
    public void meScreensLeftBeforeTheirDataComesCloseQuietly() throws Exception {
        Peer me = new Peer();
        approveAsAnchor(me);
        AppHost host = me.logIn();
        String[][] screens = {{"我的发布", "live/have_publish"}, {"我的百宝箱", "user/get_treasure_box_info"},
                {"个人设置", "user/check_user_info"}};
        for (String[] screen : screens) {
            tapMenu(host, screen[0]);
            Backend.hold(screen[1]);
            host.run(5000, MeActivity.class);
            host.leaveAtOnce();
        }
        Backend.hold("friends/fansList");
        host.tap(R.id.ll_me_fans);
        host.run(5000, MeActivity.class);
        host.leaveAtOnce();
        Backend.hold("user/get_my_infor");
        host.tap(R.id.mi_me_head);
        host.run(5000, MeActivity.class);
        host.leaveAtOnce();

        openMenu(host, "个人设置");
        for (int row : new int[]{R.id.rl_set_safety, R.id.rl_set_blacklist}) {
            Backend.hold(row == R.id.rl_set_safety ? "user/check_user_info" : "blacklists/getlist");
            host.tap(row);
            host.run(5000, SetActivity.class);
            host.leaveAtOnce();
        }
        assertEquals(MeActivity.class, host.current().getClass());
    }

    @Test
    public void meRequestsStillOnTheirWayWhenTheUserLeavesEndQuietly() throws Exception {
        Peer me = new Peer();
        AppHost host = me.logIn();
        host.choosePicture(jpeg());
        openMenu(host, "主播认证");
        ((EditText) host.shownView(R.id.et_anchor_phone)).setText(me.phone);
        leaveWhileOnTheWay(host, "account/get_code", R.id.btn_anchor_code, null);
        openMenu(host, "主播认证");
        leaveWhileOnTheWay(host, "user/upload_pic", R.id.iv_anchor_pic, "相册");
        approveAsAnchor(me); // the Me tab learns it when it shows again, long before 我的百宝箱 is tapped
        host.tap(R.id.mi_me_head);
        host.run(5000, MeActivity.class);
        leaveWhileOnTheWay(host, "user/upload_pic", R.id.rl_personal_head, "相册");

        host.tap(R.id.mi_me_head);
        host.run(5000, MeActivity.class);
        host.until(() -> text(host, R.id.tv_personal_id).equals(me.num));
        host.tap(R.id.rl_personal_nickname);
        host.run(5000, PersonalActivity.class);
        ((EditText) host.shownView(R.id.ret_anchor_desc)).setText("小明");
        leaveWhileOnTheWay(host, "user/update_profile", R.id.tv_title_bar_right, null);
        host.tap(R.id.rl_personal_phone);
        host.run(5000, PersonalActivity.class);
        leaveWhileOnTheWay(host, "account/get_code", R.id.btn_phone_code, null);

        host.current().onBackPressed();
        host.run(5000, MainActivityV2.class);
        openMenu(host, "我的百宝箱");
        host.until(() -> "确认添加".equals(text(host, R.id.tv_kjava_submit)));
        ((EditText) host.view(R.id.et_kjava_url)).setText("https://shop.example.com/" + me.num);
        leaveWhileOnTheWay(host, "user/add_or_update_treasure_box", R.id.tv_kjava_submit, null);
    }

    /** The user's real-name authentication, submitted over HTTP and approved by the review hook. */
    static void approveAsAnchor(Peer me) {
        String code = Peer.field(me.post("account/get_code", "phone=" + me.phone + "&type=audit"), "debugcode");
        me.post("user/true_name_audit", "true_name=张三&identity_card=11010519491231002X&phone=" + me.phone + "&code=" + code);
        me.post("admin/audit", "mid=" + me.mid + "&what=anchor&pass=1");
    }

    /** Holds the answers to {@code route}, taps {@code id} (and the option {@code option}), then leaves the screen. */
    static void leaveWhileOnTheWay(AppHost host, String route, int id, String option) throws InterruptedException {
        Backend.hold(route);
        host.tap(id);
        if (option != null) {
            host.tapText(option);
        }
        host.run(1000, null);
        host.leaveAtOnce();
    }

    /** Pulls up at the end of the list until it holds {@code rows} (fails after 10 s). */
    private static void loadMoreUntil(AppHost host, RecyclerView list, int rows) throws InterruptedException {
        host.until(() -> {
            if (list.getAdapter().getItemCount() >= rows) {
                return true;
            }
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            host.swipe(list, 0, -0.6f);
            return false;
        });
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** A small JPEG picture, as the gallery holds it. */
    static File jpeg() throws Exception {
        File picture = File.createTempFile("picture", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    /** Opens a nickname or signature row of the personal data and saves the new text. */
    private static void edit(AppHost host, int row, String text) throws Exception {
        host.tap(row);
        host.run(5000, PersonalActivity.class);
        ((EditText) host.shownView(R.id.ret_anchor_desc)).setText(text);
        host.tap(R.id.tv_title_bar_right);
        host.run(5000, MeActivity.class);
    }

    /** Whether a switch is on, as drawn (the graphics here draw no pixels to look at, so its state is read). */
    private static boolean on(View toggle) {
        try {
            Field on = ToggleButton.class.getDeclaredField("on");
            on.setAccessible(true);
            return on.getBoolean(toggle);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(AppHost host, int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** Opens an entry of the Me tab's menu. */
    static void openMenu(AppHost host, String entry) throws InterruptedException {
        tapMenu(host, entry);
        host.run(5000, MeActivity.class);
    }

    /** Taps an entry of the Me tab's menu, scrolled to the menu's top (clear of the publish button over its bottom). */
    private static void tapMenu(AppHost host, String entry) throws InterruptedException {
        host.tap(R.id.main_tab_rdoBtn_news);
        host.until(() -> ((TextView) host.view(R.id.tv_me_id)).length() > 0); // the menu waits for the user's data
        RecyclerView menu = (RecyclerView) host.shownView(R.id.rv_me_list);
        host.until(() -> menu.getAdapter().getItemCount() == MENU.size());
        ((LinearLayoutManager) menu.getLayoutManager()).scrollToPositionWithOffset(MENU.indexOf(entry), 0);
        host.tapText(entry);
    }
}
