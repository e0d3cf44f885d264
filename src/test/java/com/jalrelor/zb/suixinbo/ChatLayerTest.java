package com.jalrelor.zb.suixinbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import com.jalrelor.zb.suixinbo.model.ChatMessage;
import com.jalrelor.zb.suixinbo.model.ControlMessage;
import com.jalrelor.zb.suixinbo.model.MessageParser;
import com.jalrelor.zb.suixinbo.model.TextMessage;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;

/**
 * The chat layer's message parsing. Sending, receiving and unread counts are tested through the chat and
 * conversation-list screens in ChatScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLayerTest {

    @Test
    public void typingCustomMessageParsesAsControlMessage() {
        TIMMessage typing = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData("{\"userAction\":14}".getBytes(Charset.forName("UTF-8")));
        typing.addElement(elem);

        ChatMessage parsed = MessageParser.parse(typing);
        assertTrue(parsed instanceof ControlMessage);
        assertEquals(ControlMessage.ControlType.TYPING, ((ControlMessage) parsed).getType());
        assertTrue(MessageParser.parse(text("hi")) instanceof TextMessage);
    }

    private static TIMMessage text(String text) {
        return new TextMessage(new SpannableStringBuilder(text)).getMessage();
    }
}
