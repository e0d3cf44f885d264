package com.jalrelor.zb.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.jalrelor.zb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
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
        AppHost host = new Peer().logIn();
        host.tapIn(room, R.id.iv_anchor_cover);
        host.run(5000, LiveActivity.class);
        host.tap(R.id.ll_live_user_info);
        host.tap(R.id.rl_anchor_follow);
        host.until(() -> "已关注".equals(((TextView) host.view(R.id.tv_anchor_isfollow)).getText().toString()));
        assertTrue(anchor.post("user/get_my_infor", "").contains("\"fanscount\":\"1\""));

        host.tap(R.id.rl_dialog_anchor_page);
        host.run(5000, HomePageActivity.class);
        host.until(() -> host.visibleTexts().contains(Peer.field(anchor.post("user/get_my_infor", ""), "nickname")));
    }
}
