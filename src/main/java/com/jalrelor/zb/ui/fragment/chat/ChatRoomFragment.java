/*
 * Screen that lists a fixed set of nine names in a vertical RecyclerView, titled with the member
 * read from the hosting activity's intent. It builds a C2C ChatPresenter in onCreate and registers
 * it when the view is first built. Every ChatView callback here is empty, so presenter events
 * change nothing on screen. The presenter is unregistered in onDestroy, matching the single
 * registration.
 */
package com.jalrelor.zb.ui.fragment.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.live.presenters.ChatPresenter;
import com.jalrelor.zb.suixinbo.model.FriendProfile;
import com.jalrelor.zb.suixinbo.model.FriendshipManager;
import com.jalrelor.zb.suixinbo.presenters.view.ChatView;
import com.jalrelor.zb.ui.adapter.ChatRoomAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomFragment extends TitleBarFragment implements View.OnClickListener, ChatView {

    private View rootView;

    private TIMConversationType conversationType;
    private ChatPresenter presenter;
    private MemberEntity member;
    private List<String> namesList = new ArrayList<>();
    /**
     * Fixed display names that are copied into namesList for the adapter; nothing else feeds that
     * list.
     */
    private String[] names = {"果妹儿", "小魔女", "九妹儿", "小新", "翼虎", "死神", "阿古斯", "瓜娃子", "好娃娃"};

    @Bind(R.id.rv_chat_room_list)
    RecyclerView rvChatRoomList;

    private ChatRoomAdapter letterAdapter;
    private View inflatedView;
    private String tencentUid;

    public ChatRoomFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // Built only on the first call; later calls reuse the cached tree, so initViews and
            // presenter registration run once per instance.
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            inflatedView = inflater.inflate(R.layout.fragment_letter_chat_room, container, false);
            setTitleType(TitleViewType.TEXTVIEW).setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener).addContentView(inflatedView);
            ButterKnife.bind(this, inflatedView);
            initViews();
        }

        // Detached from any old container so the cached view can be attached again without
        // Android's already-has-a-parent error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Rebinding is needed because onDestroyView unbinds rvChatRoomList to null.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversationType = TIMConversationType.C2C;
        Intent intent = getActivity().getIntent();
        // The intent must carry a MemberEntity under this key. onCreate runs before onCreateView,
        // so member and presenter are ready for initViews.
        member = (MemberEntity) intent.getSerializableExtra("extra_profile_mid");
        tencentUid = member.getTencentUid();
        presenter = new ChatPresenter(this, tencentUid, conversationType);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here rather than in onDestroyView, since registration happens only once per
        // instance.
        presenter.unregister();
    }


    private void initViews() {
        // The toast reports the friendship state. The title shows the friend's name, or the uid
        // when no profile is found or the peer is not a friend. The nickname set just after
        // overrides either title.
        if (FriendshipManager.getInstance().isFriend(tencentUid)) {
            ToastUtils.show("是朋友关系");
            FriendProfile profile = FriendshipManager.getInstance().getProfile(tencentUid);
            setMiddleText(profile == null ? tencentUid : profile.getName());
        } else {
            ToastUtils.show("不是朋友关系");
            setMiddleText(tencentUid);
        }
        setMiddleText(member.getNickName());
        // Appended without clearing; because initViews runs once per instance, the list holds the
        // nine names once.
        for (int i = 0; i < names.length; i++) {
            namesList.add(names[i]);
        }
        letterAdapter = new ChatRoomAdapter(getActivity(), namesList);
        rvChatRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChatRoomList.setAdapter(letterAdapter);
        // 开始监听
        presenter.register();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onNewMessage(TIMMessage message) {

    }

    @Override
    public void onMessagesLoaded(List<TIMMessage> messages) {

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
