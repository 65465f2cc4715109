/*
 * Reports terminal counts in two blocks: ChannelPos for the agent's policy terminals and MyPos for
 * the agent's own terminals, each with the same five int counters. Both are non-static inner
 * classes, so each instance needs an enclosing AgentTerminalManageBean. The class only stores
 * counts; it does not check that the counters agree with totalNum.
 */
package com.yf.module_bean.agent.home;

public class AgentTerminalManageBean {

    /**
     * 代理商-政策拥有的终端数量
     */
    public ChannelPos channelPos;

    /**
     * 我的终端数量
     */
    public MyPos myPos;

    /**
     * Returns null when the source omitted the block, so counter reads need a null check first.
     */
    public ChannelPos getChannelPos() {
        return channelPos;
    }

    public MyPos getMyPos() {
        return myPos;
    }

    public void setChannelPos(ChannelPos channelPos) {
        this.channelPos = channelPos;
    }

    public void setMyPos(MyPos myPos) {
        this.myPos = myPos;
    }

    public class ChannelPos {
        /**
         * 可激活代理商终端，今日可激活商户终端
         */
        public int accessNum;
        /**
         * 当月已激活的终端数量
         */
        public int actNum;
        /**
         * 可业务绑定终端
         */
        public int bindNum;
        /**
         * 代理商-政策拥有的终端总数
         */
        public int totalNum;
        /**
         * 未激活终端数量，未绑定的终端数量
         */
        public int unbindNum;

        public int getAccessNum() {
            return accessNum;
        }

        public int getActNum() {
            return actNum;
        }

        public int getBindNum() {
            return bindNum;
        }

        /**
         * totalNum is stored as given. For example, totalNum 100 with actNum 30 need not leave
         * unbindNum at 70, since nothing here derives one counter from another.
         */
        public int getTotalNum() {
            return totalNum;
        }

        public int getUnbindNum() {
            return unbindNum;
        }

        public void setAccessNum(int accessNum) {
            this.accessNum = accessNum;
        }

        public void setActNum(int actNum) {
            this.actNum = actNum;
        }

        public void setBindNum(int bindNum) {
            this.bindNum = bindNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setUnbindNum(int unbindNum) {
            this.unbindNum = unbindNum;
        }
    }

    /**
     * Mirrors ChannelPos field for field but has no field comments; it is a separate type, so code
     * cannot treat the two blocks as one.
     */
    public class MyPos {
        public int accessNum;
        public int actNum;
        public int bindNum;
        public int totalNum;
        public int unbindNum;

        public int getAccessNum() {
            return accessNum;
        }

        public int getActNum() {
            return actNum;
        }

        public int getBindNum() {
            return bindNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getUnbindNum() {
            return unbindNum;
        }

        public void setAccessNum(int accessNum) {
            this.accessNum = accessNum;
        }

        public void setActNum(int actNum) {
            this.actNum = actNum;
        }

        public void setBindNum(int bindNum) {
            this.bindNum = bindNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setUnbindNum(int unbindNum) {
            this.unbindNum = unbindNum;
        }
    }
}
