package com.jalrelor.zb.suixinbo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.suixinbo.model.ConversationInfo;
import com.jalrelor.zb.suixinbo.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

//聊天对话列表
public class ConversationAdapter extends ArrayAdapter<ConversationInfo> {
	private int layoutId;
	private ViewHolder holder;
	private View rowView;

	public ConversationAdapter(Context context, int layoutId, List<ConversationInfo> messages) {
		super(context, layoutId, messages);
		this.layoutId = layoutId;
	}

	/**
	 * 从bean中获取控件数据并设置为list_item
	 * @param position: 对话位置
     */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row keeps its holder in the tag, so lookups run only when a row is inflated.
		if (convertView != null) {
			rowView = convertView;
			holder = (ViewHolder) rowView.getTag();
		} else {
			rowView = LayoutInflater.from(getContext()).inflate(layoutId, null);
			holder = new ViewHolder();
			holder.name = (TextView) rowView.findViewById(R.id.name);
			holder.avatar = (CircleImageView) rowView.findViewById(R.id.avatal);
			holder.lastMessage = (TextView) rowView.findViewById(R.id.last_message);
			holder.messageTime = (TextView) rowView.findViewById(R.id.message_time);
			holder.unreadNum = (TextView) rowView.findViewById(R.id.unread_num);
			rowView.setTag(holder);
		}

		ConversationInfo message = getItem(position);
		holder.name.setText(message.getName());
		// getAvatar is passed as a drawable resource id.
		holder.avatar.setImageResource(message.getAvatar());
		holder.lastMessage.setText(message.getLastMessageSummary());
		holder.messageTime.setText(TimeUtil.getTimeStr(message.getLastMessageTime()));

		// Badge rules: 0 or less hides it, 1 to 9 uses point1, 10 to 99 point2, above 99 point2
		// with the time_more string.
		long unreadNum = message.getUnreadNum();
		// INVISIBLE rather than GONE keeps the badge's space in the layout.
		if (unreadNum <= 0) {
			holder.unreadNum.setVisibility(View.INVISIBLE);
		} else {
			holder.unreadNum.setVisibility(View.VISIBLE);
			String destStr = String.valueOf(unreadNum);
			// Example: 7 shows "7" on point1; 42 shows "42" on point2; 150 shows the time_more
			// text on point2.
			if (unreadNum < 10) {
				holder.unreadNum.setBackground(getContext().getResources().getDrawable(R.drawable.point1));
			} else {
				holder.unreadNum.setBackground(getContext().getResources().getDrawable(R.drawable.point2));
				if (unreadNum > 99) {
					// 超过99条时改用strings.xml中定义的文本
					destStr = getContext().getResources().getString(R.string.time_more);
				}
			}
			holder.unreadNum.setText(destStr);
		}
		return rowView;
	}

	/**
	 * view实例
	 */
	public class ViewHolder {
		public TextView name, lastMessage, messageTime, unreadNum;
		public CircleImageView avatar;
	}
}
