// Stand-in for the store SDK's callback.
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;

public interface OnLogoutFinishedListener {

	void onLoginFinished(LogoutFinishType type);
}
