package com.yf.module_app_agent.ui.activity.home

import com.google.gson.reflect.TypeToken
import com.yf.module_bean.agent.home.SnGroup

/**
 * TypeToken代理
 */
internal class SnListTypeToken : TypeToken<List<SnGroup>>()
