package com.mobile.app.http;

import dagger.Module;

/**
 * agent 模块的网络配置：HttpApi、OkHttp 与 Retrofit 都由 HttpModule 提供，这里不再重复提供
 */
@Module
public class AgentHttpModule {
}
