/*
 * Event payload for RxBus2: an int status plus optional content, which can be read raw or as text.
 */
package com.yf.module_basetool.event.bean;

/**
 * RxBus2 事件：status 为事件码（如 208 收益合计、209 认证完成），content 为附带内容
 */
public class RxResultBean {

    /** 事件码 */
    public int status;
    /** 附带内容 */
    public Object content;

    /**
     * Content stays null with this constructor.
     */
    public RxResultBean(int status) {
        this.status = status;
    }

    public RxResultBean(int status, Object content) {
        this.status = status;
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    /**
     * 内容的文字形式，无内容时返回 null
     */
    public String getContentStr() {
        // Uses the content's own toString, so the text depends on the content's type.
        return content == null ? null : content.toString();
    }
}
