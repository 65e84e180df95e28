// Stand-in for the store SDK's callback.
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.result.UserInfoSettingResult;

public interface OnUserInfoSettingFinishedListener {

	void onUserInfoSettingFinishedListener(UserInfoSettingResult result);
}
