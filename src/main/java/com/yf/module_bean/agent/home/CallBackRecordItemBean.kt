/*
 * Holds one record's fields; total, sn and agentName are non-null with empty or zero defaults, the
 * others are nullable, and toString renders a subset of them.
 */
package com.yf.module_bean.agent.home

class CallBackRecordItemBean {
    var total: String = ""
    var sn: Int = 0
    var agentName: String = ""
    var customerName: String? = null
    var startSn: String? = ""
    var endSn: String? = ""
    var policyName:String?=null
    var loanId:Int?=null
    var fromAgentName: String? = null
    var toAgentName: String? = null
    var acceptTime: String? = null
    var validTime: String? = null
    var createTime: String? = null
    var operationTime: String? = null
    var state: String? = null
    var revokeId:String?=null

    /**
     * Prints only the eight fields from fromAgentName to revokeId, each quoted; a null prints as
     * the text null, e.g. state='null'. total, sn and the other leading fields are left out.
     */
    override fun toString(): String {
        return "CallBackRecordItemBean{" +
                "fromAgentName='" + fromAgentName + '\''.toString() +
                ", toAgentName='" + toAgentName + '\''.toString() +
                ", acceptTime='" + acceptTime + '\''.toString() +
                ", validTime='" + validTime + '\''.toString() +
                ", createTime='" + createTime + '\''.toString() +
                ", operationTime='" + operationTime + '\''.toString() +
                ", state='" + state + '\''.toString() +
                ", revokeId='" + revokeId + '\''.toString() +
                '}'.toString()
    }
}
