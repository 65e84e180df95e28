// Stand-in for the store SDK's account screen result.
package com.wandoujia.mariosdk.plugin.api.model.model.result;

public class UserInfoSettingResult {
}
