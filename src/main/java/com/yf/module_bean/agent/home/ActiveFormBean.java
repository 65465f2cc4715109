/*
 * Carries activation and cashback values with a policy id as public fields, with no logic.
 */
package com.yf.module_bean.agent.home;

public class ActiveFormBean {

    public String cashbackAIon;
    public String activityPrice;
    public int cashbackAIonMin;
    public String cashbackAIty;
    public int cashbackAItyMin;
    public String activationPrice;
    public String policyId;

}
