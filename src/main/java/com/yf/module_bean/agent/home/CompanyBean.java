package com.yf.module_bean.agent.home;

/** One channel agent in the cloud-pay rate list; also the request item of api_261. */
public class CompanyBean {
    /**
     * Reused as the api_261 request item, so qrRate must be converted before sending, e.g. typed
     * 0.38 becomes 0.0038.
     */
    public int agentId;

    public String agentName;

    /** Rate typed by the user (percent), or the rate sent (fraction). */
    public String qrRate;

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

    public String getQrRate() {
        return qrRate;
    }

    public void setQrRate(String qrRate) {
        this.qrRate = qrRate;
    }
}
