package com.yf.module_bean.publicbean;

/**
 * Paging block of the server's list answers (PARAM / param); same keys as TransactionRecordBean.PARAMBean.
 */
public class PageBean {
    /** Current page number. */
    public int M;

    /** Page size. */
    public int N;

    /** Total number of rows. */
    public int T;

    /** Total number of pages. */
    public int TP;

    /**
     * The one- and two-letter names are the server's own keys and must stay as they are. Example:
     * T 45 rows at N 20 per page gives TP 3.
     */
    public int getM() {
        return M;
    }

    public void setM(int M) {
        this.M = M;
    }

    public int getN() {
        return N;
    }

    public void setN(int N) {
        this.N = N;
    }

    public int getT() {
        return T;
    }

    public void setT(int T) {
        this.T = T;
    }

    public int getTP() {
        return TP;
    }

    public void setTP(int TP) {
        this.TP = TP;
    }
}
