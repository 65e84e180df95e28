// Stand-in for the store's sign-in and billing SDK: guest sign-in; pay keeps the order, never paid.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnUserInfoSettingFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.result.UserInfoSettingResult;

import java.util.UUID;

public class WandouGamesApi {

	public Activity activity;
	public boolean front;
	public Object[] order;
	public boolean cancel;
	private WandouPlayer player;

	public void init(Activity activity) {
		this.activity = activity;
	}

	public void login(OnLoginFinishedListener listener) {
		player = cancel ? null : new WandouPlayer(UUID.randomUUID().toString());
		listener.onLoginFinished(LoginFinishType.LOGIN, player);
	}

	public WandouPlayer getCurrentPlayerInfo() {
		return player;
	}

	public String getToken(long seconds) {
		return player.getId() + ":" + (System.currentTimeMillis() / 1000 + seconds);
	}

	public void logout(OnLogoutFinishedListener listener) {
		player = null;
		listener.onLoginFinished(LogoutFinishType.LOGOUT);
	}

	public void startUserInfoSettingActivity(OnUserInfoSettingFinishedListener listener) {
		listener.onUserInfoSettingFinishedListener(new UserInfoSettingResult());
	}

	public void pay(Activity activity, String description, long amount, String orderId) {
		order = new Object[] { description, amount, orderId };
	}

	public void onResume(Activity activity) {
		front = true;
	}

	public void onPause(Activity activity) {
		front = false;
	}
}
