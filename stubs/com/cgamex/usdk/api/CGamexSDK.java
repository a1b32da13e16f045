// Stand-in for the cgamex channel SDK (sign-in and billing), written for this plug-in: not the real SDK.
// Every call answers at once on the calling thread; pay never answers paid.
package com.cgamex.usdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class CGamexSDK {
	private static final String TAG = "CGamexSDK";
	private static IEventHandler handler;
	private static int lastUserId;

	public static void init(SDKConfig config, IEventHandler eventHandler) {
		log("init", config.appId + ", " + config.appKey + ", " + config.orientation);
		handler = eventHandler;
	}

	public static void login(Activity activity) {
		log("login", "");
		Bundle bundle = new Bundle();
		bundle.putSerializable("key_user", new UserInfo(String.valueOf(++lastUserId), java.util.UUID.randomUUID().toString()));
		handler.handleEvent(17, bundle);
	}

	public static void logout(Activity activity) {
		log("logout", "");
		handler.handleEvent(23, new Bundle());
	}

	public static void pay(Activity activity, PayParams params) {
		log("pay", params);
		Bundle bundle = new Bundle();
		bundle.putString("key_msg", "order " + params.orderId + " was not paid");
		handler.handleEvent(21, bundle);
	}

	public static void exit(Activity activity, GameInfo gameInfo, IExitGameListener listener) {
		log("exit", gameInfo);
		listener.onSdkExit();
	}

	public static void submitGameInfo(GameInfo gameInfo) { log("submitGameInfo", gameInfo); }
	public static void onCreate(Activity activity) { log("onCreate", ""); }
	public static void onStart(Activity activity) { log("onStart", ""); }
	public static void onRestart(Activity activity) { log("onRestart", ""); }
	public static void onResume(Activity activity) { log("onResume", ""); }
	public static void onPause(Activity activity) { log("onPause", ""); }
	public static void onStop(Activity activity) { log("onStop", ""); }
	public static void onDestroy(Activity activity) { log("onDestroy", ""); }
	public static void onNewIntent(Activity activity, Intent intent) { log("onNewIntent", intent); }
	public static void onBackPressed(Activity activity) { log("onBackPressed", ""); }

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		log("onActivityResult", requestCode + ", " + resultCode + ", " + data);
	}

	private static void log(String name, Object values) {
		Log.i(TAG, name + " [" + values + "]");
	}
}
