/*
 * Lists room members for MembersDialog, one row per MemberEntity, each with a nickname and a
 * video-chat button. getView reuses rows through a MemberHolder kept in the view tag and sets the
 * button background from isOnVideoChat. The click listener asks the LiveRoomCallback to act on the
 * member's Tencent uid, and every click ends by dismissing the dialog.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.presenters.view.LiveRoomCallback;
import com.jalrelor.zb.ui.dialog.MembersDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class MemberSelectAdapter extends ArrayAdapter<MemberEntity> {


    private LiveRoomCallback presenter;
    private MembersDialog dialog;

    public MemberSelectAdapter(Context context, int resource, ArrayList<MemberEntity> data, LiveRoomCallback presenter, MembersDialog dialog) {
        super(context, resource, data);
        this.presenter = presenter;
        this.dialog = dialog;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberHolder holder;
        // A row is inflated only when no recycled view is offered; the holder stored as the tag
        // saves repeated findViewById calls.
        if(convertView ==null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_member_layout,null);
            holder = new MemberHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.item_member_name);
            holder.videoChatButton = (TextView) convertView.findViewById(R.id.video_chat_ctl);
            convertView.setTag(holder);
        }else {
            holder = (MemberHolder) convertView.getTag();
        }
        final MemberEntity item = getItem(position);
        final String uid = item.getTencentUid();
        holder.nameText.setText(item.getNickName());
        if(item.isOnVideoChat()){
            holder.videoChatButton.setBackgroundResource(R.drawable.btn_video_disconnect);
        }else{
            holder.videoChatButton.setBackgroundResource(R.drawable.btn_video_connection);
        }
        // A new listener replaces the old one on each bind, so a recycled button acts on the
        // member at its current position.
        holder.videoChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("select item:  " + uid);
                // For a member not on video chat, the button takes the disconnect look only when
                // isMuted returns true. Otherwise it reports kick and mute success to the
                // presenter and returns to the connect look.
                if(!item.isOnVideoChat()){

                    if(presenter.isMuted(uid)){
                        v.setBackgroundResource(R.drawable.btn_video_disconnect);
                    }
                }else{
                    presenter.onKickSuccess(uid);
                    v.setBackgroundResource(R.drawable.btn_video_connection);
                    presenter.onMuteSuccess(uid);
                }
                dialog.dismiss();
            }
        });


        return convertView;
    }


    public final class MemberHolder {
        public TextView nameText;
        public TextView videoChatButton;
    }
}
