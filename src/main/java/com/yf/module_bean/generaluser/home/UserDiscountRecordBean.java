/*
 * Wraps the user's coupon history as a list of Record rows, each with an id, title, amount,
 * creation time, validity text and state code. Unlike TransListBean, the list sits directly on the
 * outer object, one hop down. It may be null rather than empty if never set.
 */
package com.yf.module_bean.generaluser.home;

import java.util.List;

/** Body of api_021 (普通用户 -- 我的权益). No caller reads it yet. */
public class UserDiscountRecordBean {
    public List<Record> list;

    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
    }

    public static class Record {
        public String couponId;

        public String title;

        public String amount;

        /**
         * Times stay raw strings, so ordering the rows by them needs parsing.
         */
        public String createTime;

        public String validTime;

        /**
         * An int state, as in UserDiscountCouponBean. Its values are not defined here, and an
         * unset field reads as 0.
         */
        public int state;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
