/*
 * Lists ranges of assigned terminal serial numbers, each given as a start, an end and a count; the
 * bean and its groups implement Serializable, so the whole list can be serialized.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;
import java.util.List;

public class AgentPosSpaceListBean implements Serializable {
    /**
     * 己分配终端 SN 号范围
     */
    public List<PosGroup> list;

    public List<PosGroup> getList() {
        return list;
    }

    public void setList(List<PosGroup> list) {
        this.list = list;
    }

    /**
     * PosGroup is a non-static inner class, so each instance keeps a link to an enclosing
     * AgentPosSpaceListBean. Its total is stored as given and is not computed from startSn and
     * endSn.
     */
    public class PosGroup implements Serializable {
        /**
         * 开始sn
         */
        public String startSn;
        /**
         * 结束Sn
         */
        public String endSn;
        /**
         * 终端数量
         */
        public int total;

        public String getEndSn() {
            return endSn;
        }

        public String getStartSn() {
            return startSn;
        }

        public int getTotal() {
            return total;
        }

        public void setEndSn(String endSn) {
            this.endSn = endSn;
        }

        public void setStartSn(String startSn) {
            this.startSn = startSn;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
