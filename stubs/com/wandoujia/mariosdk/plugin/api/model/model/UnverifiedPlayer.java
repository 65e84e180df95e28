// Stand-in for the store SDK's player handed to the login callback.
package com.wandoujia.mariosdk.plugin.api.model.model;

public class UnverifiedPlayer {
}
