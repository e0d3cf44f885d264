package com.jalrelor.zb.suixinbo.model;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

import com.jalrelor.zb.suixinbo.adapter.ChatAdapter;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

/**
 * 文本消息
 */
public class TextMessage extends ChatMessage {

    public TextMessage(TIMMessage message) {
        super(message);
    }

    /** 由输入框的内容构造一条要发送的消息 */
    public TextMessage(Editable text) {
        super(new TIMMessage());
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text.toString());
        message.addElement(elem);
    }

    @Override
    public String getSummary() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text.toString();
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        TextView text = new TextView(context);
        text.setText(getSummary());
        getBubbleView(holder).addView(text);
        showStatus(holder);
    }
}
