/*
 * Shows the user's private-message conversations in the list's natural sort order and opens a chat
 * on tap. initViews attaches a ConversationAdapter and starts a ConversationManager with this
 * fragment as callback. The full conversation list arrives through onConversationList and later
 * messages through onNewMessage; both edit conversations and then notify the adapter. The
 * ConversationListPresenter is asked to refresh after each full list, and refreshList re-sorts and
 * redraws. The manager is released in onDestroy.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.suixinbo.model.ConversationInfo;
import com.jalrelor.zb.suixinbo.model.ConversationItem;
import com.jalrelor.zb.suixinbo.model.MessageParser;
import com.jalrelor.zb.suixinbo.presenters.ConversationListPresenter;
import com.jalrelor.zb.suixinbo.presenters.ConversationManager;
import com.jalrelor.zb.suixinbo.presenters.view.ConversationCallback;
import com.jalrelor.zb.suixinbo.presenters.view.ConversationView;
import com.jalrelor.zb.ui.adapter.ConversationAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.tencent.TIMConversation;
import com.tencent.TIMFriendFutureItem;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

/**
 * Description: 我的私信
 */
public class LetterFragment extends TitleBarFragment implements BGAOnRVItemClickListener, ConversationView, ConversationCallback {

    @Bind(R.id.rv_conversion)
    RecyclerView mCoversionRecyclerView;

    private View rootView;
    private View contentView;

    /**
     * Handed to the adapter in initViews and changed in place by the callbacks, each of which then
     * notifies the adapter.
     */
    private List<ConversationInfo> conversations = new LinkedList<>();
    private ConversationAdapter conversationAdapter;
    private ConversationListPresenter presenter;
    private ConversationManager sessionPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_conversion, container, false);

            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.letter_tv_title))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);

            ButterKnife.bind(this, contentView);

            initViews();
        }

        // A reused root view must be detached from its previous parent before it is returned,
        // since a view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // onDestroyView nulls the bound field, so it is bound again even when the cached view is
        // reused.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    public static LetterFragment newInstance() {
        return new LetterFragment();
    }

    private void initViews() {
        conversationAdapter = new ConversationAdapter(mCoversionRecyclerView);
        // This fragment is the adapter's click delegate, so taps arrive in onRVItemClick.
        conversationAdapter.setDelegate(this);
        mCoversionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCoversionRecyclerView.setAdapter(conversationAdapter);
        conversationAdapter.setData(conversations);

        presenter = new ConversationListPresenter(this);
        sessionPresenter = new ConversationManager(this);
        // init runs once per fragment instance, because initViews is only reached when rootView is
        // first built; the release in onDestroy pairs with it.
        sessionPresenter.init();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // The position indexes straight into conversations, so the list and what the adapter shows
        // must stay in the same order.
        ConversationInfo conversationInfo = conversations.get(position);
        MemberEntity memberEntity = new MemberEntity();
        memberEntity.setTencentUid(conversationInfo.getTencentUid());
        memberEntity.setNickName(conversationInfo.getName());
        // The conversation's IM user id and name are the only member details passed to the chat
        // screen here.
        UIHelper.enterChatRoom(getActivity(), 1, memberEntity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // sessionPresenter is still null if the view was never created, so release is guarded.
        if (sessionPresenter != null) {
            sessionPresenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onFriendRequest(TIMFriendFutureItem item, long timestamp) {
    }

    @Override
    public void onConversationList(List<TIMConversation> conversations) {
        // The full list replaces the current one. Only one-to-one (C2C) and group conversations
        // are kept, and any other type is dropped.
        this.conversations.clear();
        for (TIMConversation conversation : conversations) {
            switch (conversation.getType()) {
                case C2C:
                case Group:
                    this.conversations.add(new ConversationItem(conversation));
            }
        }
        conversationAdapter.notifyDataSetChanged();

        presenter.refresh();
    }

    @Override
    public void onNewMessage(TIMMessage message) {
        if (message != null) {
            // The new item wraps the message's conversation so it can be compared. If an equal
            // entry already exists, that instance is reused and removed first, so the conversation
            // is not listed twice.
            ConversationItem conversationItem = new ConversationItem(message.getConversation());
            for (ConversationInfo conversationInfo : conversations) {
                if (conversationItem.equals(conversationInfo)){
                    conversationItem = (ConversationItem) conversationInfo;
                    conversations.remove(conversationInfo);
                    break;
                }
            }
            // The updated item is appended and the list re-sorted, so a conversation with a new
            // message moves to its sorted place.
            conversationItem.setLastMessage(MessageParser.parse(message));
            conversations.add(conversationItem);
            Collections.sort(conversations);

            refreshList();
        } else {
            // A null message only redraws the current list.
            conversationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSyncComplete() {

    }

    @Override
    public void onGroupChanged(String desc) {
    }

    @Override
    public void onGroupInfoUpdated(TIMGroupCacheInfo info) {
    }

    @Override
    public void refreshList() {
        // Sorting here as well keeps the order right when a refresh is requested from outside
        // onNewMessage.
        Collections.sort(conversations);
        conversationAdapter.notifyDataSetChanged();
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };
}
