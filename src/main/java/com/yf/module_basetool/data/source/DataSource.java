package com.yf.module_basetool.data.source;

/**
 * 数据来源（仓库与远程数据源的共同类型）
 */
public interface DataSource {
}
