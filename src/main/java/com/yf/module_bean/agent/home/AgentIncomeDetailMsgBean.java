/*
 * Groups income statistics for three periods, day, month and year, each in its own static nested
 * bean with the same seven fields and pass-through accessors. The three nested classes are
 * separate types of identical shape, so code cannot treat them as one type, and a new field must
 * be added to each one by hand. The top-level bean only holds the three references, and each of
 * them is null until set.
 */
package com.yf.module_bean.agent.home;

/**
 * 代理收益回显统计数据
 */
public class AgentIncomeDetailMsgBean {
    /**
     * 日 信息统计数据
     */
    public DayKpiBean dayKpi;
    /**
     * 月 信息统计数据
     */
    public MonthKpiBean monthKpi;
    /**
     * 年 信息统计数据
     */
    public YearKpiBean yearKpi;

    /**
     * Each period getter returns the stored reference, which is null when the source omitted that
     * period, so callers need a null check before reading its fields.
     */
    public DayKpiBean getDayKpi() {
        return dayKpi;
    }

    public MonthKpiBean getMonthKpi() {
        return monthKpi;
    }

    public YearKpiBean getYearKpi() {
        return yearKpi;
    }

    public void setDayKpi(DayKpiBean dayKpi) {
        this.dayKpi = dayKpi;
    }

    public void setMonthKpi(MonthKpiBean monthKpi) {
        this.monthKpi = monthKpi;
    }

    public void setYearKpi(YearKpiBean yearKpi) {
        this.yearKpi = yearKpi;
    }

    /**
     * Month statistics; totalAmount is a long while the other counts and amounts are ints, so
     * values above 2,147,483,647 fit only in totalAmount.
     */
    public static class MonthKpiBean {
        /**
         * 现金返代分润
         */
        public int cashback;
        /**
         * 统计时间
         */
        public String kpiDate;
        /**
         * 盈利总金额
         */
        public int profit;
        /**
         * 交易笔数
         */
        public int totalActNum;
        /**
         * 交易总金额
         */
        public long totalAmount;
        /**
         * 总激活
         */
        public int totalChannel;
        /**
         * 总额度
         */
        public int totalIncome;

        public int getCashback() {
            return cashback;
        }

        /**
         * kpiDate is a string with no format check here, so any date text from the source is
         * passed on as it arrived.
         */
        public String getKpiDate() {
            return kpiDate;
        }

        public int getProfit() {
            return profit;
        }

        public int getTotalActNum() {
            return totalActNum;
        }

        /**
         * Returns the long total; in arithmetic with int fields such as profit, Java widens those
         * ints to long, so the result stays exact.
         */
        public long getTotalAmount() {
            return totalAmount;
        }

        public int getTotalChannel() {
            return totalChannel;
        }

        public int getTotalIncome() {
            return totalIncome;
        }

        public void setCashback(int cashback) {
            this.cashback = cashback;
        }

        public void setKpiDate(String kpiDate) {
            this.kpiDate = kpiDate;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }

        public void setTotalActNum(int totalActNum) {
            this.totalActNum = totalActNum;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalChannel(int totalChannel) {
            this.totalChannel = totalChannel;
        }

        public void setTotalIncome(int totalIncome) {
            this.totalIncome = totalIncome;
        }
    }

    /**
     * Day statistics with the same fields and types as the month and year beans; the int fields
     * read 0 and kpiDate reads null when the source did not supply them.
     */
    public static class DayKpiBean {
        /**
         * 现金返代分润
         */
        public int        cashback;
        /**
         * 统计时间
         */
        public String    kpiDate;
        /**
         * 盈利总金额
         */
        public int        profit;
        /**
         * 交易笔数
         */
        public int        totalActNum;
        /**
         * 交易总金额
         */
        public long totalAmount;
        /**
         * 总激活
         */
        public int        totalChannel;
        /**
         * 总额度
         */
        public int        totalIncome;

        /**
         * cashback is kept apart from profit and nothing here adds them, so any combined figure
         * must be computed by the caller.
         */
        public int getCashback() {
            return cashback;
        }

        public String getKpiDate() {
            return kpiDate;
        }

        public int getProfit() {
            return profit;
        }

        public int getTotalActNum() {
            return totalActNum;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public int getTotalChannel() {
            return totalChannel;
        }

        public int getTotalIncome() {
            return totalIncome;
        }

        public void setCashback(int cashback) {
            this.cashback = cashback;
        }

        public void setKpiDate(String kpiDate) {
            this.kpiDate = kpiDate;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }

        public void setTotalActNum(int totalActNum) {
            this.totalActNum = totalActNum;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalChannel(int totalChannel) {
            this.totalChannel = totalChannel;
        }

        public void setTotalIncome(int totalIncome) {
            this.totalIncome = totalIncome;
        }
    }

    /**
     * Year statistics, shaped like the day and month beans; only totalAmount is a long, so profit,
     * cashback and the count fields hold at most 2,147,483,647.
     */
    public static class YearKpiBean {
        /**
         * 现金返代分润
         */
        public int        cashback;
        /**
         * 统计时间
         */
        public String    kpiDate;
        /**
         * 盈利总金额
         */
        public int        profit;
        /**
         * 交易笔数
         */
        public int        totalActNum;
        /**
         * 交易总金额
         */
        public long totalAmount;
        /**
         * 总激活
         */
        public int        totalChannel;
        /**
         * 总额度
         */
        public int        totalIncome;

        public int getCashback() {
            return cashback;
        }

        public String getKpiDate() {
            return kpiDate;
        }

        public int getProfit() {
            return profit;
        }

        public int getTotalActNum() {
            return totalActNum;
        }

        /**
         * Returns the year's total amount as a long; for example, 3000000000 fits here but would
         * not fit any of the int fields.
         */
        public long getTotalAmount() {
            return totalAmount;
        }

        public int getTotalChannel() {
            return totalChannel;
        }

        public int getTotalIncome() {
            return totalIncome;
        }

        public void setCashback(int cashback) {
            this.cashback = cashback;
        }

        public void setKpiDate(String kpiDate) {
            this.kpiDate = kpiDate;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }

        public void setTotalActNum(int totalActNum) {
            this.totalActNum = totalActNum;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalChannel(int totalChannel) {
            this.totalChannel = totalChannel;
        }

        public void setTotalIncome(int totalIncome) {
            this.totalIncome = totalIncome;
        }
    }

}
