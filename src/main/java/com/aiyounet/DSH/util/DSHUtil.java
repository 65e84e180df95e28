/*
 * Holds the Activity that PushUtil passes to JPush; init must run before any PushUtil call.
 */
package com.aiyounet.DSH.util;

import android.app.Activity;

/**
 * 工具类共用的游戏Activity
 */
public class DSHUtil {

	static Activity context;

	public static void init(Activity activity) {
		context = activity;
	}
}
