package com.jalrelor.zb.suixinbo.model;

import com.tencent.TIMMessage;

/**
 * TIMMessage → 对应的 ChatMessage
 */
public class MessageParser {

    /** null: 不支持的消息类型 */
    public static ChatMessage parse(TIMMessage message) {
        switch (message.getElement(0).getType()) {
            case Text:
                return new TextMessage(message);
            case Custom:
                return new ControlMessage(message);
            default:
                return null;
        }
    }
}
