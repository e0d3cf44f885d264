/*
 * Adapts a list of chat messages to list rows, inflating each row layout once and caching its
 * views in a holder kept as the row's tag. On reuse the holder is read back, and each message
 * fills the holder itself.
 */
package com.jalrelor.zb.suixinbo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.suixinbo.model.ChatMessage;

import java.util.List;

public class ChatAdapter extends ArrayAdapter<ChatMessage> {

	private final String tag = "ChatAdapter";
	/**
	 * Both holder and rowView are overwritten on each getView call, so they only ever hold the
	 * last row bound.
	 */
	private ViewHolder holder;
	private int layoutId;
	private View rowView;

	public ChatAdapter(Context context, int layoutId, List<ChatMessage> messages) {
		super(context, layoutId, messages);
		this.layoutId = layoutId;
	}


	/**
	 * 消息列表：同时显示自己和其他人消息
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its holder in its tag, so the view lookups are skipped.
		if (convertView != null) {
			rowView = convertView;
			holder = (ViewHolder) rowView.getTag();
		} else {
			rowView = LayoutInflater.from(getContext()).inflate(layoutId,null);
			holder = new ViewHolder();
			holder.rightDesc = (TextView) rowView.findViewById(R.id.rightDesc);

			holder.leftPanel = (RelativeLayout) rowView.findViewById(R.id.leftPanel);
			holder.rightPanel = (RelativeLayout) rowView.findViewById(R.id.rightPanel);
			holder.leftMessage = (RelativeLayout) rowView.findViewById(R.id.leftMessage);
			holder.rightMessage = (RelativeLayout) rowView.findViewById(R.id.rightMessage);

			holder.leftAvatar = (ImageView) rowView.findViewById(R.id.leftAvatar);
			holder.rightAvatar = (ImageView) rowView.findViewById(R.id.rightAvatar);

			holder.sending = (ProgressBar) rowView.findViewById(R.id.sending);
			holder.sendError = (ImageView) rowView.findViewById(R.id.sendError);

			holder.sender = (TextView) rowView.findViewById(R.id.sender);
			holder.systemMessage = (TextView) rowView.findViewById(R.id.systemMessage);

			// Storing the holder as the tag is what lets the recycled branch above recover it.
			rowView.setTag(holder);
		}
		// 获取每个消息，并填充数据
		ChatMessage message = getItem(position);
		// Rendering is delegated to the message, which receives the holder and the context.
		message.showMessage(holder, getContext());
		return rowView;
	}

	/**
	 * Inner class caching one row's views, so a recycled row avoids repeated findViewById calls.
	 */
	public class ViewHolder {
		public TextView sender;
		// 系统消息
		public TextView systemMessage;
		public TextView rightDesc;
		public ImageView leftAvatar, rightAvatar;
		public RelativeLayout leftPanel, rightPanel, leftMessage, rightMessage;
		public ProgressBar sending;
		public ImageView sendError;
	}
}
