/*
 * Shows the chat conversation list under a title bar with a back button. The view tree is built on
 * the first onCreateView only and then cached. initView hands the conversations list to the
 * adapter and starts ConversationManager, which reports back through onConversationList and
 * onNewMessage. Both callbacks change the list and then sort it and notify the adapter, and
 * onResume sorts and notifies again. The manager is released in onDestroy.
 */
package com.jalrelor.zb.ui.fragment.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.suixinbo.adapter.ConversationAdapter;
import com.jalrelor.zb.suixinbo.model.ConversationInfo;
import com.jalrelor.zb.suixinbo.model.ConversationItem;
import com.jalrelor.zb.suixinbo.model.MessageParser;
import com.jalrelor.zb.suixinbo.presenters.ConversationListPresenter;
import com.jalrelor.zb.suixinbo.presenters.ConversationManager;
import com.jalrelor.zb.suixinbo.presenters.view.ConversationCallback;
import com.jalrelor.zb.suixinbo.presenters.view.ConversationView;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.tencent.TIMConversation;
import com.tencent.TIMFriendFutureItem;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 消息
 * 消息列表初始化： {@link ConversationManager#init()}
 */
public class ConversationFragment extends TitleBarFragment implements ConversationView, ConversationCallback{

    @Bind(R.id.conversation_listview) ListView mListView;

    /**
     * This list is handed to ConversationAdapter in initView. Changes made here only appear on
     * screen after notifyDataSetChanged, which refreshList calls right after sorting.
     */
    private List<ConversationInfo> conversations = new LinkedList<>();
    private ConversationAdapter conversationAdapter;

    private ConversationManager conversationManager;
    private ConversationListPresenter conversationListPresenter;

    /**
     * Kept across view recreations so the title bar, content view and list are built only once per
     * fragment instance.
     */
    private View rootView;
    private View contentView;


    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the views. Because of this, initView runs once, and so do the
        // adapter creation and ConversationManager.init.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_conversation, container, false);
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.letter_tv_title))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backListener)
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);
            initView();
        }
        // A cached rootView may still be attached to the container it was first shown in. A
        // ViewGroup refuses to take a child that already has a parent, so the view is detached
        // before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // onDestroyView unbinds and sets mListView to null. Binding again against the cached
        // rootView restores the field when the view is shown again without being rebuilt.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sorts and redraws each time the fragment returns to the foreground, so last-message
        // changes are shown in order.
        refreshList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The manager is created in initView, so it is null if no view was ever created.
        if (conversationManager != null) {
            conversationManager.release();
        }
        super.onDestroy();
    }


    /**
     * The adapter is set before conversationManager.init() so that callbacks fired during init
     * find conversationAdapter ready.
     */
    private void initView() {

        //会话列表
        conversationAdapter = new ConversationAdapter(getActivity(), R.layout.item_conversation, conversations);
        mListView.setAdapter(conversationAdapter);

        conversationListPresenter = new ConversationListPresenter(this);
        conversationManager = new ConversationManager(this);
        conversationManager.init();
    }

    //获取会话列表回调
    @Override
    public void onConversationList(List<TIMConversation> list) {
        // The whole list is rebuilt from the SDK result. Only C2C and Group conversations are
        // wrapped; any other type is dropped. For example, a result of two C2C, one Group and one
        // other type gives three items.
        conversations.clear();
        for (TIMConversation timConversation : list) {
            switch (timConversation.getType()) {
                case C2C:
                case Group:
                    conversations.add(new ConversationItem(timConversation));
                    break;
            }
        }
        conversationListPresenter.refresh();
    }

    //有新的会话
    @Override
    public void onNewMessage(TIMMessage message) {
        // A null message only redraws the current list without changing it.
        if (message == null) {
            conversationAdapter.notifyDataSetChanged();
            return;
        }

        // A wrapper for the message's conversation is used to search the list through
        // ConversationItem.equals. If a match is found, that existing item is reused and removed,
        // so it is not listed twice and keeps its own state.
        ConversationItem conversation = new ConversationItem(message.getConversation());
        //会话已经存在，删除
        Iterator<ConversationInfo> iterator = conversations.iterator();
        while (iterator.hasNext()) {
            ConversationInfo c = iterator.next();
            if (conversation.equals(c)) {
                conversation = (ConversationItem) c;
                iterator.remove();
                break;
            }
        }
        //置顶并刷新
        conversation.setLastMessage(MessageParser.parse(message));
        conversations.add(conversation);
        Collections.sort(conversations);

        refreshList();
    }

    //同步消息的回调
    @Override
    public void onSyncComplete() {
    }


    @Override
    public void onGroupChanged(String groupId) {}

    @Override
    public void onGroupInfoUpdated(TIMGroupCacheInfo info) {}

    @Override
    public void refreshList() {
        Collections.sort(conversations);
        conversationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFriendRequest(TIMFriendFutureItem item, long num) {}
}
