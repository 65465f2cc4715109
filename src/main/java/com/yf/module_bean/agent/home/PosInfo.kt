/*
 * Holds device counts for the activated, allocated, direct, accessed, unallocated and total
 * groups; the activated and total counts are Int starting at 0, and the rest are nullable strings.
 */
package com.yf.module_bean.agent.home

class PosInfo {

    /**
     * 激活
     */
    var sumActnPos = 0

    /**
     * 划拨
     */
    var sumAllocatePos: String? = null

    /**
     * 直营设备
     */
    var sumDirectAgentPos: String? = null

    /**
     * 接入
     */
    var sumAccessPos: String? = null

    /**
     * 未划拨
     */
    var sumNoAllocatePos: String? = null

    /**
     * 总数
     */
    var sumPos = 0
}
