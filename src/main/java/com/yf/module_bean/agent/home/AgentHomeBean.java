/*
 * Holds the agent home-screen payload as public fields with matching getters and setters, so it
 * can be filled through the fields or through the accessors. It carries summary totals, banner
 * strings, a nested list of learning items and two notice lists. No method checks or copies its
 * input, so every list getter returns the same reference that was set, or null if none was set.
 * BannerUrl is a non-static inner class, so each instance needs an enclosing AgentHomeBean.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.Notice;

import java.util.List;

/**
 * 代理商首页实体类
 */
public class AgentHomeBean {
    /**
     * 分润总金额(元)
     */
    public String sumAmount;
    /**
     * 分润总笔数
     */
    public int sumAct;
    /**
     * 生效终端总数
     */
    public int sumIncome;
    /**
     * 分润总金额(元)
     */
    public String sumProfit;
    /**
     * 首页滚动 url
     */
    public List<String> bannerList;
    /**
     * 学习中心首页栏目列表
     */
    public List<List<LearnItem>> learnList;
    /**
     * 开关通知列表
     */
    public List<Notice> noticeList;
    /**
     * 信息通知列表
     */
    public List<Notice> popupList;

    public List<String> getBannerList() {
        return bannerList;
    }

    /**
     * The accessor pair is named getLearnItemList and setLearnItemList while the field is
     * learnList, so tools that map bean properties see the name learnItemList and tools that map
     * fields see learnList.
     */
    public List<List<LearnItem>> getLearnItemList() {
        return learnList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public List<Notice> getPopupList() {
        return popupList;
    }

    public int getSumAct() {
        return sumAct;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public int getSumIncome() {
        return sumIncome;
    }

    public String getSumProfit() {
        return sumProfit;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public void setLearnItemList(List<List<LearnItem>> learnList) {
        this.learnList = learnList;
    }

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    public void setPopupList(List<Notice> popupList) {
        this.popupList = popupList;
    }

    public void setSumAct(int sumAct) {
        this.sumAct = sumAct;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setSumIncome(int sumIncome) {
        this.sumIncome = sumIncome;
    }

    public void setSumProfit(String sumProfit) {
        this.sumProfit = sumProfit;
    }

    public class BannerUrl {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
