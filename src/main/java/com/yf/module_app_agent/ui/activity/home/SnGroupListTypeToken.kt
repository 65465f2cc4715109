package com.yf.module_app_agent.ui.activity.home

import b.g.a.z.a_2
import com.yf.module_bean.agent.home.SnGroup

/**
 * TypeToken代理
 */
internal class SnGroupListTypeToken : a_2<List<SnGroup>>()
