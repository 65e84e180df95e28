/*
 * Wraps JPush calls, each using the activity stored by DSHUtil.init. initPush registers the device
 * under one alias and one tag, and silences pushes between two whole hours (minutes fixed at 0);
 * the rest forward stop, resume and lifecycle events.
 */
package com.aiyounet.DSH.util;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送
 */
public class PushUtil {

	public static void initPush(String alias, String tag, int startHour, int endHour) {
		JPushInterface.init(DSHUtil.context);
		JPushInterface.setAliasAndTags(DSHUtil.context, alias, Collections.singleton(tag));
		JPushInterface.setSilenceTime(DSHUtil.context, startHour, 0, endHour, 0);
	}

	public static void stopPush() {
		JPushInterface.stopPush(DSHUtil.context);
	}

	public static void resumePush() {
		JPushInterface.resumePush(DSHUtil.context);
	}

	public static void onResume() {
		JPushInterface.onResume(DSHUtil.context);
	}

	public static void onPause() {
		JPushInterface.onPause(DSHUtil.context);
	}
}
