/*
 * Builds the store SDK object once at process start and shares it through a static getter.
 */
package com.MELROTEC.DSH;

import android.app.Application;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

/**
 * 应用入口，启动时创建豌豆荚SDK
 */
public class MarioPluginApplication extends Application {

	private static WandouGamesApi wandouGamesApi;

	@Override
	public void onCreate() {
		super.onCreate();
		wandouGamesApi = new WandouGamesApi();
	}

	public static WandouGamesApi getWandouGamesApi() {
		// Null if called before onCreate has run.
		return wandouGamesApi;
	}
}
