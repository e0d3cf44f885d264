package com.jalrelor.zb.suixinbo.model;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrelor.zb.suixinbo.adapter.ChatAdapter;
import com.jalrelor.zb.suixinbo.utils.TimeUtil;
import com.tencent.TIMMessage;

/**
 * 聊天消息 (包装 TIMMessage), 在 ChatAdapter 的一行中显示
 */
public abstract class ChatMessage {
    private static final long TIME_GAP = 300; // 与上一条相隔超过 5 分钟时显示时间

    protected final TIMMessage message;
    private boolean showTime = true;
    private String desc;

    protected ChatMessage(TIMMessage message) {
        this.message = message;
    }

    public TIMMessage getMessage() {
        return message;
    }

    /** 上一条消息 (null: 没有), 决定是否显示时间 */
    public void setPreviousMessage(TIMMessage previous) {
        showTime = previous == null || message.timestamp() - previous.timestamp() > TIME_GAP;
    }

    /** 消息下方的说明 (如 "有敏感词汇") */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /** 会话列表中显示的摘要 */
    public abstract String getSummary();

    public abstract void showMessage(ChatAdapter.ViewHolder holder, Context context);

    /** 显示时间、说明和左右面板, 返回空的气泡 */
    protected RelativeLayout getBubbleView(ChatAdapter.ViewHolder holder) {
        holder.systemMessage.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.systemMessage.setText(TimeUtil.getTimeStr(message.timestamp()));
        holder.rightDesc.setVisibility(desc == null || desc.isEmpty() ? View.GONE : View.VISIBLE);
        holder.rightDesc.setText(desc);
        holder.sender.setVisibility(View.GONE);
        boolean self = message.isSelf();
        holder.leftPanel.setVisibility(self ? View.GONE : View.VISIBLE);
        holder.rightPanel.setVisibility(self ? View.VISIBLE : View.GONE);
        RelativeLayout bubble = self ? holder.rightMessage : holder.leftMessage;
        bubble.removeAllViews();
        return bubble;
    }

    /** 发送中 / 发送失败 */
    protected void showStatus(ChatAdapter.ViewHolder holder) {
        switch (message.status()) {
            case Sending:
                holder.sending.setVisibility(View.VISIBLE);
                holder.sendError.setVisibility(View.GONE);
                break;
            case SendFail:
                holder.sending.setVisibility(View.GONE);
                holder.sendError.setVisibility(View.VISIBLE);
                break;
            default:
                holder.sending.setVisibility(View.GONE);
                holder.sendError.setVisibility(View.GONE);
                break;
        }
    }
}
