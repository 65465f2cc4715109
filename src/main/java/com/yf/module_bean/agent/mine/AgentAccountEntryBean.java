/*
 * Holds a paged account-ledger response. The top-level entry carries two int totals, two strings
 * named M and N, and one ItemBean page. That page's list holds DetailListBean rows, each with an
 * amount and balance figures. All three classes are plain holders with public fields and matching
 * getters and setters, so reading or writing either way has the same effect. Nothing is computed
 * or validated; an unset field keeps its Java default: 0 for int, false for boolean, null for
 * String and List.
 */
package com.yf.module_bean.agent.mine;

import java.util.List;

public class AgentAccountEntryBean {
    /**
     * Null until set, so reaching the rows goes through list.list, and either of those two levels
     * can be null.
     */
    public ItemBean list;
    public String M;
    public String N;
    /**
     * totalIn and totalOut are int, so they hold whole numbers only and cannot go past
     * Integer.MAX_VALUE (2147483647). They are stored as given and are not summed from the rows of
     * the page.
     */
    public int totalIn;
    public int totalOut;



    public ItemBean getList() {
        return list;
    }

    public String getM() {
        return M;
    }

    public String getN() {
        return N;
    }

    public int getTotalIn() {
        return totalIn;
    }

    public int getTotalOut() {
        return totalOut;
    }

    public void setList(ItemBean list) {
        this.list = list;
    }

    public void setM(String m) {
        M = m;
    }

    public void setN(String n) {
        N = n;
    }

    public void setTotalIn(int totalIn) {
        this.totalIn = totalIn;
    }

    public void setTotalOut(int totalOut) {
        this.totalOut = totalOut;
    }
    /**
     * Pagination envelope around one page of rows. Each value, such as pageNum, pages and the
     * hasNextPages and hasPreviousPage flags, is assigned on its own. Whether they agree (for
     * example pageNum 3 of pages 3 with hasNextPages false) depends entirely on what was set.
     */
    public static class ItemBean{
        public int endRow;
        public int firstPage;
        public boolean hasNextPages;
        public boolean hasPreviousPage;
        /**
         * The accessors for this flag are isFistPage and setFistPage, so any code that matches
         * accessor names must use that spelling.
         */
        public boolean isFistPage;
        public boolean isLastPage;
        public int lastPage;
        public int nextPage;
        public int pageNum;
        public int pageSize;
        public int pages;
        public int prePage;
        public int size;
        public int startRow;
        public int total;
        /**
         * Rows of this page; the size field is separate and is not derived from list.size().
         */
        public List<DetailListBean> list;

        public int getEndRow() {
            return endRow;
        }

        public int getFirstPage() {
            return firstPage;
        }

        public int getLastPage() {
            return lastPage;
        }

        public List<DetailListBean> getList() {
            return list;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getTotal() {
            return total;
        }

        public boolean isFistPage() {
            return isFistPage;
        }

        public boolean isHasNextPages() {
            return hasNextPages;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setFirstPage(int firstPage) {
            this.firstPage = firstPage;
        }

        public void setFistPage(boolean fistPage) {
            isFistPage = fistPage;
        }

        public void setHasNextPages(boolean hasNextPages) {
            this.hasNextPages = hasNextPages;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        /**
         * setLastPage is overloaded: this boolean form writes isLastPage, and the int form further
         * down writes lastPage. The argument type decides which field changes, e.g.
         * setLastPage(true) versus setLastPage(5).
         */
        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(List<DetailListBean> list) {
            this.list = list;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setLastPage(int lastPage) {
            this.lastPage = lastPage;
        }
    }

    /**
     * One ledger row. amount, beforeBalance and afterBalance are independent ints; nothing here
     * ties afterBalance to beforeBalance and amount. createTime is kept as an unparsed String.
     */
    public static class DetailListBean {
        public int accountDealId;
        public int afterBalance;
        public int agentId;
        public int amount;
        public int beforeBalance;
        /**
         * bizType and dealType are raw int codes with no mapping in this class, and 0 is also what
         * an unset code reads as.
         */
        public int bizType;
        public String createTime;
        public int dealType;
        public String record;
        public int targetId;

        public int getAccountDealId() {
            return accountDealId;
        }

        public int getAfterBalance() {
            return afterBalance;
        }

        public int getAgentId() {
            return agentId;
        }

        public int getAmount() {
            return amount;
        }

        public int getBeforeBalance() {
            return beforeBalance;
        }

        public int getBizType() {
            return bizType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDealType() {
            return dealType;
        }

        public String getRecord() {
            return record;
        }

        public int getTargetId() {
            return targetId;
        }

        public void setAccountDealId(int accountDealId) {
            this.accountDealId = accountDealId;
        }

        public void setAfterBalance(int afterBalance) {
            this.afterBalance = afterBalance;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBeforeBalance(int beforeBalance) {
            this.beforeBalance = beforeBalance;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealType(int dealType) {
            this.dealType = dealType;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }
    }
}
