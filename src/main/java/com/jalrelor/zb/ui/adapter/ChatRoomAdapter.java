/*
 * Supplies a RecyclerView with chat rows backed by a list of message strings: the row count comes
 * from the list size, while each row's look depends only on its position. onCreateViewHolder
 * inflates letter_chat_item into a ViewHolder whose fields ButterKnife binds, and onBindViewHolder
 * casts the holder back to that type and hands it to updateChatItem.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatRoomAdapter extends RecyclerView.Adapter{

    private List<String> messages;
    private Context context;

    public ChatRoomAdapter(Context context,List<String> messages){
        this.messages = messages;
        this.context = context;
    }

    public ViewHolder inflateItemView(ViewGroup parent,int viewType){
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.letter_chat_item,parent,false));
    }

    /**
     * Shows the time label at positions 0 and 4 and hides it elsewhere, and alternates sides: even
     * positions show the left bubble and hide the right, odd positions do the reverse, so position
     * 3 hides the time and shows the right bubble. Each branch sets both views, which matters
     * because recycled holders still carry the previous row's visibility.
     */
    public void updateChatItem(ViewHolder holder,int position){
        if (position == 0||position == 4)
            holder.tvChatTime.setVisibility(View.VISIBLE);
        else
            holder.tvChatTime.setVisibility(View.GONE);

        if (position%2 == 0){
            holder.rlLetterLeft.setVisibility(View.VISIBLE);
            holder.rlLetterRight.setVisibility(View.GONE);
        }else{
            holder.rlLetterLeft.setVisibility(View.GONE);
            holder.rlLetterRight.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.mi_other_head)
        CircleImageView miOtherHead;
        @Bind(R.id.tv_chat_time)
        TextView tvChatTime;
        @Bind(R.id.mi_chat_head)
        CircleImageView miChatHead;
        @Bind(R.id.rl_letter_right)
        RelativeLayout rlLetterRight;
        @Bind(R.id.rl_letter_left)
        RelativeLayout rlLetterLeft;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        updateChatItem((ViewHolder) holder,position);
    }
}
