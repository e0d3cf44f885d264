package com.jalrelor.zb.suixinbo.model;

import android.content.Context;

import com.jalrelor.zb.suixinbo.adapter.ChatAdapter;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * 控制消息 (自定义元素, 如 {"userAction":14} 表示对方正在输入); 不在聊天列表中显示
 */
public class ControlMessage extends ChatMessage {
    private static final int ACTION_TYPING = 14;

    public enum ControlType {
        TYPING, INVALID
    }

    private ControlType type = ControlType.INVALID;

    public ControlMessage(TIMMessage message) {
        super(message);
        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        try {
            JSONObject json = new JSONObject(new String(elem.getData(), Charset.forName("UTF-8")));
            if (json.optInt("userAction") == ACTION_TYPING) {
                type = ControlType.TYPING;
            }
        } catch (JSONException e) {
            // 不是控制消息的内容: INVALID
        }
    }

    public ControlType getType() {
        return type;
    }

    @Override
    public String getSummary() {
        return "";
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
    }
}
