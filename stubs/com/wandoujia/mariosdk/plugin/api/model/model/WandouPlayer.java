// Stand-in for the store SDK's signed-in player.
package com.wandoujia.mariosdk.plugin.api.model.model;

public class WandouPlayer extends UnverifiedPlayer {

	private final String id;

	public WandouPlayer(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
