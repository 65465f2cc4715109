/*
 * Wraps a nullable mutable list of records; the record class is nested, not inner, so needs no
 * outer instance.
 */
package com.yf.module_bean.agent.home

class AgentChanelRecordData {
    var list: MutableList<AgentChanelRecordBean>? = null


    class AgentChanelRecordBean {
        var policyName: String? = null
        var invalidStr: String? = null
        var lockRate: String? = null
        var createTime: String? = null
    }

}
