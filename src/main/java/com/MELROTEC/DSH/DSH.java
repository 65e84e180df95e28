/*
 * Hosts a Cocos2d-x Lua game in an Android activity and connects it to the Wandoujia games SDK for
 * login, logout, account settings and payment, plus push control. onCreate stores the activity and
 * initializes the SDK in static fields, and every static entry point depends on both, posting its
 * SDK work to the UI thread. Login and logout results return through Cocos2dxLuaJavaBridge to a
 * Lua callback handle as a JSON string with uin and sessionId. Resume and pause are forwarded to
 * push and the SDK, and destroy ends the process.
 */
package com.MELROTEC.DSH;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.aiyounet.DSH.util.DSHUtil;
import com.aiyounet.DSH.util.PushUtil;
import com.aiyounet.DSH.view.LuaGLSurfaceView;
import com.wandoujia.mariosdk.plugin.api.CallbackAdapter;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnUserInfoSettingFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.result.UserInfoSettingResult;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

public class DSH extends Cocos2dxActivity {

	static
	{
		System.loadLibrary("cocos2dlua");
	}
	/**
	 * Set only in onCreate; the static methods dereference it, so calling them before the activity
	 * is created throws NullPointerException.
	 */
	static Cocos2dxActivity context;
	static WandouGamesApi wandouGamesApi;
	/**
	 * Keeps the handle from the latest doLogin call; the shown listeners use their own captured
	 * callback instead.
	 */
	public static int logincallback = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		context = this;
		DSHUtil.init(this);
		
		// Must run before any static entry point, since they all call through this field.
		wandouGamesApi = MarioPluginApplication.getWandouGamesApi();
		wandouGamesApi.init(this);
		
	}
	
	

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new LuaGLSurfaceView(this);
		// DSH uses RGBA8888
		glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
		
		return glSurfaceView;
	}

	public static void doLogin(final String way, final int startHour, final int endHour,
			final int callback) {
		Log.d("SDK", "doLogin way:" + way + ",sh:" + startHour + ",eh:" + endHour + " ,  callback:" + callback);
		logincallback = callback;
		
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				try {
					// Blocks the UI thread for 500 ms before the login request starts.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					
					e.printStackTrace();
				}
				wandouGamesApi.login(new OnLoginFinishedListener() {
					
					@Override
					public void onLoginFinished(LoginFinishType type, UnverifiedPlayer player) {
						Log.i("SDK", "type: " + type + "   player:" + player);
						WandouPlayer playerInfo = wandouGamesApi.getCurrentPlayerInfo();
						// With no current player, Lua receives uin "0" and an empty sessionId, the
						// same shape that logout reports.
						if (playerInfo == null) {
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callback, "{\"uin\":\"0\",\"sessionId\":\"\"}");
							return;
						}
						String uid = playerInfo.getId();
						String token = wandouGamesApi.getToken(86400);
						JSONObject json = new JSONObject();
						
						try {
							json.put("uin", uid);
							json.put("sessionId", token);
						} catch (Exception e) {
						}
						
						Log.i("SDK", "登录成功： " + json.toString());
						// The push alias joins way and uid with an underscore, so way "a" and uid
						// "123" give "a_123".
						PushUtil.initPush(way+"_"+uid,way,startHour,endHour);	
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
								callback, json.toString());
					}
				});
				
			}
		});
		
		
	}
	public static void loginOut(final int callback) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				wandouGamesApi.logout(new OnLogoutFinishedListener() {
					@Override
					public void onLoginFinished(LogoutFinishType type) {
						
						// Logout reports uin "0" and an empty sessionId whatever the finish type
						// is.
						JSONObject json = new JSONObject();
						try {
							json.put("uin", "0");
							json.put("sessionId", "");
						} catch (Exception e) {
						}
						Log.i("SDK", "注销成功： " + json.toString());
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
								callback, json.toString());
					}
				});
			}
		});
	}

	public static void accountCenter(final int callback) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				wandouGamesApi
						.startUserInfoSettingActivity(new OnUserInfoSettingFinishedListener() {

							@Override
							public void onUserInfoSettingFinishedListener(
									UserInfoSettingResult result) {
								Log.i("SDK", "修改用户信息成功 ");
								// Shows the toast without reading the result, and the Lua callback
								// is never invoked.
								Toast.makeText(context, "修改用户信息成功", Toast.LENGTH_SHORT).show();
							}
						});
			}
		});
	}
	public static void pay(final String tname, final String tdesc,
			final String fee, final String playerId, final String serverCode,
			final String rechargeId, final int callback) {
		Log.d("SDK", "pay = " + tname + " " + tdesc + " " + fee + " " + playerId + " " +serverCode);
		
		context.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 // fee is parsed as a whole number and scaled by 100, so "6" becomes 600; text
				 // such as "6.5" throws NumberFormatException on the UI thread.
				 int money = Integer.parseInt(fee) * 100 ;
				
				// For serverCode "s1", playerId "42" and rechargeId "7" the order number is
				// "s1-42-7".
				String outTradeNo = serverCode + "-" + playerId + "-" + rechargeId;
				wandouGamesApi.pay(context, tdesc, money, outTradeNo);
			}
		});
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Wraps the returned intent; only results the adapter reports as handled are logged.
		CallbackAdapter callback = new CallbackAdapter(data);
		if (callback.isHandled()) {
			Log.i("SDK", callback.type + " --> " + callback.status + " : "
					+ callback.message + " : " + callback.data);
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					
				}

			});
		}
	}
	
	public static void doGame(String uid){
	}
	public static void doStopResumePush(int type){
		// Type 1 stops push, type 2 resumes it, and any other value does nothing.
		if(type == 1){
			PushUtil.stopPush();
		}else if(type == 2){
			PushUtil.resumePush();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		PushUtil.onResume();
		wandouGamesApi.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		PushUtil.onPause();
		wandouGamesApi.onPause(this);
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Killing the process after destroy means static fields such as context do not survive
		// into a later launch.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
