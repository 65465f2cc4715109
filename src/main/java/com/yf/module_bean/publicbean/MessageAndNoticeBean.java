/*
 * Holds a batch of messages or notices: a total count and a list of Message rows, each with an id,
 * title, content, creation time and state. total is a separate server value, not list.size(), so
 * the two may differ. A caller can compare them to tell whether more rows exist.
 */
package com.yf.module_bean.publicbean;

import java.util.List;

/** Body of the message / notice list (FragCommonNews). */
public class MessageAndNoticeBean {
    public int total;

    /**
     * Null rather than empty when never set, so check it before iterating.
     */
    public List<Message> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    public static class Message {
        /**
         * The id is a String, so compare ids with equals.
         */
        public String messageId;

        public String title;

        public String content;

        /**
         * The creation time stays raw text, so sorting by it needs parsing.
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

        public void setState(int state) {
            this.state = state;
        }
    }
}
