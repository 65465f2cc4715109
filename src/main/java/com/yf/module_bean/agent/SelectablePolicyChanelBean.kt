package com.yf.module_bean.agent

/**
 * Holds the channels and policies offered for selection. Each policy nests its own list of Poli
 * sub-policies.
 */
data class SelectablePolicyChanelBean (
    var channelList: List<Chanel>,
    var policyList: List<Policy>
) {
    /**
     * These are inner classes, so every instance keeps a reference to its enclosing bean and can
     * only be created from one.
     */
    inner class Chanel(
        var agentId: String,
        var agentName: String
    )

    inner class Policy(
        var policyId: String,
        var policyName: String,
        var poliList: List<Poli>
    )

    inner class Poli(
        var subPolicyId: String,
        var poliName: String
    )
}
