/*
 * A plain holder for one notice: each public field has a getter and setter that read and write it
 * directly, so both routes see the same value.
 */
package com.yf.module_bean.publicbean;

/** One notice of AgentHomeBean.noticeList / popupList. */
public class Notice {
    public String messageId;

    public String title;

    public String content;

    /**
     * Held as text; nothing in this class parses it or checks that it is a date.
     */
    public String createTime;

    /** Read state. */
    public int state;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getState() {
        return state;
    }

    /**
     * Stored as given with no range check; a notice whose state is never set keeps Java's default
     * of 0.
     */
    public void setState(int state) {
        this.state = state;
    }
}
