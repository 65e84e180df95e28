package com.dalralor.dsh.wdj;

/**
 * 编译时配置类
*/
public final class BuildConfig {
	
	/**
	 * 是否为DEBUG环境
	 */
    public static final boolean DEBUG = false;
}
