/*
 * Robolectric tests that build the DSH activity and check, through the in-memory push, store SDK
 * and Lua bridge classes, what it hands each of them. Each test gets a freshly set-up activity and
 * an emptied Lua call list, but the static JPush fields are not reset between tests.
 */
package com.MELROTEC.DSH;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import com.aiyounet.DSH.view.LuaGLSurfaceView;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DSHTest {

	/**
	 * Static list shared by all tests, so start clears it to make index 0 this test's first Lua
	 * call.
	 */
	private final List<Object[]> lua = Cocos2dxLuaJavaBridge.calls;
	private ActivityController<DSH> controller;
	private DSH dsh;
	private WandouGamesApi api;

	@Before
	public void start() {
		lua.clear();
		// setup runs create, start and resume, so the activity is already in the foreground.
		controller = Robolectric.buildActivity(DSH.class).setup();
		dsh = controller.get();
		// Read after setup so it is the object the activity initialised.
		api = MarioPluginApplication.getWandouGamesApi();
	}

	@Test
	public void startsWithTheGameViewKeptOnAndTheSdkReady() {
		assertTrue(((ViewGroup) dsh.findViewById(android.R.id.content)).getChildAt(0) instanceof LuaGLSurfaceView);
		// A nonzero masked value means the window keeps the screen on.
		assertNotEquals(0, dsh.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertSame(dsh, api.activity);
	}

	@Test
	public void loginHandsLuaThePlayerAndTokenAndStartsPush() throws Exception {
		// From the checks below, "qq" becomes the alias prefix and the tag, 22 and 8 the silent
		// hours, and 7 the Lua function id.
		DSH.doLogin("qq", 22, 8, 7);
		String uid = api.getCurrentPlayerInfo().getId();
		assertEquals(7, lua.get(0)[0]);
		JSONObject json = new JSONObject((String) lua.get(0)[1]);
		assertEquals(uid, json.getString("uin"));
		// The token has the form "id:expirySeconds".
		String[] token = json.getString("sessionId").split(":");
		assertEquals(uid, token[0]);
		// Expiry is one day ahead: at 1000 s now it expects 87400, and the delta of 1 allows a
		// second to tick over.
		assertEquals(System.currentTimeMillis() / 1000 + 86400, Long.parseLong(token[1]), 1);
		assertEquals("qq_" + uid, JPushInterface.alias);
		assertEquals(Collections.singleton("qq"), JPushInterface.tags);
		assertArrayEquals(new int[] { 22, 0, 8, 0 }, JPushInterface.silenceTime);
		// Login then yields a null player, and the test expects the same empty payload that logout
		// sends.
		api.cancel = true;
		DSH.doLogin("qq", 22, 8, 7);
		assertEquals("{\"uin\":\"0\",\"sessionId\":\"\"}", lua.get(1)[1]);
	}

	@Test
	public void logoutSignsOutAndHandsLuaNoPlayer() {
		DSH.doLogin("qq", 22, 8, 7);
		DSH.loginOut(9);
		// Index 0 holds the login call, so the logout call with id 9 is at index 1.
		assertArrayEquals(new Object[] { 9, "{\"uin\":\"0\",\"sessionId\":\"\"}" }, lua.get(1));
		assertNull(api.getCurrentPlayerInfo());
	}

	@Test
	public void accountCenterToastsWhenTheScreenFinishes() {
		// The SDK's account screen calls back at once, so the toast is already shown.
		DSH.accountCenter(3);
		assertEquals("修改用户信息成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payHandsTheSdkTheOrderInCentsAndReportsNothing() {
		// Price "6" is expected as 600 cents, the order id as "s1-42-7", and the final 5 to
		// trigger no Lua call.
		DSH.pay("gem", "60 gems", "6", "42", "s1", "7", 5);
		assertArrayEquals(new Object[] { "60 gems", 600L, "s1-42-7" }, api.order);
		assertTrue(lua.isEmpty());
	}

	@Test
	public void pushStopsOnOneResumesOnTwoAndIgnoresOthers() {
		// Code 3 is expected to leave the stopped state unchanged.
		DSH.doStopResumePush(1);
		DSH.doStopResumePush(3);
		assertTrue(JPushInterface.stopped);
		DSH.doStopResumePush(2);
		DSH.doStopResumePush(3);
		assertFalse(JPushInterface.stopped);
	}

	@Test
	public void logsOnlyResultsThatCarryAnSdkResult() {
		// No extras means no type, so isHandled is false and nothing is logged.
		dsh.onActivityResult(1, Activity.RESULT_OK, new Intent());
		dsh.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("type", "pay")
				.putExtra("status", "ok").putExtra("message", "done").putExtra("data", "o1"));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SDK");
		assertEquals(1, logs.size());
		// Expected format is "type --> status : message : data".
		assertEquals("pay --> ok : done : o1", logs.get(0).msg);
	}

	@Test
	public void pauseAndResumeTellPushAndTheSdk() {
		controller.pause();
		assertFalse(JPushInterface.front || api.front);
		controller.resume();
		assertTrue(JPushInterface.front && api.front);
	}

	@Test
	public void destroyKillsTheProcess() {
		// Runs the full teardown so onDestroy fires.
		controller.pause().stop().destroy();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
