package com.jalrelor.zb.ui.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.suixinbo.model.TextMessage;
import com.tencent.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Private chat through its screens: from a user's home page, and the conversation list of the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @Test
    public void chatFromAHomePageSendsAndReceivesAndTheListCountsUnreadUntilRead() throws Exception {
        Peer friend = new Peer();
        Peer me = new Peer();
        AppHost host = me.logIn();
        host.current().startActivity(new Intent(host.current(), HomePageActivity.class).putExtra("extra_profile_mid", friend.mid));
        host.run(5000, HomePageActivity.class);
        host.until(() -> host.visibleTexts().contains("ID：" + friend.num));
        host.tap(R.id.rl_homepage_letter);
        host.run(5000, LetterActivity.class);

        TIMManager.getInstance().deliver(friend.num, text("hi, " + friend.phone + " here"));
        host.until(() -> side(host, R.id.leftMessage).contains("hi, " + friend.phone + " here"));
        ((EditText) host.shownView(R.id.et_chat_input)).setText("hello from " + me.phone);
        host.tap(R.id.rl_chat_send);
        host.until(() -> side(host, R.id.rightMessage).contains("hello from " + me.phone));
        assertEquals("", ((EditText) host.view(R.id.et_chat_input)).getText().toString());
        host.tap(R.id.iv_title_bar_left);
        host.run(5000, HomePageActivity.class);
        host.tap(R.id.rl_title_left);
        host.run(5000, MainActivityV2.class);

        host.tap(R.id.main_tab_rdoBtn_news);
        host.tap(R.id.ll_me_dm);
        host.run(5000, MeActivity.class);
        host.until(() -> unread(host, "hello from " + me.phone) != null);
        assertTrue(host.texts(R.id.rv_conversion).contains(friend.num));
        assertEquals("", unread(host, "hello from " + me.phone)); // read while the chat was open
        host.tap(R.id.iv_title_bar_left);
        host.run(5000, MainActivityV2.class);

        TIMManager.getInstance().deliver(friend.num, text("still there?"));
        host.tap(R.id.ll_me_dm);
        host.run(5000, MeActivity.class);
        host.until(() -> unread(host, "still there?") != null);
        assertEquals("1", unread(host, "still there?"));

        host.tapText("still there?");
        host.run(5000, LetterActivity.class);
        host.until(() -> side(host, R.id.leftMessage).contains("still there?"));
        host.tap(R.id.iv_title_bar_left);
        host.run(5000, MeActivity.class);
        host.until(() -> "".equals(unread(host, "still there?")));
    }

    /**
     * The unread count the conversation list shows on the row whose last message is {@code last}: "" when it shows
     * none, null when no such row is shown.
     */
    private static String unread(AppHost host, String last) {
        ViewGroup list = (ViewGroup) host.view(R.id.rv_conversion);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && last.equals(((TextView) row.findViewById(R.id.last_message)).getText().toString())) {
                TextView unread = row.findViewById(R.id.unread_num);
                return unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : "";
            }
        }
        return null;
    }

    private static com.tencent.TIMMessage text(String text) {
        return new TextMessage(new SpannableStringBuilder(text)).getMessage();
    }

    /** The texts of the chat's bubbles on one side: R.id.rightMessage (sent) or R.id.leftMessage (received). */
    private static List<String> side(AppHost host, int bubble) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = (ViewGroup) host.view(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(bubble);
            if (view != null) {
                texts.addAll(host.texts(view));
            }
        }
        return texts;
    }
}
