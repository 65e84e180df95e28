// Stand-in for the store SDK's reader of the results its screens send back.
package com.wandoujia.mariosdk.plugin.api;

import android.content.Intent;

public class CallbackAdapter {

	public String type, status, message, data;

	public CallbackAdapter(Intent intent) {
		if (intent != null) {
			type = intent.getStringExtra("type");
			status = intent.getStringExtra("status");
			message = intent.getStringExtra("message");
			data = intent.getStringExtra("data");
		}
	}

	public boolean isHandled() {
		return type != null;
	}
}
