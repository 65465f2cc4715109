package com.yf.module_basetool.base;

/**
 * 懒加载 fragment 的 presenter 类型
 */
public interface IPresenter {
}
