/*
 * Holds a list of parameter change records. Each ListMapBean carries a creation time, a state
 * code, an update-type code and the list of AfParamBean entries that changed. Each AfParamBean is
 * a key, a display name and a value as text. No code here checks or converts any value.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Parameter change records of a channel (ActAgentTerminalTransParams). */
public class ParamRecordBean {
    public List<ListMapBean> listMap;

    public List<ListMapBean> getListMap() {
        return listMap;
    }

    public void setListMap(List<ListMapBean> listMap) {
        this.listMap = listMap;
    }

    /**
     * state and upType are 0 until set. 0 falls into the "otherwise" branch of both codes noted
     * below, giving 已失效 and 普通.
     */
    public static class ListMapBean {
        /** yyyyMMddHHmmss */
        public String createTime;

        /** 1 待生效, otherwise 已失效 */
        public int state;

        /** 2 升位, 3 定位, otherwise 普通 */
        public int upType;

        /**
         * Null until set. The entries keep the order in which they were given.
         */
        public List<AfParamBean> afParam;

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

        public int getUpType() {
            return upType;
        }

        public void setUpType(int upType) {
            this.upType = upType;
        }

        public List<AfParamBean> getAfParam() {
            return afParam;
        }

        public void setAfParam(List<AfParamBean> afParam) {
            this.afParam = afParam;
        }

        public static class AfParamBean {
            /** Empty for a label-only entry; "agentRate" is a rate. */
            public String key;

            public String name;

            /**
             * The value is text, so even a rate entry needs parsing before arithmetic.
             */
            public String price;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
