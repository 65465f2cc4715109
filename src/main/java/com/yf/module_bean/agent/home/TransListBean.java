/*
 * Carries transaction totals across all channel agents plus one row per agent, nested as
 * TransListBean, then Data, then a list of InnerData. Reading the rows takes two hops,
 * getList().getList(), and either hop can be null if it was never set. Money values stay strings,
 * so callers must parse them before summing or comparing.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Body of api_115: transaction totals per channel agent (TransManageActivity). */
public class TransListBean {
    public String sumAmount;

    public String sumIncome;

    /**
     * This is a Data wrapper, not a list; the per-agent rows sit one level deeper, in its own list
     * field.
     */
    public Data list;

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public Data getList() {
        return list;
    }

    public void setList(Data list) {
        this.list = list;
    }

    public static class Data {
        public List<InnerData> list;

        public List<InnerData> getList() {
            return list;
        }

        public void setList(List<InnerData> list) {
            this.list = list;
        }

        public static class InnerData {
            /**
             * An int, so it reads 0 when never set.
             */
            public int agentId;

            public String agentName;

            public String mobile;

            /**
             * The per-agent amount and income are strings, like the outer sums. Nothing here
             * checks that the rows add up to sumAmount or sumIncome.
             */
            public String totalAmt;

            public String totalIncome;

            public int getAgentId() {
                return agentId;
            }

            public void setAgentId(int agentId) {
                this.agentId = agentId;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getTotalAmt() {
                return totalAmt;
            }

            public void setTotalAmt(String totalAmt) {
                this.totalAmt = totalAmt;
            }

            public String getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(String totalIncome) {
                this.totalIncome = totalIncome;
            }
        }
    }
}
