/*
 * Holds a title and a link address as two strings with plain accessors. The address is not
 * validated here.
 */
package com.yf.module_bean.agent.home;

/** One lesson of AgentHomeBean.learnList. */
public class LearnItem {
    public String title;

    public String learnUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLearnUrl() {
        return learnUrl;
    }

    public void setLearnUrl(String learnUrl) {
        this.learnUrl = learnUrl;
    }
}
