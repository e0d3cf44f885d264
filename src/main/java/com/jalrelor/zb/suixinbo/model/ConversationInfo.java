package com.jalrelor.zb.suixinbo.model;

/**
 * 会话列表中的一项; 按最后一条消息的时间排序, 新的在前
 */
public abstract class ConversationInfo implements Comparable<ConversationInfo> {
    protected String identify;

    /** 对方的 IM 账号 */
    public String getTencentUid() {
        return identify;
    }

    public abstract String getName();

    /** 头像 (drawable 资源) */
    public abstract int getAvatar();

    public abstract String getLastMessageSummary();

    /** 秒; 0: 没有消息 */
    public abstract long getLastMessageTime();

    public abstract long getUnreadNum();

    @Override
    public int compareTo(ConversationInfo other) {
        return Long.compare(other.getLastMessageTime(), getLastMessageTime());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConversationInfo && identify.equals(((ConversationInfo) o).identify);
    }

    @Override
    public int hashCode() {
        return identify.hashCode();
    }
}
