package com.jalrelor.zb.suixinbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrelor.live.presenters.ChatPresenter;
import com.jalrelor.zb.R;
import com.jalrelor.zb.suixinbo.adapter.ChatAdapter;
import com.jalrelor.zb.suixinbo.adapter.ConversationAdapter;
import com.jalrelor.zb.suixinbo.model.ChatMessage;
import com.jalrelor.zb.suixinbo.model.ControlMessage;
import com.jalrelor.zb.suixinbo.model.ConversationInfo;
import com.jalrelor.zb.suixinbo.model.ConversationItem;
import com.jalrelor.zb.suixinbo.model.MessageParser;
import com.jalrelor.zb.suixinbo.model.TextMessage;
import com.jalrelor.zb.suixinbo.presenters.ConversationManager;
import com.jalrelor.zb.suixinbo.presenters.view.ChatView;
import com.jalrelor.zb.suixinbo.presenters.view.ConversationView;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatLayerTest {
    private static int users;
    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
    private String peer;

    @Before
    public void login() {
        users++;
        peer = "peer" + users;
        TIMManager.getInstance().login("user" + users, "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Test
    public void sentTextReachesChatAndConversationList() {
        ConversationList list = new ConversationList();
        new ConversationManager(list).init();
        Chat chat = new Chat();
        ChatPresenter presenter = new ChatPresenter(chat, peer, TIMConversationType.C2C);
        presenter.register();

        presenter.sendMessage(new TextMessage(new SpannableStringBuilder("hello")).getMessage());

        assertEquals(1, chat.received.size());
        ChatAdapter chatAdapter = new ChatAdapter(context, R.layout.item_message,
                Collections.singletonList(MessageParser.parse(chat.received.get(0))));
        View row = chatAdapter.getView(0, null, parent);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rightPanel).getVisibility());
        assertEquals("hello", ((TextView) ((ViewGroup) row.findViewById(R.id.rightMessage)).getChildAt(0)).getText().toString());
        assertEquals(peer, list.text(0, R.id.name));
        assertEquals("hello", list.text(0, R.id.last_message));

        ConversationList reopened = new ConversationList();
        new ConversationManager(reopened).init();
        assertEquals("hello", reopened.text(0, R.id.last_message));
        presenter.unregister();
    }

    @Test
    public void incomingMessageIsUnreadUntilTheChatIsRead() {
        ConversationList list = new ConversationList();
        new ConversationManager(list).init();
        TIMManager.getInstance().deliver(peer, text("hi"));
        assertEquals("1", list.text(0, R.id.unread_num));
        assertEquals("hi", list.text(0, R.id.last_message));

        // ChatFragment: register when shown, markRead and refresh the lists on pause
        Chat chat = new Chat();
        ChatPresenter presenter = new ChatPresenter(chat, peer, TIMConversationType.C2C);
        presenter.register();
        assertEquals(1, chat.loaded.size());
        presenter.markRead();
        ConversationManager.getInstance().onRefresh();
        assertEquals(View.INVISIBLE, list.row(0).findViewById(R.id.unread_num).getVisibility());

        TIMManager.getInstance().deliver(peer, text("there"));
        assertEquals(1, chat.received.size());
        assertEquals(0, list.conversations.get(0).getUnreadNum());

        presenter.unregister();
        TIMManager.getInstance().deliver(peer, text("again"));
        assertEquals(1, chat.received.size());
        assertEquals("1", list.text(0, R.id.unread_num));
    }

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

    private static class Chat implements ChatView {
        final List<TIMMessage> received = new ArrayList<>();
        final List<TIMMessage> loaded = new ArrayList<>();

        @Override
        public void onNewMessage(TIMMessage message) {
            received.add(message);
        }

        @Override
        public void onMessagesLoaded(List<TIMMessage> messages) {
            loaded.addAll(messages);
        }

        @Override
        public void clearMessages() {
        }

        @Override
        public void onMessageRejected(int code, String desc, TIMMessage message) {
        }

        @Override
        public void onDraftChanged(TIMMessageDraft draft) {
        }
    }

    /** Does with the manager's callbacks what ConversationFragment does, on the same adapter. */
    private class ConversationList implements ConversationView {
        final List<ConversationInfo> conversations = new LinkedList<>();
        final ConversationAdapter adapter = new ConversationAdapter(context, R.layout.item_conversation, conversations);

        View row(int position) {
            return adapter.getView(position, null, parent);
        }

        String text(int position, int id) {
            return ((TextView) row(position).findViewById(id)).getText().toString();
        }

        @Override
        public void onConversationList(List<TIMConversation> list) {
            conversations.clear();
            for (TIMConversation conversation : list) {
                conversations.add(new ConversationItem(conversation));
            }
        }

        @Override
        public void onNewMessage(TIMMessage message) {
            ConversationItem conversation = new ConversationItem(message.getConversation());
            Iterator<ConversationInfo> iterator = conversations.iterator();
            while (iterator.hasNext()) {
                ConversationInfo c = iterator.next();
                if (conversation.equals(c)) {
                    conversation = (ConversationItem) c;
                    iterator.remove();
                    break;
                }
            }
            conversation.setLastMessage(MessageParser.parse(message));
            conversations.add(conversation);
            refreshList();
        }

        @Override
        public void onSyncComplete() {
        }

        @Override
        public void onGroupChanged(String groupId) {
        }

        @Override
        public void onGroupInfoUpdated(TIMGroupCacheInfo info) {
        }

        @Override
        public void refreshList() {
            Collections.sort(conversations);
            adapter.notifyDataSetChanged();
        }
    }
}
