package com.jalrelor.zb.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.suixinbo.model.ConversationInfo;
import com.jalrelor.zb.suixinbo.utils.TimeUtil;

import java.util.List;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

/**
 * 私信会话列表: 头像、名字、最后一条消息、时间和未读数
 */
public class ConversationAdapter extends BGARecyclerViewAdapter<ConversationInfo> {

    public ConversationAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_conversation);
    }

    public void setDelegate(BGAOnRVItemClickListener listener) {
        setOnRVItemClickListener(listener);
    }

    /** keeps the caller's list: the fragment fills it later and calls notifyDataSetChanged */
    @Override
    public void setData(List<ConversationInfo> data) {
        mData = data;
        notifyDataSetChangedWrapper();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ConversationInfo conversation) {
        helper.setText(R.id.name, conversation.getName())
                .setImageResource(R.id.avatal, conversation.getAvatar())
                .setText(R.id.last_message, conversation.getLastMessageSummary())
                .setText(R.id.message_time, TimeUtil.getTimeStr(conversation.getLastMessageTime()));
        TextView unread = helper.getTextView(R.id.unread_num);
        long unreadNum = conversation.getUnreadNum();
        if (unreadNum <= 0) {
            unread.setVisibility(View.INVISIBLE);
            return;
        }
        unread.setVisibility(View.VISIBLE);
        unread.setBackgroundResource(unreadNum < 10 ? R.drawable.point1 : R.drawable.point2);
        unread.setText(unreadNum > 99 ? mContext.getString(R.string.time_more) : String.valueOf(unreadNum));
    }
}
