/*
 * Pairs a count, which starts at 1 rather than 0, with a nullable list of CustomerInfo entries.
 */
package com.yf.module_bean.agent.home

import java.util.ArrayList

class CustomerInfosBean {

    var count: Int = 1

    var customerInfos: ArrayList<CustomerInfo>? = null

}
